/*
 * Binds the error-state page layout, rooted in a LinearLayout, to its single reload TextView. With
 * only one child to find, bind checks it directly instead of using a labeled block. inflate builds
 * the tree and then calls bind.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseNicoboxPagerStatusErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReload;

  private BaseNicoboxPagerStatusErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseNicoboxPagerStatusErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseNicoboxPagerStatusErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, and attachToParent set to true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.base_nicobox_pager_status_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseNicoboxPagerStatusErrorBinding bind(@NonNull View rootView) {
    int id = R.id.tv_reload;
    TextView tvReload = ViewBindings.findChildViewById(rootView, id);
    if (tvReload == null) {
      // The message names the missing resource in the package:type/entry form returned by
      // getResourceName.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new BaseNicoboxPagerStatusErrorBinding((LinearLayout) rootView, tvReload);
  }
}

/*
 * Binds the base_multi_page_style1_error layout, a FrameLayout root with a single TextView,
 * tv_reload; inflate creates the views and bind checks that tv_reload exists before building the
 * instance.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseMultiPageStyle1ErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvReload;

  private BaseMultiPageStyle1ErrorBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMultiPageStyle1ErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view whose XML layout params are not applied, as no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMultiPageStyle1ErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_multi_page_style1_error, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMultiPageStyle1ErrorBinding bind(@NonNull View rootView) {
    int id;
    // If tv_reload is absent, the block is left early and the code below throws
    // NullPointerException carrying that id's resource name.
    missingId: {
      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      return new BaseMultiPageStyle1ErrorBinding((FrameLayout) rootView, tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

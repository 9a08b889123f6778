/*
 * Binds the base_common_toast_view layout: a RelativeLayout root holding an ImageView,
 * ivArrowDown, and a TextView, tvText. inflate creates the view tree and passes its root to bind.
 * bind looks up both children in order and either returns a binding with all three views or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseCommonToastViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final TextView tvText;

  private BaseCommonToastViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrowDown, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCommonToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCommonToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. Attaching happens through
    // addView when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_common_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCommonToastViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that the error path reports the one that failed.
      id = R.id.ivArrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      // Reached only when ivArrowDown was found. If both views are missing, the message names
      // ivArrowDown, not tvText.
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new BaseCommonToastViewBinding((RelativeLayout) rootView, ivArrowDown, tvText);
    }
    // Runs only after a break and turns the failed id into its resource name, for example text
    // ending in id/tvText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the base_view_post_null layout: a RelativeLayout root holding an icon and
 * a description text. inflate creates the tree and passes it to bind, and bind also wraps an
 * existing tree. Both children must be found before the private constructor runs, so each public
 * field is non-null in a returned binding.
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

public final class BaseViewPostNullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final TextView tvEmptyDesc;

  private BaseViewPostNullBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmptyIcon, @NonNull TextView tvEmptyDesc) {
    this.rootView = rootView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.tvEmptyDesc = tvEmptyDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewPostNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewPostNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_view_post_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewPostNullBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      // Looked up after the icon, so if both are missing the exception names iv_empty_icon.
      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new BaseViewPostNullBinding((RelativeLayout) rootView, ivEmptyIcon, tvEmptyDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

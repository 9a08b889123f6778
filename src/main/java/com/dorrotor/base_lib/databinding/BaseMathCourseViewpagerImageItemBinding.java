/*
 * Wraps the base_math_course_viewpager_image_item layout, whose LinearLayout root holds one
 * required ImageView, iv_vp_image_item; inflate builds the tree and bind checks for that single
 * child before storing both references.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseMathCourseViewpagerImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVpImageItem;

  private BaseMathCourseViewpagerImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVpImageItem) {
    this.rootView = rootView;
    this.ivVpImageItem = ivVpImageItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMathCourseViewpagerImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMathCourseViewpagerImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; adding to it happens below, so the binding's root is
    // always the inflated LinearLayout.
    View root = inflater.inflate(R.layout.base_math_course_viewpager_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMathCourseViewpagerImageItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out through the break is a missing iv_vp_image_item, so
    // the exception message always names that id.
    missingId: {
      id = R.id.iv_vp_image_item;
      ImageView ivVpImageItem = ViewBindings.findChildViewById(rootView, id);
      if (ivVpImageItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new BaseMathCourseViewpagerImageItemBinding((LinearLayout) rootView, ivVpImageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout, rooted in a FrameLayout, to its single ImageView. inflate builds the tree and
 * calls bind, which finds that child directly and throws with the resource name if it is absent.
 * The binding then exposes the root through getRoot and the image through its public field.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseOneStepImageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView baseOneStepImageLayoutImg;

  private BaseOneStepImageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView baseOneStepImageLayoutImg) {
    this.rootView = rootView;
    this.baseOneStepImageLayoutImg = baseOneStepImageLayoutImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseOneStepImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseOneStepImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, and addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.base_one_step_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseOneStepImageLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.base_one_step_image_layout_img;
    ImageView baseOneStepImageLayoutImg = ViewBindings.findChildViewById(rootView, id);
    if (baseOneStepImageLayoutImg == null) {
      // The message names R.id.base_one_step_image_layout_img in the package:type/entry form
      // returned by getResourceName.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new BaseOneStepImageLayoutBinding((FrameLayout) rootView, baseOneStepImageLayoutImg);
  }
}

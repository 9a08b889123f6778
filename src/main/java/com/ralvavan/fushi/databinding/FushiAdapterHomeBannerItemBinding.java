/*
 * Binds the home banner item layout: a LinearLayout root holding an image and two divider views
 * above and below it. Each path into the class ends in bind, which finds the three children by id
 * and constructs the binding only when all are present. Otherwise it throws an exception carrying
 * the name of the first absent id.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class FushiAdapterHomeBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  /**
   * A plain View, so the lookup accepts any view type under this id.
   */
  @NonNull
  public final View vBottomDivider;

  @NonNull
  public final View vTopDivider;

  private FushiAdapterHomeBannerItemBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivImg, @NonNull View vBottomDivider, @NonNull View vTopDivider) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.vBottomDivider = vBottomDivider;
    this.vTopDivider = vTopDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiAdapterHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so any layout params must be set by
    // whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiAdapterHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the banner's own root for bind, while the parent, if
    // any, still shapes its layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fushi_adapter_home_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiAdapterHomeBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Checks the image first, then the bottom divider, then the top divider. The first one missing
    // in that order is the one named in the error.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_top_divider;
      View vTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopDivider == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout, and another root type throws ClassCastException here.
      return new FushiAdapterHomeBannerItemBinding((LinearLayout) rootView, ivImg, vBottomDivider,
          vTopDivider);
    }
    // Entered only by a break, with id still holding the missing view's id. If only v_top_divider
    // were absent, the message would end with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout made of a single ImageView, so the root itself serves as the cover image and bind
 * needs no child lookup and never reports a missing id.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class FushiAdapterFushiDetailPictureListBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same object as rootView, because the layout's root is the cover image itself.
   */
  @NonNull
  public final ImageView ivCover;

  private FushiAdapterFushiDetailPictureListBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiAdapterFushiDetailPictureListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiAdapterFushiDetailPictureListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fushi_adapter_fushi_detail_picture_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiAdapterFushiDetailPictureListBinding bind(@NonNull View rootView) {
    // Needed because no lookup touches rootView here. Casting null succeeds in Java, so without
    // this check a null root would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is ever changed to anything that is not an
    // ImageView.
    ImageView ivCover = (ImageView) rootView;

    return new FushiAdapterFushiDetailPictureListBinding((ImageView) rootView, ivCover);
  }
}

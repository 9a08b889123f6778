/*
 * Binds the post_select_picture_item_gallery layout, whose root is a RelativeLayout, to its two
 * ImageView children iv and ivSelector. Both inflate overloads call bind on the freshly inflated
 * root, and bind either returns a fully populated binding or throws naming the missing id.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PostSelectPictureItemGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSelector;

  private PostSelectPictureItemGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iv, @NonNull ImageView ivSelector) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivSelector = ivSelector;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostSelectPictureItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the root's layout params are not set from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostSelectPictureItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_select_picture_item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostSelectPictureItemGalleryBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id` so that a missing view can be reported below.
    int id;
    missingId: {
      // iv is checked before iv_selector, so when both are absent the error names iv.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_selector;
      ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even after both children were found.
      return new PostSelectPictureItemGalleryBinding((RelativeLayout) rootView, iv, ivSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

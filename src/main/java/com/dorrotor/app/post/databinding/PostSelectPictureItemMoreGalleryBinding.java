/*
 * Binds the post_select_picture_item_more_gallery layout, a LinearLayout root with a cover image
 * and two text views. bind looks up the cover, amount and name views by id, and exposes the root a
 * second time as llGalleryBg, so that field and getRoot return the same object. Any failed lookup
 * aborts with a NullPointerException naming its id.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PostSelectPictureItemMoreGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGalleryCover;

  /**
   * Holds the same object as rootView, set by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout llGalleryBg;

  @NonNull
  public final TextView tvGalleryAmount;

  @NonNull
  public final TextView tvGalleryName;

  private PostSelectPictureItemMoreGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGalleryCover, @NonNull LinearLayout llGalleryBg,
      @NonNull TextView tvGalleryAmount, @NonNull TextView tvGalleryName) {
    this.rootView = rootView;
    this.ivGalleryCover = ivGalleryCover;
    this.llGalleryBg = llGalleryBg;
    this.tvGalleryAmount = tvGalleryAmount;
    this.tvGalleryName = tvGalleryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostSelectPictureItemMoreGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostSelectPictureItemMoreGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_select_picture_item_more_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostSelectPictureItemMoreGalleryBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id` so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.iv_gallery_cover;
      ImageView ivGalleryCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryCover == null) {
        break missingId;
      }

      // The root needs no lookup and can never be reported missing, but a non-LinearLayout root
      // throws ClassCastException here, before the amount and name views are checked.
      LinearLayout llGalleryBg = (LinearLayout) rootView;

      id = R.id.tv_gallery_amount;
      // From here id names the amount view; it moves on only if this lookup succeeds.
      TextView tvGalleryAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryAmount == null) {
        break missingId;
      }

      id = R.id.tv_gallery_name;
      TextView tvGalleryName = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryName == null) {
        break missingId;
      }

      return new PostSelectPictureItemMoreGalleryBinding((LinearLayout) rootView, ivGalleryCover,
          llGalleryBg, tvGalleryAmount, tvGalleryName);
    }
    // For example, with the cover and amount present but no name view, id is R.id.tv_gallery_name
    // when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the post_select_picture_pop_more_gallery layout: a LinearLayout root, exposed also as
 * llGalleryBg, wrapping the RecyclerView rvGalleryList. bind casts the root first and then
 * performs a single lookup, throwing with the id's resource name if that list is absent.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PostSelectPicturePopMoreGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the one root for both.
   */
  @NonNull
  public final LinearLayout llGalleryBg;

  @NonNull
  public final RecyclerView rvGalleryList;

  private PostSelectPicturePopMoreGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGalleryBg, @NonNull RecyclerView rvGalleryList) {
    this.rootView = rootView;
    this.llGalleryBg = llGalleryBg;
    this.rvGalleryList = rvGalleryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostSelectPicturePopMoreGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostSelectPicturePopMoreGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_select_picture_pop_more_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostSelectPicturePopMoreGalleryBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id` so that a missing view can be reported below.
    LinearLayout llGalleryBg = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.rvGalleryList;
      // The only lookup, so the error path can only ever report R.id.rvGalleryList.
      RecyclerView rvGalleryList = ViewBindings.findChildViewById(rootView, id);
      if (rvGalleryList == null) {
        break missingId;
      }

      // The root was already cast before the block, so a wrong root type fails before any child
      // lookup rather than here.
      return new PostSelectPicturePopMoreGalleryBinding((LinearLayout) rootView, llGalleryBg, rvGalleryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

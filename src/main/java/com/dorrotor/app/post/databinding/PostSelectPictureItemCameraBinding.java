/*
 * Binds the post_select_picture_item_camera layout, a LinearLayout root holding two required
 * children, into one object whose fields are set once. inflate creates the view tree and passes
 * its root to bind, which checks both ids in turn and throws if either is missing.
 */
package com.dorrotor.app.post.databinding;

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

public final class PostSelectPictureItemCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llCameraContainer;

  private PostSelectPictureItemCameraBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llCameraContainer) {
    this.rootView = rootView;
    this.iv = iv;
    this.llCameraContainer = llCameraContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostSelectPictureItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostSelectPictureItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached; with attachToParent true it is added below, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.post_select_picture_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostSelectPictureItemCameraBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id` so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.iv;
      // If the view with this id is not an ImageView, the assignment throws ClassCastException
      // instead of breaking to the error path.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_camera_container;
      LinearLayout llCameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCameraContainer == null) {
        break missingId;
      }

      return new PostSelectPictureItemCameraBinding((LinearLayout) rootView, iv, llCameraContainer);
    }
    // Only reachable through a break, so id is the first id not found, e.g.
    // R.id.ll_camera_container when iv exists but the container does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the post_activity_video_preview layout: a LinearLayout root with a close ImageView, a
 * CustomVideoView and a NicoVideoView. inflate creates the view tree and passes it to bind, which
 * looks up each child by ID and builds the binding only when all three exist. Callers then reach
 * the views through the public final fields and getRoot.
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

import com.dorrotor.base_lib.widget.CustomVideoView;
import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.NicoVideoView;

public final class PostActivityVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseCover;

  @NonNull
  public final CustomVideoView locaVideoView;

  @NonNull
  public final NicoVideoView nicoViewVideo;

  private PostActivityVideoPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseCover, @NonNull CustomVideoView locaVideoView,
      @NonNull NicoVideoView nicoViewVideo) {
    this.rootView = rootView;
    this.ivCloseCover = ivCloseCover;
    this.locaVideoView = locaVideoView;
    this.nicoViewVideo = nicoViewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no parent layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostActivityVideoPreviewBinding bind(@NonNull View rootView) {
    // A missing child view records its ID so the error can name it.
    int id;
    // Children are checked in field order, and the first missing one ends the block. With both
    // loca_video_view and nico_view_video absent, the error names only loca_video_view.
    missingId: {
      ImageView ivCloseCover = ViewBindings.findChildViewById(rootView, R.id.iv_close_cover);
      if (ivCloseCover == null) {
        id = R.id.iv_close_cover;
        break missingId;
      }

      CustomVideoView locaVideoView = ViewBindings.findChildViewById(rootView, R.id.loca_video_view);
      if (locaVideoView == null) {
        id = R.id.loca_video_view;
        break missingId;
      }

      NicoVideoView nicoViewVideo = ViewBindings.findChildViewById(rootView, R.id.nico_view_video);
      if (nicoViewVideo == null) {
        id = R.id.nico_view_video;
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new PostActivityVideoPreviewBinding((LinearLayout) rootView, ivCloseCover,
          locaVideoView, nicoViewVideo);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

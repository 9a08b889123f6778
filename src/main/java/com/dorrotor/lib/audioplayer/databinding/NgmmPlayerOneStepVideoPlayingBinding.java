/*
 * Holds typed references to the views of the layout ngmm_player_one_step_video_playing, whose root
 * is a RelativeLayout. inflate inflates the layout and passes its root to bind. bind takes the
 * container straight from the root, then looks up the mask and video views by id. The constructor
 * runs only if both are found; otherwise bind throws, naming the first absent id.
 */
package com.dorrotor.lib.audioplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.NicoVideoView;

public final class NgmmPlayerOneStepVideoPlayingBinding implements ViewBinding {
  /**
   * Same object as ngmmPlayerOneStepVideoPlayingContainer, since bind uses the root view as the
   * container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ngmmPlayerOneStepVideoPlayingContainer;

  @NonNull
  public final FrameLayout ngmmPlayerOneStepVideoPlayingMask;

  @NonNull
  public final NicoVideoView ngmmPlayerOneStepVideoPlayingVideo;

  private NgmmPlayerOneStepVideoPlayingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ngmmPlayerOneStepVideoPlayingContainer,
      @NonNull FrameLayout ngmmPlayerOneStepVideoPlayingMask,
      @NonNull NicoVideoView ngmmPlayerOneStepVideoPlayingVideo) {
    this.rootView = rootView;
    this.ngmmPlayerOneStepVideoPlayingContainer = ngmmPlayerOneStepVideoPlayingContainer;
    this.ngmmPlayerOneStepVideoPlayingMask = ngmmPlayerOneStepVideoPlayingMask;
    this.ngmmPlayerOneStepVideoPlayingVideo = ngmmPlayerOneStepVideoPlayingVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NgmmPlayerOneStepVideoPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgmmPlayerOneStepVideoPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's own root and not the
    // parent; attaching happens below.
    View root = inflater.inflate(R.layout.ngmm_player_one_step_video_playing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgmmPlayerOneStepVideoPlayingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break from this labeled block skips the return, leaving id on the lookup that failed.
    missingId: {
      // No lookup is needed because the root is the container view. The cast happens before any
      // search, so a root that is not a RelativeLayout throws ClassCastException instead of the
      // missing-view error.
      RelativeLayout ngmmPlayerOneStepVideoPlayingContainer = (RelativeLayout) rootView;

      // If the mask and video are both missing, the mask is reported, because it is looked up
      // first.
      id = R.id.ngmm_player_one_step_video_playing_mask;
      FrameLayout ngmmPlayerOneStepVideoPlayingMask = ViewBindings.findChildViewById(rootView, id);
      if (ngmmPlayerOneStepVideoPlayingMask == null) {
        break missingId;
      }

      id = R.id.ngmm_player_one_step_video_playing_video;
      NicoVideoView ngmmPlayerOneStepVideoPlayingVideo = ViewBindings.findChildViewById(rootView, id);
      if (ngmmPlayerOneStepVideoPlayingVideo == null) {
        break missingId;
      }

      return new NgmmPlayerOneStepVideoPlayingBinding((RelativeLayout) rootView,
          ngmmPlayerOneStepVideoPlayingContainer, ngmmPlayerOneStepVideoPlayingMask,
          ngmmPlayerOneStepVideoPlayingVideo);
    }
    // Only reached after a break, so id names the missing view; getResourceName converts it for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

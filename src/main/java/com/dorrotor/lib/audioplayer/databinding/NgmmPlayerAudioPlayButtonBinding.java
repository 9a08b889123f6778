/*
 * Binds the three ImageViews inside the AudioPlayButton layout, found by ids that name a loading
 * background, a play state and a ready background. inflate creates the layout and hands its root
 * to bind. bind checks the three ids in that order and throws, naming the first one missing. The
 * root itself must be an AudioPlayButton.
 */
package com.dorrotor.lib.audioplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.lib.audioplayer.widget.playing.AudioPlayButton;
import com.ralvavan.nicobox.R;

public final class NgmmPlayerAudioPlayButtonBinding implements ViewBinding {
  @NonNull
  private final AudioPlayButton rootView;

  @NonNull
  public final ImageView contentAudioPlayButtonLoadingBg;

  @NonNull
  public final ImageView contentAudioPlayButtonPlayState;

  @NonNull
  public final ImageView contentAudioPlayButtonReadyBg;

  /**
   * Private; reached only from bind once all three image views have been found.
   */
  private NgmmPlayerAudioPlayButtonBinding(@NonNull AudioPlayButton rootView,
      @NonNull ImageView contentAudioPlayButtonLoadingBg,
      @NonNull ImageView contentAudioPlayButtonPlayState,
      @NonNull ImageView contentAudioPlayButtonReadyBg) {
    this.rootView = rootView;
    this.contentAudioPlayButtonLoadingBg = contentAudioPlayButtonLoadingBg;
    this.contentAudioPlayButtonPlayState = contentAudioPlayButtonPlayState;
    this.contentAudioPlayButtonReadyBg = contentAudioPlayButtonReadyBg;
  }

  @Override
  @NonNull
  public AudioPlayButton getRoot() {
    return rootView;
  }

  @NonNull
  public static NgmmPlayerAudioPlayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgmmPlayerAudioPlayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root, not the parent, while the
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.ngmm_player_audio_play_button, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgmmPlayerAudioPlayButtonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the order loading background, play state, ready background; e.g. if the first
    // is present and the second missing, id holds R.id.content_audio_play_button_play_state when
    // the block is left.
    missingId: {
      id = R.id.content_audio_play_button_loading_bg;
      ImageView contentAudioPlayButtonLoadingBg = ViewBindings.findChildViewById(rootView, id);
      if (contentAudioPlayButtonLoadingBg == null) {
        break missingId;
      }

      id = R.id.content_audio_play_button_play_state;
      ImageView contentAudioPlayButtonPlayState = ViewBindings.findChildViewById(rootView, id);
      if (contentAudioPlayButtonPlayState == null) {
        break missingId;
      }

      id = R.id.content_audio_play_button_ready_bg;
      ImageView contentAudioPlayButtonReadyBg = ViewBindings.findChildViewById(rootView, id);
      if (contentAudioPlayButtonReadyBg == null) {
        break missingId;
      }

      // The root's class is checked only by this cast, after all three lookups succeed; any other
      // root class throws ClassCastException.
      return new NgmmPlayerAudioPlayButtonBinding((AudioPlayButton) rootView,
          contentAudioPlayButtonLoadingBg, contentAudioPlayButtonPlayState,
          contentAudioPlayButtonReadyBg);
    }
    // Turns the failing id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

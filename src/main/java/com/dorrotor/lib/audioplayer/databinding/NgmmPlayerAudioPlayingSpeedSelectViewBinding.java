/*
 * Wraps the speed-selection layout so callers reach its AudioSpeedSelectView root, a cancel
 * TextView and a LinearLayout that holds the speed items. Both inflate methods end in bind, and
 * bind resolves every required child before the private constructor runs, so no binding object
 * ever exists with a missing view. The fields are final and set once, so they reflect the view
 * hierarchy as it was when bind ran.
 */
package com.dorrotor.lib.audioplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.lib.audioplayer.widget.playing.speedselect.AudioSpeedSelectView;
import com.ralvavan.nicobox.R;

public final class NgmmPlayerAudioPlayingSpeedSelectViewBinding implements ViewBinding {
  @NonNull
  private final AudioSpeedSelectView rootView;

  @NonNull
  public final TextView contentAudioPlayingSpeedCancel;

  @NonNull
  public final LinearLayout contentAudioPlayingSpeedItemContainer;

  private NgmmPlayerAudioPlayingSpeedSelectViewBinding(@NonNull AudioSpeedSelectView rootView,
      @NonNull TextView contentAudioPlayingSpeedCancel,
      @NonNull LinearLayout contentAudioPlayingSpeedItemContainer) {
    this.rootView = rootView;
    this.contentAudioPlayingSpeedCancel = contentAudioPlayingSpeedCancel;
    this.contentAudioPlayingSpeedItemContainer = contentAudioPlayingSpeedItemContainer;
  }

  @Override
  @NonNull
  public AudioSpeedSelectView getRoot() {
    return rootView;
  }

  @NonNull
  public static NgmmPlayerAudioPlayingSpeedSelectViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root instead of the
   * parent, while a non-null parent still supplies layout parameters; attaching is then done by
   * addView, and bind always receives the AudioSpeedSelectView root.
   */
  @NonNull
  public static NgmmPlayerAudioPlayingSpeedSelectViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ngmm_player_audio_playing_speed_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched below the root, not in the root itself, and in a fixed order, so if both
   * are absent the exception names only content_audio_playing_speed_cancel because it is checked
   * first.
   */
  @NonNull
  public static NgmmPlayerAudioPlayingSpeedSelectViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the first required child view that is missing.
    int id;
    missingId: {
      TextView contentAudioPlayingSpeedCancel = ViewBindings.findChildViewById(rootView, R.id.content_audio_playing_speed_cancel);
      if (contentAudioPlayingSpeedCancel == null) {
        id = R.id.content_audio_playing_speed_cancel;
        break missingId;
      }

      LinearLayout contentAudioPlayingSpeedItemContainer = ViewBindings.findChildViewById(rootView, R.id.content_audio_playing_speed_item_container);
      if (contentAudioPlayingSpeedItemContainer == null) {
        id = R.id.content_audio_playing_speed_item_container;
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not an
      // AudioSpeedSelectView, which is a separate failure from the missing-view exception below.
      return new NgmmPlayerAudioPlayingSpeedSelectViewBinding((AudioSpeedSelectView) rootView,
          contentAudioPlayingSpeedCancel, contentAudioPlayingSpeedItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

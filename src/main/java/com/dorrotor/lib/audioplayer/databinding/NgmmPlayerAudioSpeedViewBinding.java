/*
 * Binds the speed layout that NgmmPlayerAudioPlayingViewBinding uses as an include: an
 * AudioPlaySpeedView root with a LinearLayout container and two TextViews. Both inflate methods
 * delegate to bind. bind resolves the three children in a fixed order and builds the binding only
 * when all three are found; otherwise it throws a NullPointerException that names the first
 * missing ID.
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

import com.dorrotor.lib.audioplayer.widget.playing.AudioPlaySpeedView;
import com.ralvavan.nicobox.R;

public final class NgmmPlayerAudioSpeedViewBinding implements ViewBinding {
  @NonNull
  private final AudioPlaySpeedView rootView;

  @NonNull
  public final LinearLayout contentAudioSpeedMixContainer;

  @NonNull
  public final TextView contentAudioSpeedNum;

  @NonNull
  public final TextView contentAudioSpeedView;

  private NgmmPlayerAudioSpeedViewBinding(@NonNull AudioPlaySpeedView rootView,
      @NonNull LinearLayout contentAudioSpeedMixContainer,
      @NonNull TextView contentAudioSpeedNum, @NonNull TextView contentAudioSpeedView) {
    this.rootView = rootView;
    this.contentAudioSpeedMixContainer = contentAudioSpeedMixContainer;
    this.contentAudioSpeedNum = contentAudioSpeedNum;
    this.contentAudioSpeedView = contentAudioSpeedView;
  }

  @Override
  @NonNull
  public AudioPlaySpeedView getRoot() {
    return rootView;
  }

  @NonNull
  public static NgmmPlayerAudioSpeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgmmPlayerAudioSpeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView makes sure bind receives the
    // AudioPlaySpeedView root even when a parent is given.
    View root = inflater.inflate(R.layout.ngmm_player_audio_speed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order container, number, view. For example, if both
   * content_audio_speed_num and content_audio_speed_view are absent, only content_audio_speed_num
   * appears in the message, because the break leaves the block at the first failure.
   */
  @NonNull
  public static NgmmPlayerAudioSpeedViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the first required child view that is missing.
    int id;
    missingId: {
      LinearLayout contentAudioSpeedMixContainer = ViewBindings.findChildViewById(rootView, R.id.content_audio_speed_mix_container);
      if (contentAudioSpeedMixContainer == null) {
        id = R.id.content_audio_speed_mix_container;
        break missingId;
      }

      TextView contentAudioSpeedNum = ViewBindings.findChildViewById(rootView, R.id.content_audio_speed_num);
      if (contentAudioSpeedNum == null) {
        id = R.id.content_audio_speed_num;
        break missingId;
      }

      TextView contentAudioSpeedView = ViewBindings.findChildViewById(rootView, R.id.content_audio_speed_view);
      if (contentAudioSpeedView == null) {
        id = R.id.content_audio_speed_view;
        break missingId;
      }

      // The cast requires the layout's root to be an AudioPlaySpeedView. When this layout is bound
      // through the include in the playing view, that include's root is the view that gets cast
      // here.
      return new NgmmPlayerAudioSpeedViewBinding((AudioPlaySpeedView) rootView,
          contentAudioSpeedMixContainer, contentAudioSpeedNum, contentAudioSpeedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

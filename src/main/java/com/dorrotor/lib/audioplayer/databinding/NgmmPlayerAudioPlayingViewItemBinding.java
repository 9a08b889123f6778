/*
 * Binds a layout whose root is an AudioPlayControlView and which exposes no child views, so the
 * binding carries only that root. Both inflate methods end in bind, and bind checks the root for
 * null and casts it.
 */
package com.dorrotor.lib.audioplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrotor.lib.audioplayer.widget.playing.audioplay2.widget.AudioPlayControlView;
import com.ralvavan.nicobox.R;

import java.util.Objects;

public final class NgmmPlayerAudioPlayingViewItemBinding implements ViewBinding {
  @NonNull
  private final AudioPlayControlView rootView;

  private NgmmPlayerAudioPlayingViewItemBinding(@NonNull AudioPlayControlView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AudioPlayControlView getRoot() {
    return rootView;
  }

  @NonNull
  public static NgmmPlayerAudioPlayingViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgmmPlayerAudioPlayingViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ngmm_player_audio_playing_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgmmPlayerAudioPlayingViewItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before the
    // cast runs. A non-null root of another type fails at the cast with ClassCastException
    // instead.
    Objects.requireNonNull(rootView, "rootView");

    return new NgmmPlayerAudioPlayingViewItemBinding((AudioPlayControlView) rootView);
  }
}

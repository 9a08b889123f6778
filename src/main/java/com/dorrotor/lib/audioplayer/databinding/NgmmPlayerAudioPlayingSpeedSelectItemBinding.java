/*
 * Binds one speed-choice row whose root is an AudioSpeedSelectItem containing a text view and an
 * image view. inflate creates the row from its layout and hands it to bind. bind casts the root,
 * then looks up the two children by ID and builds the binding, or throws a NullPointerException
 * naming the first missing ID.
 */
package com.dorrotor.lib.audioplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.lib.audioplayer.widget.playing.speedselect.AudioSpeedSelectItem;
import com.ralvavan.nicobox.R;

public final class NgmmPlayerAudioPlayingSpeedSelectItemBinding implements ViewBinding {
  @NonNull
  private final AudioSpeedSelectItem rootView;

  /**
   * Same object as rootView; the root appears twice because it is both the binding's root and a
   * named public field.
   */
  @NonNull
  public final AudioSpeedSelectItem contentAudioPlayingSpeedSelectItem;

  @NonNull
  public final TextView contentAudioPlayingSpeedSelectItemSpeed;

  @NonNull
  public final ImageView contentAudioPlayingSpeedSelectItemState;

  private NgmmPlayerAudioPlayingSpeedSelectItemBinding(
      @NonNull AudioSpeedSelectItem rootView,
      @NonNull AudioSpeedSelectItem contentAudioPlayingSpeedSelectItem,
      @NonNull TextView contentAudioPlayingSpeedSelectItemSpeed,
      @NonNull ImageView contentAudioPlayingSpeedSelectItemState) {
    this.rootView = rootView;
    this.contentAudioPlayingSpeedSelectItem = contentAudioPlayingSpeedSelectItem;
    this.contentAudioPlayingSpeedSelectItemSpeed = contentAudioPlayingSpeedSelectItemSpeed;
    this.contentAudioPlayingSpeedSelectItemState = contentAudioPlayingSpeedSelectItemState;
  }

  @Override
  @NonNull
  public AudioSpeedSelectItem getRoot() {
    return rootView;
  }

  @NonNull
  public static NgmmPlayerAudioPlayingSpeedSelectItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgmmPlayerAudioPlayingSpeedSelectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; when attaching, the new row is added
    // by hand, so root stays the row itself.
    View root = inflater.inflate(R.layout.ngmm_player_audio_playing_speed_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgmmPlayerAudioPlayingSpeedSelectItemBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup block, so a root of the wrong type fails with
    // ClassCastException before any child is checked, whereas the other two bindings here cast
    // only after their lookups.
    AudioSpeedSelectItem contentAudioPlayingSpeedSelectItem = (AudioSpeedSelectItem) rootView;

    int id;
    missingId: {
      // The text view is checked first, so when both children are absent the message names this
      // ID.
      id = R.id.content_audio_playing_speed_select_item_speed;
      TextView contentAudioPlayingSpeedSelectItemSpeed = ViewBindings.findChildViewById(rootView, id);
      if (contentAudioPlayingSpeedSelectItemSpeed == null) {
        break missingId;
      }

      id = R.id.content_audio_playing_speed_select_item_state;
      ImageView contentAudioPlayingSpeedSelectItemState = ViewBindings.findChildViewById(rootView, id);
      if (contentAudioPlayingSpeedSelectItemState == null) {
        break missingId;
      }

      return new NgmmPlayerAudioPlayingSpeedSelectItemBinding((AudioSpeedSelectItem) rootView,
          contentAudioPlayingSpeedSelectItem, contentAudioPlayingSpeedSelectItemSpeed,
          contentAudioPlayingSpeedSelectItemState);
    }
    // Reached only through a break, with id still holding the ID of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

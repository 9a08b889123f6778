/*
 * Maps the ngmm_player_widget_audio_player_status layout, a LinearLayout root with three image
 * views for loading, pause and start, onto typed final fields. inflate hands the root to bind,
 * which finds each view by id and builds the binding only if all three are present. Otherwise it
 * throws, naming the first missing id.
 */
package com.dorrotor.lib.audioplayer.databinding;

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

public final class NgmmPlayerWidgetAudioPlayerStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWidgetAudioPlayerStatusLoading;

  @NonNull
  public final ImageView ivWidgetAudioPlayerStatusPause;

  @NonNull
  public final ImageView ivWidgetAudioPlayerStatusStart;

  /**
   * Private; only bind constructs it, once all three views were found.
   */
  private NgmmPlayerWidgetAudioPlayerStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWidgetAudioPlayerStatusLoading,
      @NonNull ImageView ivWidgetAudioPlayerStatusPause,
      @NonNull ImageView ivWidgetAudioPlayerStatusStart) {
    this.rootView = rootView;
    this.ivWidgetAudioPlayerStatusLoading = ivWidgetAudioPlayerStatusLoading;
    this.ivWidgetAudioPlayerStatusPause = ivWidgetAudioPlayerStatusPause;
    this.ivWidgetAudioPlayerStatusStart = ivWidgetAudioPlayerStatusStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NgmmPlayerWidgetAudioPlayerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgmmPlayerWidgetAudioPlayerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent still supplies LayoutParams for the root, then
    // attaches by hand. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.ngmm_player_widget_audio_player_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgmmPlayerWidgetAudioPlayerStatusBinding bind(@NonNull View rootView) {

    int id;
    // A failed lookup breaks out of this labeled block to the throw, with id still naming the view
    // that was not found.
    missingId: {

      id = R.id.iv_widget_audio_player_status_loading;
      ImageView ivWidgetAudioPlayerStatusLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetAudioPlayerStatusLoading == null) {
        break missingId;
      }


      id = R.id.iv_widget_audio_player_status_pause;
      ImageView ivWidgetAudioPlayerStatusPause = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetAudioPlayerStatusPause == null) {
        break missingId;
      }


      id = R.id.iv_widget_audio_player_status_start;
      ImageView ivWidgetAudioPlayerStatusStart = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetAudioPlayerStatusStart == null) {
        break missingId;
      }


      // The cast expects the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new NgmmPlayerWidgetAudioPlayerStatusBinding((LinearLayout) rootView, ivWidgetAudioPlayerStatusLoading, ivWidgetAudioPlayerStatusPause, ivWidgetAudioPlayerStatusStart);
    }

    // Turns the int id into its package:type/name form so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the music player control layout. Its RelativeLayout root holds four ImageViews, two
 * TextViews, a SeekBar, a LinearLayout time container, and one more view that is wrapped by
 * LearnMusicPlayingBtnBinding. bind checks each id in a fixed order and throws naming the first
 * one missing. The last view found is not stored directly; it is handed to
 * LearnMusicPlayingBtnBinding.bind, and the resulting nested binding becomes a field. Callers
 * reach that view's own children through the nested binding, not through this class.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnWidgetMusicPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView learnActivityMusicPlayingBefore;

  @NonNull
  public final TextView learnActivityMusicPlayingDuration;

  @NonNull
  public final ImageView learnActivityMusicPlayingList;

  @NonNull
  public final ImageView learnActivityMusicPlayingMode;

  @NonNull
  public final ImageView learnActivityMusicPlayingNext;

  @NonNull
  public final SeekBar learnActivityMusicPlayingOperateProgress;

  @NonNull
  public final LinearLayout learnActivityMusicPlayingOperateTimeContainer;

  @NonNull
  public final TextView learnActivityMusicPlayingTime;

  /**
   * This is a nested binding rather than a View. Its root view was confirmed present in bind
   * before it was wrapped.
   */
  @NonNull
  public final LearnMusicPlayingBtnBinding learnMusicPlayingAudioPlayState;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private LearnWidgetMusicPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView learnActivityMusicPlayingBefore,
      @NonNull TextView learnActivityMusicPlayingDuration,
      @NonNull ImageView learnActivityMusicPlayingList,
      @NonNull ImageView learnActivityMusicPlayingMode,
      @NonNull ImageView learnActivityMusicPlayingNext,
      @NonNull SeekBar learnActivityMusicPlayingOperateProgress,
      @NonNull LinearLayout learnActivityMusicPlayingOperateTimeContainer,
      @NonNull TextView learnActivityMusicPlayingTime,
      @NonNull LearnMusicPlayingBtnBinding learnMusicPlayingAudioPlayState) {
    this.rootView = rootView;
    this.learnActivityMusicPlayingBefore = learnActivityMusicPlayingBefore;
    this.learnActivityMusicPlayingDuration = learnActivityMusicPlayingDuration;
    this.learnActivityMusicPlayingList = learnActivityMusicPlayingList;
    this.learnActivityMusicPlayingMode = learnActivityMusicPlayingMode;
    this.learnActivityMusicPlayingNext = learnActivityMusicPlayingNext;
    this.learnActivityMusicPlayingOperateProgress = learnActivityMusicPlayingOperateProgress;
    this.learnActivityMusicPlayingOperateTimeContainer = learnActivityMusicPlayingOperateTimeContainer;
    this.learnActivityMusicPlayingTime = learnActivityMusicPlayingTime;
    this.learnMusicPlayingAudioPlayState = learnMusicPlayingAudioPlayState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnWidgetMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnWidgetMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params, then attaches explicitly only on request. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.learn_widget_music_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnWidgetMusicPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Nine lookups run in order, and id tracks the one in progress so a break reports it. For
    // example, if learn_activity_music_playing_operate_progress is absent, the first five lookups
    // have succeeded and id equals that progress id. The time container, time label and play-state
    // lookups are then skipped.
    missingId: {
      id = R.id.learn_activity_music_playing_before;
      ImageView learnActivityMusicPlayingBefore = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityMusicPlayingBefore == null) {
        break missingId;
      }

      id = R.id.learn_activity_music_playing_duration;
      TextView learnActivityMusicPlayingDuration = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityMusicPlayingDuration == null) {
        break missingId;
      }

      id = R.id.learn_activity_music_playing_list;
      ImageView learnActivityMusicPlayingList = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityMusicPlayingList == null) {
        break missingId;
      }

      id = R.id.learn_activity_music_playing_mode;
      ImageView learnActivityMusicPlayingMode = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityMusicPlayingMode == null) {
        break missingId;
      }

      id = R.id.learn_activity_music_playing_next;
      ImageView learnActivityMusicPlayingNext = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityMusicPlayingNext == null) {
        break missingId;
      }

      id = R.id.learn_activity_music_playing_operate_progress;
      SeekBar learnActivityMusicPlayingOperateProgress = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityMusicPlayingOperateProgress == null) {
        break missingId;
      }

      id = R.id.learn_activity_music_playing_operate_time_container;
      LinearLayout learnActivityMusicPlayingOperateTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityMusicPlayingOperateTimeContainer == null) {
        break missingId;
      }

      id = R.id.learn_activity_music_playing_time;
      TextView learnActivityMusicPlayingTime = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityMusicPlayingTime == null) {
        break missingId;
      }

      id = R.id.learn_music_playing_audio_play_state;
      // Found as a plain View because only its root is needed here; the typed wrapping happens in
      // the next step.
      View learnMusicPlayingAudioPlayState = ViewBindings.findChildViewById(rootView, id);
      if (learnMusicPlayingAudioPlayState == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it never receives null; any
      // failure inside it comes from that class.
      LearnMusicPlayingBtnBinding binding_learnMusicPlayingAudioPlayState = LearnMusicPlayingBtnBinding.bind(learnMusicPlayingAudioPlayState);

      // This cast requires a RelativeLayout at the top of learn_widget_music_player.
      return new LearnWidgetMusicPlayerBinding((RelativeLayout) rootView,
          learnActivityMusicPlayingBefore, learnActivityMusicPlayingDuration,
          learnActivityMusicPlayingList, learnActivityMusicPlayingMode,
          learnActivityMusicPlayingNext, learnActivityMusicPlayingOperateProgress,
          learnActivityMusicPlayingOperateTimeContainer, learnActivityMusicPlayingTime,
          binding_learnMusicPlayingAudioPlayState);
    }
    // Reached only through a break, since a full pass returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

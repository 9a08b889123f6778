/*
 * Binds the main audio playing layout: a RelativeLayout root that holds previous, next and list
 * ImageViews, a TextSeekBar for progress, a LinearLayout, and two included sub-layouts that are
 * wrapped in their own NgmmPlayerAudioPlayButtonBinding and NgmmPlayerAudioSpeedViewBinding. Both
 * inflate methods delegate to bind. bind looks up each required child in a fixed order and passes
 * each included root to the matching nested bind, so a binding is constructed only after every
 * view has resolved, including the views inside the includes. The first missing view stops binding
 * with a NullPointerException that names its resource ID.
 */
package com.dorrotor.lib.audioplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.lib.audioplayer.widget.playing.audioplay2.widget.TextSeekBar;
import com.ralvavan.nicobox.R;

public final class NgmmPlayerAudioPlayingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding for the included play-button layout, and the views inside that
   * include are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final NgmmPlayerAudioPlayButtonBinding contentActivityAudioPlayingOperatePlay;

  /**
   * This is a nested binding for the included speed layout, and its root must be an
   * AudioPlaySpeedView because NgmmPlayerAudioSpeedViewBinding.bind casts it.
   */
  @NonNull
  public final NgmmPlayerAudioSpeedViewBinding contentActivityAudioPlayingOperateSpeed;

  @NonNull
  public final LinearLayout contentLinearlayout;

  @NonNull
  public final ImageView ivAudioPlayingList;

  @NonNull
  public final ImageView ivAudioPlayingOperateNext;

  @NonNull
  public final ImageView ivAudioPlayingOperatePrevious;

  /**
   * This is the same object that getRoot returns, because bind assigns the root view to it instead
   * of searching for it.
   */
  @NonNull
  public final RelativeLayout rlAudioPlayingViewContainer;

  @NonNull
  public final TextSeekBar sbAudioPlayingControlProgress;

  private NgmmPlayerAudioPlayingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull NgmmPlayerAudioPlayButtonBinding contentActivityAudioPlayingOperatePlay,
      @NonNull NgmmPlayerAudioSpeedViewBinding contentActivityAudioPlayingOperateSpeed,
      @NonNull LinearLayout contentLinearlayout, @NonNull ImageView ivAudioPlayingList,
      @NonNull ImageView ivAudioPlayingOperateNext,
      @NonNull ImageView ivAudioPlayingOperatePrevious,
      @NonNull RelativeLayout rlAudioPlayingViewContainer,
      @NonNull TextSeekBar sbAudioPlayingControlProgress) {
    this.rootView = rootView;
    this.contentActivityAudioPlayingOperatePlay = contentActivityAudioPlayingOperatePlay;
    this.contentActivityAudioPlayingOperateSpeed = contentActivityAudioPlayingOperateSpeed;
    this.contentLinearlayout = contentLinearlayout;
    this.ivAudioPlayingList = ivAudioPlayingList;
    this.ivAudioPlayingOperateNext = ivAudioPlayingOperateNext;
    this.ivAudioPlayingOperatePrevious = ivAudioPlayingOperatePrevious;
    this.rlAudioPlayingViewContainer = rlAudioPlayingViewContainer;
    this.sbAudioPlayingControlProgress = sbAudioPlayingControlProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NgmmPlayerAudioPlayingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, the inflater never attaches; attaching happens through addView
   * afterwards, so bind gets the RelativeLayout root and not the parent.
   */
  @NonNull
  public static NgmmPlayerAudioPlayingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ngmm_player_audio_playing_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks matters. If a view inside the play-button include is missing, the
   * nested bind throws before the speed include is even looked up, so the message names a view
   * inside the include and not one in this layout.
   */
  @NonNull
  public static NgmmPlayerAudioPlayingViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the first required child view that is missing.
    int id;
    missingId: {
      View contentActivityAudioPlayingOperatePlay = ViewBindings.findChildViewById(rootView, R.id.content_activity_audio_playing_operate_play);
      if (contentActivityAudioPlayingOperatePlay == null) {
        id = R.id.content_activity_audio_playing_operate_play;
        break missingId;
      }
      // The nested bind checks the included layout's own children at once and can throw its own
      // missing-view exception from here.
      NgmmPlayerAudioPlayButtonBinding binding_contentActivityAudioPlayingOperatePlay = NgmmPlayerAudioPlayButtonBinding.bind(contentActivityAudioPlayingOperatePlay);

      View contentActivityAudioPlayingOperateSpeed = ViewBindings.findChildViewById(rootView, R.id.content_activity_audio_playing_operate_speed);
      if (contentActivityAudioPlayingOperateSpeed == null) {
        id = R.id.content_activity_audio_playing_operate_speed;
        break missingId;
      }
      // The speed include is checked only after the play include has bound successfully, and its
      // nested bind then checks its three children in turn.
      NgmmPlayerAudioSpeedViewBinding binding_contentActivityAudioPlayingOperateSpeed = NgmmPlayerAudioSpeedViewBinding.bind(contentActivityAudioPlayingOperateSpeed);

      LinearLayout contentLinearlayout = ViewBindings.findChildViewById(rootView, R.id.content_linearlayout);
      if (contentLinearlayout == null) {
        id = R.id.content_linearlayout;
        break missingId;
      }

      ImageView ivAudioPlayingList = ViewBindings.findChildViewById(rootView, R.id.iv_audio_playing_list);
      if (ivAudioPlayingList == null) {
        id = R.id.iv_audio_playing_list;
        break missingId;
      }

      ImageView ivAudioPlayingOperateNext = ViewBindings.findChildViewById(rootView, R.id.iv_audio_playing_operate_next);
      if (ivAudioPlayingOperateNext == null) {
        id = R.id.iv_audio_playing_operate_next;
        break missingId;
      }

      ImageView ivAudioPlayingOperatePrevious = ViewBindings.findChildViewById(rootView, R.id.iv_audio_playing_operate_previous);
      if (ivAudioPlayingOperatePrevious == null) {
        id = R.id.iv_audio_playing_operate_previous;
        break missingId;
      }

      // findChildViewById searches only below the root, so the container field is taken by casting
      // the root itself. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlAudioPlayingViewContainer = (RelativeLayout) rootView;

      // The progress bar is the last view checked, so it is reported as missing only when every
      // earlier view was found.
      TextSeekBar sbAudioPlayingControlProgress = ViewBindings.findChildViewById(rootView, R.id.sb_audio_playing_control_progress);
      if (sbAudioPlayingControlProgress == null) {
        id = R.id.sb_audio_playing_control_progress;
        break missingId;
      }

      return new NgmmPlayerAudioPlayingViewBinding((RelativeLayout) rootView,
          binding_contentActivityAudioPlayingOperatePlay,
          binding_contentActivityAudioPlayingOperateSpeed, contentLinearlayout, ivAudioPlayingList,
          ivAudioPlayingOperateNext, ivAudioPlayingOperatePrevious, rlAudioPlayingViewContainer,
          sbAudioPlayingControlProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

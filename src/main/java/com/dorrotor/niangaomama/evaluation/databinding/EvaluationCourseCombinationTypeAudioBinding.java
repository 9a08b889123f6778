/*
 * Binds the audio item layout: a LinearLayout root holding eleven required views, including a
 * SeekBar, a play-status image, start and end time labels and a lyric block. inflate creates the
 * layout and hands the root to bind. bind looks up each child by id in a fixed order, and only
 * when every one is found does it cast the root and build the binding. The first missing id ends
 * the lookup and is turned into a resource name for the thrown exception.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class EvaluationCourseCombinationTypeAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audioBg;

  /**
   * Typed as plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View audioPlaybg;

  @NonNull
  public final SeekBar audioSeekbar;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final View dot;

  @NonNull
  public final ImageView ivAudioStatus;

  @NonNull
  public final ConstraintLayout lyricLay;

  @NonNull
  public final TextView lyricTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLyric;

  @NonNull
  public final TextView tvStartTime;

  private EvaluationCourseCombinationTypeAudioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView audioBg, @NonNull View audioPlaybg, @NonNull SeekBar audioSeekbar,
      @NonNull TextView audioTitle, @NonNull View dot, @NonNull ImageView ivAudioStatus,
      @NonNull ConstraintLayout lyricLay, @NonNull TextView lyricTitle, @NonNull TextView tvEndTime,
      @NonNull TextView tvLyric, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.audioBg = audioBg;
    this.audioPlaybg = audioPlaybg;
    this.audioSeekbar = audioSeekbar;
    this.audioTitle = audioTitle;
    this.dot = dot;
    this.ivAudioStatus = ivAudioStatus;
    this.lyricLay = lyricLay;
    this.lyricTitle = lyricTitle;
    this.tvEndTime = tvEndTime;
    this.tvLyric = tvLyric;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationCourseCombinationTypeAudioBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationCourseCombinationTypeAudioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, with parent used only for layout params; attachToParent true
    // requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.evaluation_course_combination_type_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationCourseCombinationTypeAudioBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw below, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.audio_bg;
      // findChildViewById returns null instead of throwing when the id is absent, which is what
      // each null check here relies on.
      ImageView audioBg = ViewBindings.findChildViewById(rootView, id);
      if (audioBg == null) {
        break missingId;
      }

      id = R.id.audio_playbg;
      View audioPlaybg = ViewBindings.findChildViewById(rootView, id);
      if (audioPlaybg == null) {
        break missingId;
      }

      // The order of these lookups fixes which id is reported: with audio_bg and audio_playbg
      // present but audio_seekbar absent, the message names audio_seekbar even if later views are
      // also missing.
      id = R.id.audio_seekbar;
      SeekBar audioSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekbar == null) {
        break missingId;
      }

      id = R.id.audio_title;
      TextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.iv_audio_status;
      ImageView ivAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioStatus == null) {
        break missingId;
      }

      id = R.id.lyric_lay;
      ConstraintLayout lyricLay = ViewBindings.findChildViewById(rootView, id);
      if (lyricLay == null) {
        break missingId;
      }

      id = R.id.lyric_title;
      TextView lyricTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyricTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_lyric;
      TextView tvLyric = ViewBindings.findChildViewById(rootView, id);
      if (tvLyric == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven children are found, so a wrong root
      // type surfaces as ClassCastException rather than as a missing-view error.
      return new EvaluationCourseCombinationTypeAudioBinding((LinearLayout) rootView, audioBg,
          audioPlaybg, audioSeekbar, audioTitle, dot, ivAudioStatus, lyricLay, lyricTitle, tvEndTime,
          tvLyric, tvStartTime);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

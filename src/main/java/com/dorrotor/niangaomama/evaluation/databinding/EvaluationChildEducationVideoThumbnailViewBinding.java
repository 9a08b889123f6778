/*
 * Binds the video thumbnail layout: a rounded image view, a play button container, a top container
 * and current and total time text views under a ConstraintLayout root. inflate builds the tree and
 * passes its root to bind. bind finds each of the five children by id and throws naming the first
 * one missing, so every field of a returned binding is non-null.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationVideoThumbnailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivThumbnail;

  @NonNull
  public final FrameLayout playBtnLay;

  @NonNull
  public final FrameLayout top;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Private; instances come only from bind once all five views have been found.
   */
  private EvaluationChildEducationVideoThumbnailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivThumbnail, @NonNull FrameLayout playBtnLay, @NonNull FrameLayout top,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.playBtnLay = playBtnLay;
    this.top = top;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationVideoThumbnailViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationVideoThumbnailViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives matching LayoutParams while returning the
    // root itself for binding.
    View root = inflater.inflate(R.layout.evaluation_child_education_video_thumbnail_view, parent, false);
    // attachToParent true requires a non-null parent; the view is attached before bind, so it
    // stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationVideoThumbnailViewBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one ends the block
    // and its resource name is reported.
    int id;
    missingId: {
      // id holds the last id tried when the block is left: if iv_thumbnail, play_btn_lay and top
      // are found but tv_current_time is not, the exception names tv_current_time.
      id = R.id.iv_thumbnail;
      RCImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.play_btn_lay;
      FrameLayout playBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (playBtnLay == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds; a root of another
      // class throws ClassCastException here.
      return new EvaluationChildEducationVideoThumbnailViewBinding((ConstraintLayout) rootView,
          ivThumbnail, playBtnLay, top, tvCurrentTime, tvTotalTime);
    }
    // Failure throws with the full package:type/entry resource name, never returning a binding
    // that lacks a view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

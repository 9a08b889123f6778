/*
 * Binds the series_activity_level2_adapter_content_item layout, whose root is an ExFrameLayout, to
 * an object with one typed, final field per view looked up by id. These are a card, a cover image
 * with a gray cover view, lock, medal and full-progress images, a progress bar with its frame, and
 * three text views. inflate builds the tree and hands it to bind, which checks each id in order.
 * bind throws on the first one it cannot find, so a returned binding never holds a null field.
 */
package com.dorrotor.seriescourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.ralvavan.nicobox.R;

public final class SeriesActivityLevel2AdapterContentItemBinding implements ViewBinding {
  /**
   * The root ExFrameLayout, returned by getRoot; it comes from a cast, not an id lookup, so it is
   * never reported missing.
   */
  @NonNull
  private final ExFrameLayout rootView;

  @NonNull
  public final CardView content;

  /**
   * Typed as plain View, so any view class under gray_cover is accepted and its assignment cannot
   * throw ClassCastException.
   */
  @NonNull
  public final View grayCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivProgressFull;

  @NonNull
  public final ProgressBar levelProgress;

  @NonNull
  public final FrameLayout progressLay;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvLastLearnTag;

  @NonNull
  public final TextView tvProgressTip;

  /**
   * Private and called only by bind after all eleven lookups succeed, so each argument is
   * non-null. Several arguments share ImageView or TextView, so their order in the call decides
   * which view each field gets.
   */
  private SeriesActivityLevel2AdapterContentItemBinding(@NonNull ExFrameLayout rootView,
      @NonNull CardView content, @NonNull View grayCover, @NonNull ImageView ivCover,
      @NonNull ImageView ivLock, @NonNull ImageView ivMedal, @NonNull ImageView ivProgressFull,
      @NonNull ProgressBar levelProgress, @NonNull FrameLayout progressLay,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvLastLearnTag,
      @NonNull TextView tvProgressTip) {
    this.rootView = rootView;
    this.content = content;
    this.grayCover = grayCover;
    this.ivCover = ivCover;
    this.ivLock = ivLock;
    this.ivMedal = ivMedal;
    this.ivProgressFull = ivProgressFull;
    this.levelProgress = levelProgress;
    this.progressLay = progressLay;
    this.tvCourseTitle = tvCourseTitle;
    this.tvLastLearnTag = tvLastLearnTag;
    this.tvProgressTip = tvProgressTip;
  }

  @Override
  @NonNull
  public ExFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesActivityLevel2AdapterContentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; the root is added to parent by addView
   * afterwards and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static SeriesActivityLevel2AdapterContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root rather than parent, which
    // is what bind must search.
    View root = inflater.inflate(R.layout.series_activity_level2_adapter_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesActivityLevel2AdapterContentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed check breaks out here, leaving id set to the view that was not found; the return
    // at the end runs only if none failed.
    missingId: {
      id = R.id.content;
      CardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Example: if content is found but gray_cover is not, id already holds R.id.gray_cover when
      // the break runs, so the error names gray_cover.
      id = R.id.gray_cover;
      View grayCover = ViewBindings.findChildViewById(rootView, id);
      if (grayCover == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_progress_full;
      ImageView ivProgressFull = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressFull == null) {
        break missingId;
      }

      id = R.id.level_progress;
      ProgressBar levelProgress = ViewBindings.findChildViewById(rootView, id);
      if (levelProgress == null) {
        break missingId;
      }

      id = R.id.progress_lay;
      FrameLayout progressLay = ViewBindings.findChildViewById(rootView, id);
      if (progressLay == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_learn_tag;
      TextView tvLastLearnTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLearnTag == null) {
        break missingId;
      }

      id = R.id.tv_progress_tip;
      TextView tvProgressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTip == null) {
        break missingId;
      }

      // The cast to ExFrameLayout runs only after all lookups succeed, so a root of another type
      // throws ClassCastException here rather than a missing-view error.
      return new SeriesActivityLevel2AdapterContentItemBinding((ExFrameLayout) rootView, content,
          grayCover, ivCover, ivLock, ivMedal, ivProgressFull, levelProgress, progressLay,
          tvCourseTitle, tvLastLearnTag, tvProgressTip);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

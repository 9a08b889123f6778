/*
 * Turns the item layout artbox_activity_level2_adapter_content_item into typed view references.
 * inflate builds the view tree and passes its root to bind. bind finds the twelve required
 * children by id and hands them, with the RelativeLayout root, to the private constructor. Callers
 * then read the final public fields or getRoot. The root must exist before bind runs, and bind
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.ralvavan.artbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class ArtboxActivityLevel2AdapterContentItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its RelativeLayout type is ensured by the cast
   * in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLay;

  /**
   * Typed as plain View, so any widget with id gray_cover satisfies bind, but callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View grayCover;

  /**
   * The layout must hold this exact base-library class under iv_cover, otherwise the generic
   * lookup in bind fails with a ClassCastException on assignment.
   */
  @NonNull
  public final RCImageView ivCover;

  @NonNull
  public final ImageView ivLastLearnTag;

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
  public final TextView tvExpandClassTag;

  @NonNull
  public final TextView tvProgressTip;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which keeps the NonNull
   * annotations true.
   */
  private ArtboxActivityLevel2AdapterContentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLay, @NonNull View grayCover, @NonNull RCImageView ivCover,
      @NonNull ImageView ivLastLearnTag, @NonNull ImageView ivLock, @NonNull ImageView ivMedal,
      @NonNull ImageView ivProgressFull, @NonNull ProgressBar levelProgress,
      @NonNull FrameLayout progressLay, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvExpandClassTag, @NonNull TextView tvProgressTip) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.grayCover = grayCover;
    this.ivCover = ivCover;
    this.ivLastLearnTag = ivLastLearnTag;
    this.ivLock = ivLock;
    this.ivMedal = ivMedal;
    this.ivProgressFull = ivProgressFull;
    this.levelProgress = levelProgress;
    this.progressLay = progressLay;
    this.tvCourseTitle = tvCourseTitle;
    this.tvExpandClassTag = tvExpandClassTag;
    this.tvProgressTip = tvProgressTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ArtboxActivityLevel2AdapterContentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtboxActivityLevel2AdapterContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can derive the root's layout params from the parent's
    // type; attaching stays false here and is done explicitly below.
    View root = inflater.inflate(R.layout.artbox_activity_level2_adapter_content_item, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtboxActivityLevel2AdapterContentItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break jumps past the return to the error path, leaving id set to the lookup that
    // failed. For example, if iv_lock is absent, content_lay through iv_last_learn_tag are found,
    // id becomes R.id.iv_lock, and the ids after it are never checked.
    missingId: {
      id = R.id.content_lay;
      LinearLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.gray_cover;
      View grayCover = ViewBindings.findChildViewById(rootView, id);
      if (grayCover == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RCImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_last_learn_tag;
      ImageView ivLastLearnTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLastLearnTag == null) {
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

      id = R.id.tv_expand_class_tag;
      TextView tvExpandClassTag = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandClassTag == null) {
        break missingId;
      }

      id = R.id.tv_progress_tip;
      TextView tvProgressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTip == null) {
        break missingId;
      }

      // Reached only when all twelve children were found; the cast throws a ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ArtboxActivityLevel2AdapterContentItemBinding((RelativeLayout) rootView,
          contentLay, grayCover, ivCover, ivLastLearnTag, ivLock, ivMedal, ivProgressFull,
          levelProgress, progressLay, tvCourseTitle, tvExpandClassTag, tvProgressTip);
    }
    // getResourceName expands the failing id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

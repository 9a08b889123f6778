/*
 * Binds one item layout of the lesson chooser: a ConstraintLayout root holding two
 * RatioCornerImageView views, a FrameLayout, an ImageView and three TextViews. bind resolves seven
 * ids one after another and builds the holder only when every one is found. The first id not found
 * is turned into its resource name for the thrown error. inflate creates a fresh item, while bind
 * works on an item view that is already inflated.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationVideoChooseLessonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatioCornerImageView ivCourse;

  /**
   * Typed FrameLayout; bind's lookup infers that type, so the view with id iv_learned must be a
   * FrameLayout or that assignment throws ClassCastException.
   */
  @NonNull
  public final FrameLayout ivLearned;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final RatioCornerImageView ivStroke;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private EvaluationChildEducationVideoChooseLessonItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull RatioCornerImageView ivCourse,
      @NonNull FrameLayout ivLearned, @NonNull ImageView ivLock,
      @NonNull RatioCornerImageView ivStroke, @NonNull TextView tvCourseName,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivCourse = ivCourse;
    this.ivLearned = ivLearned;
    this.ivLock = ivLock;
    this.ivStroke = ivStroke;
    this.tvCourseName = tvCourseName;
    this.tvSubTitle = tvSubTitle;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationVideoChooseLessonItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationVideoChooseLessonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added as the parent's last child, carrying the
    // params the inflater derived from that parent.
    View root = inflater.inflate(R.layout.evaluation_child_education_video_choose_lesson_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationVideoChooseLessonItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // This order fixes which id is reported: iv_course, iv_learned, iv_lock, iv_stroke,
    // tv_course_name, tv_sub_title, tv_tag. If iv_lock and tv_tag are both absent, bind stops at
    // iv_lock and never searches for tv_tag.
    missingId: {
      id = R.id.iv_course;
      RatioCornerImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.iv_learned;
      FrameLayout ivLearned = ViewBindings.findChildViewById(rootView, id);
      if (ivLearned == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_stroke;
      RatioCornerImageView ivStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivStroke == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root cast comes last, after all seven lookups succeed, so a root of another type fails
      // only when every child is present.
      return new EvaluationChildEducationVideoChooseLessonItemBinding((ConstraintLayout) rootView,
          ivCourse, ivLearned, ivLock, ivStroke, tvCourseName, tvSubTitle, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

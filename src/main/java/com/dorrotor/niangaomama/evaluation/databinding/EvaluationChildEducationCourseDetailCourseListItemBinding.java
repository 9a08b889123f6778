/*
 * Binds a course list item layout with a LinearLayout root to its two RCImageView images, the
 * iv_learned container, the lock icon, the course title and the tag. inflate creates the item and
 * passes it to bind. bind looks up all six IDs in a fixed order and throws on the first absent
 * one, so a returned binding always has every field set.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationCourseDetailCourseListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView imageCourse;

  @NonNull
  public final RCImageView imageStroke;

  @NonNull
  public final FrameLayout ivLearned;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvTag;

  /**
   * Only bind calls this, after checking that every view is non-null.
   */
  private EvaluationChildEducationCourseDetailCourseListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView imageCourse, @NonNull RCImageView imageStroke,
      @NonNull FrameLayout ivLearned, @NonNull ImageView ivLock, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imageCourse = imageCourse;
    this.imageStroke = imageStroke;
    this.ivLearned = ivLearned;
    this.ivLock = ivLock;
    this.tvCourseTitle = tvCourseTitle;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationCourseDetailCourseListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationCourseDetailCourseListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attachToParent true with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.evaluation_child_education_course_detail_course_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationCourseDetailCourseListItemBinding bind(
      @NonNull View rootView) {
    int id;
    // For example, if the layout lacks iv_lock, then image_course, image_stroke and iv_learned are
    // found, id becomes R.id.iv_lock and the null result breaks out. tv_course_title and tv_tag
    // are never searched, and the message names iv_lock.
    missingId: {
      id = R.id.image_course;
      RCImageView imageCourse = ViewBindings.findChildViewById(rootView, id);
      if (imageCourse == null) {
        break missingId;
      }

      id = R.id.image_stroke;
      RCImageView imageStroke = ViewBindings.findChildViewById(rootView, id);
      if (imageStroke == null) {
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

      // The course detail layout uses the same ID name, but this lookup only searches below this
      // item's root, so the two do not clash.
      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new EvaluationChildEducationCourseDetailCourseListItemBinding((LinearLayout) rootView,
          imageCourse, imageStroke, ivLearned, ivLock, tvCourseTitle, tvTag);
    }
    // id still holds the ID whose lookup returned null when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

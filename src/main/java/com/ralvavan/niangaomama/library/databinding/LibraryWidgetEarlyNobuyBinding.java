/*
 * Binds the early-nobuy widget layout, a LinearLayout root with eleven looked-up children. Among
 * them are a CardView, an ExFrameLayout, a RatioCornerImageView, a RecyclerView, an ExTextView and
 * a NicoVideoView named video2. The inflate overloads create the tree and pass it to bind, which
 * resolves the eleven ids in a fixed order and constructs the binding only when all are present.
 * Callers then use the public final fields and getRoot instead of searching the tree themselves.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.dorrotor.base_lib.exposure.view.ExTextView;
import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.NicoVideoView;

public final class LibraryWidgetEarlyNobuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCorner;

  @NonNull
  public final ExFrameLayout flVideoContainerMicroLearnAudition;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RatioCornerImageView ivCoverParentchildClassrromLearnAudition;

  @NonNull
  public final ExRelativeLayout rlClassroomTitle;

  @NonNull
  public final RecyclerView rvListParentchildClassrromEarlyNobuy;

  @NonNull
  public final TextView tvClassroomTitle;

  @NonNull
  public final TextView tvTitleCourseTag;

  @NonNull
  public final TextView tvTitleCourseTitle;

  @NonNull
  public final ExTextView tvUnlockCourse;

  @NonNull
  public final NicoVideoView video2;

  /**
   * Only bind calls this, after every lookup has succeeded, so each stored view is non-null.
   */
  private LibraryWidgetEarlyNobuyBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvCorner, @NonNull ExFrameLayout flVideoContainerMicroLearnAudition,
      @NonNull ImageView ivArrow, @NonNull RatioCornerImageView ivCoverParentchildClassrromLearnAudition,
      @NonNull ExRelativeLayout rlClassroomTitle,
      @NonNull RecyclerView rvListParentchildClassrromEarlyNobuy,
      @NonNull TextView tvClassroomTitle, @NonNull TextView tvTitleCourseTag,
      @NonNull TextView tvTitleCourseTitle, @NonNull ExTextView tvUnlockCourse,
      @NonNull NicoVideoView video2) {
    this.rootView = rootView;
    this.cvCorner = cvCorner;
    this.flVideoContainerMicroLearnAudition = flVideoContainerMicroLearnAudition;
    this.ivArrow = ivArrow;
    this.ivCoverParentchildClassrromLearnAudition = ivCoverParentchildClassrromLearnAudition;
    this.rlClassroomTitle = rlClassroomTitle;
    this.rvListParentchildClassrromEarlyNobuy = rvListParentchildClassrromEarlyNobuy;
    this.tvClassroomTitle = tvClassroomTitle;
    this.tvTitleCourseTag = tvTitleCourseTag;
    this.tvTitleCourseTitle = tvTitleCourseTitle;
    this.tvUnlockCourse = tvUnlockCourse;
    this.video2 = video2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root stored by the constructor, the same object bind was given.
    return rootView;
  }

  @NonNull
  public static LibraryWidgetEarlyNobuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds the root to a container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryWidgetEarlyNobuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, comes back. parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.library_widget_early_nobuy, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryWidgetEarlyNobuyBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    // The eleven lookups run in field order. If cv_corner and video2 are both absent, only
    // cv_corner is reported, because the break skips the rest.
    missingId: {
      id = R.id.cv_corner;
      CardView cvCorner = ViewBindings.findChildViewById(rootView, id);
      if (cvCorner == null) {
        break missingId;
      }

      id = R.id.fl_video_container_micro_learn_audition;
      ExFrameLayout flVideoContainerMicroLearnAudition = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainerMicroLearnAudition == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_cover_parentchild_classrrom_learn_audition;
      RatioCornerImageView ivCoverParentchildClassrromLearnAudition = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverParentchildClassrromLearnAudition == null) {
        break missingId;
      }

      id = R.id.rl_classroom_title;
      ExRelativeLayout rlClassroomTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlClassroomTitle == null) {
        break missingId;
      }

      id = R.id.rv_list_parentchild_classrrom_early_nobuy;
      RecyclerView rvListParentchildClassrromEarlyNobuy = ViewBindings.findChildViewById(rootView, id);
      if (rvListParentchildClassrromEarlyNobuy == null) {
        break missingId;
      }

      id = R.id.tv_classroom_title;
      TextView tvClassroomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassroomTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_course_tag;
      TextView tvTitleCourseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCourseTag == null) {
        break missingId;
      }

      id = R.id.tv_title_course_title;
      TextView tvTitleCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock_course;
      ExTextView tvUnlockCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockCourse == null) {
        break missingId;
      }

      id = R.id.video2;
      // The generic lookup casts implicitly to NicoVideoView, so a view with this id but of
      // another type throws ClassCastException here rather than yielding null.
      NicoVideoView video2 = ViewBindings.findChildViewById(rootView, id);
      if (video2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LibraryWidgetEarlyNobuyBinding((LinearLayout) rootView, cvCorner,
          flVideoContainerMicroLearnAudition, ivArrow, ivCoverParentchildClassrromLearnAudition,
          rlClassroomTitle, rvListParentchildClassrromEarlyNobuy, tvClassroomTitle,
          tvTitleCourseTag, tvTitleCourseTitle, tvUnlockCourse, video2);
    }
    // id holds the failed lookup's value, so for a missing tv_unlock_course the message ends with
    // a name ending in id/tv_unlock_course. An id with no name throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

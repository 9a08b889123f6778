/*
 * Binds an unlocked course item layout with a RelativeLayout root: a cover image, learned-state
 * containers, a play status, a progress bar, subtitle, tag and title text views, a PileLayout and
 * a top RelativeLayout. Callers inflate through either inflate overload or call bind on an
 * existing root. Both paths end in bind. bind exposes the root itself as the container field, then
 * finds the other ten views by id one after another. The holder is built only when every lookup
 * succeeds. On the first miss, the labeled block is exited and a NullPointerException is thrown
 * with that view's resource name. Because the lookups run in a fixed order, the error names only
 * the earliest missing view, even when several are missing.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.dorrotor.evaluation.v2.learn.main.widget.PileLayout;
import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationItemWeekUnlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. bind assigns it from the root instead of from a lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RatioCornerImageView courseCover;

  /**
   * The FrameLayout and LinearLayout for the learned state are separate views with different ids,
   * and both must exist for binding to succeed.
   */
  @NonNull
  public final FrameLayout courseFreeLearned;

  @NonNull
  public final LinearLayout courseLearned;

  @NonNull
  public final TextView coursePlayStatus;

  @NonNull
  public final ProgressBar courseProgress;

  @NonNull
  public final TextView courseSubtitle;

  @NonNull
  public final TextView courseTag;

  @NonNull
  public final TextView courseTitle;

  /**
   * PileLayout is a custom view class, so the layout must use that class, or a subclass of it, for
   * the view with id pile_container.
   */
  @NonNull
  public final PileLayout pileContainer;

  @NonNull
  public final RelativeLayout top;

  private EvaluationChildEducationItemWeekUnlockBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull RatioCornerImageView courseCover,
      @NonNull FrameLayout courseFreeLearned, @NonNull LinearLayout courseLearned,
      @NonNull TextView coursePlayStatus, @NonNull ProgressBar courseProgress,
      @NonNull TextView courseSubtitle, @NonNull TextView courseTag, @NonNull TextView courseTitle,
      @NonNull PileLayout pileContainer, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.container = container;
    this.courseCover = courseCover;
    this.courseFreeLearned = courseFreeLearned;
    this.courseLearned = courseLearned;
    this.coursePlayStatus = coursePlayStatus;
    this.courseProgress = courseProgress;
    this.courseSubtitle = courseSubtitle;
    this.courseTag = courseTag;
    this.courseTitle = courseTitle;
    this.pileContainer = pileContainer;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationItemWeekUnlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationItemWeekUnlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching. The parent is only used for layout params, and
    // attaching is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.evaluation_child_education_item_week_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationItemWeekUnlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A cast rather than a lookup, so it cannot trigger the missing-view path. A root that is
      // not a RelativeLayout throws ClassCastException before any id is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      // Every lookup first stores its id in id, and a null result breaks out with that id still
      // set. This is how the throw below knows which view was absent.
      id = R.id.course_cover;
      RatioCornerImageView courseCover = ViewBindings.findChildViewById(rootView, id);
      if (courseCover == null) {
        break missingId;
      }

      id = R.id.course_free_learned;
      FrameLayout courseFreeLearned = ViewBindings.findChildViewById(rootView, id);
      if (courseFreeLearned == null) {
        break missingId;
      }

      id = R.id.course_learned;
      LinearLayout courseLearned = ViewBindings.findChildViewById(rootView, id);
      if (courseLearned == null) {
        break missingId;
      }

      id = R.id.course_play_status;
      TextView coursePlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (coursePlayStatus == null) {
        break missingId;
      }

      id = R.id.course_progress;
      ProgressBar courseProgress = ViewBindings.findChildViewById(rootView, id);
      if (courseProgress == null) {
        break missingId;
      }

      id = R.id.course_subtitle;
      TextView courseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (courseSubtitle == null) {
        break missingId;
      }

      id = R.id.course_tag;
      TextView courseTag = ViewBindings.findChildViewById(rootView, id);
      if (courseTag == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      // If every earlier view is found but pile_container is missing, nine lookups succeed before
      // the break, and top is never searched. The message names pile_container.
      id = R.id.pile_container;
      PileLayout pileContainer = ViewBindings.findChildViewById(rootView, id);
      if (pileContainer == null) {
        break missingId;
      }

      // This is the last required view. Its success is the only path that leads to the constructor
      // below.
      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // container and rootView are passed as the same RelativeLayout, and the ten looked-up views
      // follow in lookup order.
      return new EvaluationChildEducationItemWeekUnlockBinding((RelativeLayout) rootView, container,
          courseCover, courseFreeLearned, courseLearned, coursePlayStatus, courseProgress,
          courseSubtitle, courseTag, courseTitle, pileContainer, top);
    }
    // Only reachable through a break, so id always holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

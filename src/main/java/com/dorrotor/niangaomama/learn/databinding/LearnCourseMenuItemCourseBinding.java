/*
 * Binds the learn_course_menu_item_course layout: a RelativeLayout root holding seven required
 * views, three ImageViews, two TextViews, a FrameLayout and a nested RelativeLayout. bind checks
 * them one by one inside a labeled block and constructs the holder only after all seven are
 * non-null. Otherwise control leaves the block with id set to the view that failed, and a
 * NullPointerException carries its resource name. The inflate overloads differ only in how the
 * root is attached, and both end in bind.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnCourseMenuItemCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivSignedFlag;

  @NonNull
  public final FrameLayout learnCourseMenuItemCourseBg;

  @NonNull
  public final ImageView learnCourseMenuItemCourseStateStar;

  @NonNull
  public final TextView learnCourseMenuItemCourseStateText;

  @NonNull
  public final TextView learnCourseMenuItemCourseText;

  /**
   * This is a nested RelativeLayout separate from the root; the two share a type, so only the id
   * rl_state tells them apart.
   */
  @NonNull
  public final RelativeLayout rlState;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private LearnCourseMenuItemCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLock, @NonNull ImageView ivSignedFlag,
      @NonNull FrameLayout learnCourseMenuItemCourseBg,
      @NonNull ImageView learnCourseMenuItemCourseStateStar,
      @NonNull TextView learnCourseMenuItemCourseStateText,
      @NonNull TextView learnCourseMenuItemCourseText, @NonNull RelativeLayout rlState) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivSignedFlag = ivSignedFlag;
    this.learnCourseMenuItemCourseBg = learnCourseMenuItemCourseBg;
    this.learnCourseMenuItemCourseStateStar = learnCourseMenuItemCourseStateStar;
    this.learnCourseMenuItemCourseStateText = learnCourseMenuItemCourseStateText;
    this.learnCourseMenuItemCourseText = learnCourseMenuItemCourseText;
    this.rlState = rlState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnCourseMenuItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnCourseMenuItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is added only by the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.learn_course_menu_item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnCourseMenuItemCourseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Example: if iv_lock and iv_signed_flag are found but learn_course_menu_item_course_bg is
      // not, id was last set to that bg id. The break then skips the remaining four lookups and
      // the constructor, and the message names that resource.
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_signed_flag;
      ImageView ivSignedFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSignedFlag == null) {
        break missingId;
      }

      id = R.id.learn_course_menu_item_course_bg;
      // The found view is cast to the local's declared type, so a view with this id that is not a
      // FrameLayout throws ClassCastException instead of taking the break.
      FrameLayout learnCourseMenuItemCourseBg = ViewBindings.findChildViewById(rootView, id);
      if (learnCourseMenuItemCourseBg == null) {
        break missingId;
      }

      id = R.id.learn_course_menu_item_course_state_star;
      ImageView learnCourseMenuItemCourseStateStar = ViewBindings.findChildViewById(rootView, id);
      if (learnCourseMenuItemCourseStateStar == null) {
        break missingId;
      }

      id = R.id.learn_course_menu_item_course_state_text;
      TextView learnCourseMenuItemCourseStateText = ViewBindings.findChildViewById(rootView, id);
      if (learnCourseMenuItemCourseStateText == null) {
        break missingId;
      }

      id = R.id.learn_course_menu_item_course_text;
      TextView learnCourseMenuItemCourseText = ViewBindings.findChildViewById(rootView, id);
      if (learnCourseMenuItemCourseText == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class throws ClassCastException here.
      return new LearnCourseMenuItemCourseBinding((RelativeLayout) rootView, ivLock, ivSignedFlag,
          learnCourseMenuItemCourseBg, learnCourseMenuItemCourseStateStar,
          learnCourseMenuItemCourseStateText, learnCourseMenuItemCourseText, rlState);
    }
    // id still holds the lookup that broke out, so getResourceName reports exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

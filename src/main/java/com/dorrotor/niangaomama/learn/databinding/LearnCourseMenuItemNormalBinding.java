/*
 * Binds the learn_course_menu_item_normal layout, whose root is a FrameLayout, with three required
 * children: an ImageView, a FrameLayout and a TextView. bind looks the children up in order and
 * constructs the holder only when all are found; otherwise it throws, naming the missing id. The
 * inflate overloads end in bind, so the public fields are never null.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnCourseMenuItemNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSignedFlag;

  /**
   * This FrameLayout child is separate from the FrameLayout root: getRoot returns the root, and
   * this field holds the view with id learn_course_menu_item_normal_bg.
   */
  @NonNull
  public final FrameLayout learnCourseMenuItemNormalBg;

  @NonNull
  public final TextView learnCourseMenuItemNormalText;

  private LearnCourseMenuItemNormalBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSignedFlag, @NonNull FrameLayout learnCourseMenuItemNormalBg,
      @NonNull TextView learnCourseMenuItemNormalText) {
    this.rootView = rootView;
    this.ivSignedFlag = ivSignedFlag;
    this.learnCourseMenuItemNormalBg = learnCourseMenuItemNormalBg;
    this.learnCourseMenuItemNormalText = learnCourseMenuItemNormalText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnCourseMenuItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnCourseMenuItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.learn_course_menu_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnCourseMenuItemNormalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. For example, if both the bg and the
      // text views are absent, the message names learn_course_menu_item_normal_bg.
      id = R.id.iv_signed_flag;
      ImageView ivSignedFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSignedFlag == null) {
        break missingId;
      }

      id = R.id.learn_course_menu_item_normal_bg;
      FrameLayout learnCourseMenuItemNormalBg = ViewBindings.findChildViewById(rootView, id);
      if (learnCourseMenuItemNormalBg == null) {
        break missingId;
      }

      id = R.id.learn_course_menu_item_normal_text;
      TextView learnCourseMenuItemNormalText = ViewBindings.findChildViewById(rootView, id);
      if (learnCourseMenuItemNormalText == null) {
        break missingId;
      }

      // This cast targets FrameLayout, unlike the RelativeLayout roots of the other menu items, so
      // the layout's root must be a FrameLayout.
      return new LearnCourseMenuItemNormalBinding((FrameLayout) rootView, ivSignedFlag,
          learnCourseMenuItemNormalBg, learnCourseMenuItemNormalText);
    }
    // id still holds the failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the learn_course_menu_item_course_no_star layout: a RelativeLayout root and three required
 * children, an ImageView, a FrameLayout and a TextView, held in public final fields. bind resolves
 * them in order and throws with the resource name of the first one that is absent. Both inflate
 * overloads go through bind, so every holder has all three fields set.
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

public final class LearnCourseMenuItemCourseNoStarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSignedFlag;

  /**
   * This is a FrameLayout child with id learn_course_menu_item_course_no_star_bg, distinct from
   * the RelativeLayout root.
   */
  @NonNull
  public final FrameLayout learnCourseMenuItemCourseNoStarBg;

  @NonNull
  public final TextView learnCourseMenuItemCourseNoStarText;

  private LearnCourseMenuItemCourseNoStarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSignedFlag, @NonNull FrameLayout learnCourseMenuItemCourseNoStarBg,
      @NonNull TextView learnCourseMenuItemCourseNoStarText) {
    this.rootView = rootView;
    this.ivSignedFlag = ivSignedFlag;
    this.learnCourseMenuItemCourseNoStarBg = learnCourseMenuItemCourseNoStarBg;
    this.learnCourseMenuItemCourseNoStarText = learnCourseMenuItemCourseNoStarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnCourseMenuItemCourseNoStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnCourseMenuItemCourseNoStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached with the parent given lets the parent supply layout params; addView below
    // runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.learn_course_menu_item_course_no_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnCourseMenuItemCourseNoStarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Example: with only the text view absent, the first two lookups succeed and id ends as
      // R.id.learn_course_menu_item_course_no_star_text, which the exception then names.
      id = R.id.iv_signed_flag;
      ImageView ivSignedFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSignedFlag == null) {
        break missingId;
      }

      id = R.id.learn_course_menu_item_course_no_star_bg;
      FrameLayout learnCourseMenuItemCourseNoStarBg = ViewBindings.findChildViewById(rootView, id);
      if (learnCourseMenuItemCourseNoStarBg == null) {
        break missingId;
      }

      id = R.id.learn_course_menu_item_course_no_star_text;
      TextView learnCourseMenuItemCourseNoStarText = ViewBindings.findChildViewById(rootView, id);
      if (learnCourseMenuItemCourseNoStarText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class throws ClassCastException.
      return new LearnCourseMenuItemCourseNoStarBinding((RelativeLayout) rootView, ivSignedFlag,
          learnCourseMenuItemCourseNoStarBg, learnCourseMenuItemCourseNoStarText);
    }
    // Control arrives here only by a break, with id left on the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

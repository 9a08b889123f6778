/*
 * Binds the learn_course_menu_item_course_first layout: a RelativeLayout root with four required
 * children, two ImageViews, a FrameLayout and a TextView. Holders come only from bind, which
 * resolves the children in a fixed order. It either returns a fully populated holder or throws,
 * naming the first missing id. The inflate overloads create the root and hand it to bind.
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

public final class LearnCourseMenuItemCourseFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This view is found under the id iv_signed_flag; findChildViewById searches below this rootView
   * only, so the same id in other layouts does not interfere.
   */
  @NonNull
  public final ImageView ivSignedFlag;

  @NonNull
  public final FrameLayout learnCourseMenuItemCourseFirstBg;

  @NonNull
  public final ImageView learnCourseMenuItemCourseFirstStateStar;

  @NonNull
  public final TextView learnCourseMenuItemCourseFirstText;

  /**
   * The constructor is private and reached only from bind after all four lookups have succeeded.
   */
  private LearnCourseMenuItemCourseFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSignedFlag,
      @NonNull FrameLayout learnCourseMenuItemCourseFirstBg,
      @NonNull ImageView learnCourseMenuItemCourseFirstStateStar,
      @NonNull TextView learnCourseMenuItemCourseFirstText) {
    this.rootView = rootView;
    this.ivSignedFlag = ivSignedFlag;
    this.learnCourseMenuItemCourseFirstBg = learnCourseMenuItemCourseFirstBg;
    this.learnCourseMenuItemCourseFirstStateStar = learnCourseMenuItemCourseFirstStateStar;
    this.learnCourseMenuItemCourseFirstText = learnCourseMenuItemCourseFirstText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnCourseMenuItemCourseFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnCourseMenuItemCourseFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so layout params come from parent; attaching is a
    // separate step below that needs a non-null parent.
    View root = inflater.inflate(R.layout.learn_course_menu_item_course_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnCourseMenuItemCourseFirstBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // When all four views exist, control returns from inside the block; the code after the block
      // runs only through a break.
      id = R.id.iv_signed_flag;
      ImageView ivSignedFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSignedFlag == null) {
        break missingId;
      }

      id = R.id.learn_course_menu_item_course_first_bg;
      FrameLayout learnCourseMenuItemCourseFirstBg = ViewBindings.findChildViewById(rootView, id);
      if (learnCourseMenuItemCourseFirstBg == null) {
        break missingId;
      }

      id = R.id.learn_course_menu_item_course_first_state_star;
      // A view with this id that is not an ImageView makes the assignment throw
      // ClassCastException.
      ImageView learnCourseMenuItemCourseFirstStateStar = ViewBindings.findChildViewById(rootView, id);
      if (learnCourseMenuItemCourseFirstStateStar == null) {
        break missingId;
      }

      id = R.id.learn_course_menu_item_course_first_text;
      TextView learnCourseMenuItemCourseFirstText = ViewBindings.findChildViewById(rootView, id);
      if (learnCourseMenuItemCourseFirstText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new LearnCourseMenuItemCourseFirstBinding((RelativeLayout) rootView, ivSignedFlag,
          learnCourseMenuItemCourseFirstBg, learnCourseMenuItemCourseFirstStateStar,
          learnCourseMenuItemCourseFirstText);
    }
    // The resource name of the id that failed becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

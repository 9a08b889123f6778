/*
 * Binds one learn_course_learn_relative_item view: a LinearLayout root with an ImageView, an
 * RCImageView and a TextView found by id. bind looks them up in declaration order and constructs
 * the holder only when all three are found. The first missing view ends the search and is reported
 * by resource name. Both inflate overloads funnel into bind, so a holder never has a null view
 * field.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class LearnCourseLearnRelativeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoCover;

  /**
   * Because the type is RCImageView, the view with this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RCImageView learnCourseLearnRelativeItemCover;

  @NonNull
  public final TextView learnCourseLearnRelativeItemName;

  private LearnCourseLearnRelativeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideoCover, @NonNull RCImageView learnCourseLearnRelativeItemCover,
      @NonNull TextView learnCourseLearnRelativeItemName) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
    this.learnCourseLearnRelativeItemCover = learnCourseLearnRelativeItemCover;
    this.learnCourseLearnRelativeItemName = learnCourseLearnRelativeItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnCourseLearnRelativeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnCourseLearnRelativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout params; it is added
    // below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.learn_course_learn_relative_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnCourseLearnRelativeItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the earliest is
      // reported. For example, with both the cover and the name missing, the message names
      // learn_course_learn_relative_item_cover.
      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.learn_course_learn_relative_item_cover;
      RCImageView learnCourseLearnRelativeItemCover = ViewBindings.findChildViewById(rootView, id);
      if (learnCourseLearnRelativeItemCover == null) {
        break missingId;
      }

      id = R.id.learn_course_learn_relative_item_name;
      TextView learnCourseLearnRelativeItemName = ViewBindings.findChildViewById(rootView, id);
      if (learnCourseLearnRelativeItemName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LearnCourseLearnRelativeItemBinding((LinearLayout) rootView, ivVideoCover,
          learnCourseLearnRelativeItemCover, learnCourseLearnRelativeItemName);
    }
    // Control reaches here only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to the image and text children of the R.layout.post_related_course
 * view tree. Either inflate overload builds the tree and passes it to bind, and bind can also wrap
 * a tree that already exists. The page binding below does this for a nested view. bind looks up
 * each child by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PostRelatedCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSourceType;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout layoutRelatedCourse;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  private PostRelatedCourseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivSourceType, @NonNull RelativeLayout layoutRelatedCourse,
      @NonNull TextView tvSummary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivSourceType = ivSourceType;
    this.layoutRelatedCourse = layoutRelatedCourse;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostRelatedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostRelatedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the return value the layout's own root; with true,
    // LayoutInflater would return the parent. The parent still supplies layout params. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.post_related_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostRelatedCourseBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so a break from any check leaves the failing id in
    // place for the message below.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_source_type;
      ImageView ivSourceType = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceType == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so the root is cast here. A root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout layoutRelatedCourse = (RelativeLayout) rootView;

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PostRelatedCourseBinding((RelativeLayout) rootView, ivImage, ivSourceType,
          layoutRelatedCourse, tvSummary, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the video item layout: a ConstraintLayout root with tag and title TextViews, a
 * RatioCornerImageView cover and an ImageView type marker, all required. bind resolves the four
 * ids in order and builds the binding only when each one exists; the first one missing is reported
 * by resource name in a NullPointerException.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.nicobox.R;

public final class EvaluationCourseEssenceTypeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RatioCornerImageView videoCover;

  @NonNull
  public final ImageView videoType;

  private EvaluationCourseEssenceTypeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTag, @NonNull TextView tvTitle, @NonNull RatioCornerImageView videoCover,
      @NonNull ImageView videoType) {
    this.rootView = rootView;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.videoCover = videoCover;
    this.videoType = videoType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationCourseEssenceTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationCourseEssenceTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done by addView below, which fails
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.evaluation_course_essence_type_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationCourseEssenceTypeVideoBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Breaking out lands on the throw, with id left on the view that could not be found.
    missingId: {
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_cover;
      // Declared as RatioCornerImageView, so the view with this id must be that type or the call
      // site throws ClassCastException.
      RatioCornerImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // Last lookup: with the first three views present and video_type absent, the message names
      // video_type.
      id = R.id.video_type;
      ImageView videoType = ViewBindings.findChildViewById(rootView, id);
      if (videoType == null) {
        break missingId;
      }

      // Only now is the root cast, so a wrong root type is caught after all four children have
      // been found.
      return new EvaluationCourseEssenceTypeVideoBinding((ConstraintLayout) rootView, tvTag, tvTitle,
          videoCover, videoType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

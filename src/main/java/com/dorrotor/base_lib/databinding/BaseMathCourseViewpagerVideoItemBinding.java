/*
 * Binds the base_math_course_viewpager_video_item layout: a RelativeLayout root containing a
 * CardView, a SeekBar and a NicoVideoView. bind resolves the three children by id in that order
 * and hands them with the root to the private constructor; each inflate overload ends in bind.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.NicoVideoView;

public final class BaseMathCourseViewpagerVideoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvCorner;

  @NonNull
  public final SeekBar sb;

  @NonNull
  public final NicoVideoView video2;

  private BaseMathCourseViewpagerVideoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvCorner, @NonNull SeekBar sb, @NonNull NicoVideoView video2) {
    this.rootView = rootView;
    this.cvCorner = cvCorner;
    this.sb = sb;
    this.video2 = video2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMathCourseViewpagerVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; the caller has to add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMathCourseViewpagerVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_math_course_viewpager_video_item, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMathCourseViewpagerVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // The order cv_corner, sb, video2 decides which id is reported: if both sb and video2 were
    // absent, the message names sb, since the block is left at the first null.
    missingId: {
      id = R.id.cv_corner;
      CardView cvCorner = ViewBindings.findChildViewById(rootView, id);
      if (cvCorner == null) {
        break missingId;
      }

      id = R.id.sb;
      SeekBar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.video2;
      NicoVideoView video2 = ViewBindings.findChildViewById(rootView, id);
      if (video2 == null) {
        break missingId;
      }

      return new BaseMathCourseViewpagerVideoItemBinding((RelativeLayout) rootView, cvCorner, sb,
          video2);
    }
    // Builds the message from the resource name of the id that failed, e.g. one ending in
    // ":id/sb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the series_widget_audition_video_item layout, a RelativeLayout root, to cv_corner,
 * tv_time, tv_try_tag and video, the last of these a NicoVideoView. bind finds them in that order
 * and throws naming the first missing id. The inflate overloads always end in bind, so every
 * returned instance has all four fields set.
 */
package com.dorrotor.seriescourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.NicoVideoView;

public final class SeriesWidgetAuditionVideoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvCorner;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTryTag;

  @NonNull
  public final NicoVideoView video;

  /**
   * Called only from bind, once all four lookups have succeeded.
   */
  private SeriesWidgetAuditionVideoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvCorner, @NonNull TextView tvTime, @NonNull TextView tvTryTag,
      @NonNull NicoVideoView video) {
    this.rootView = rootView;
    this.cvCorner = cvCorner;
    this.tvTime = tvTime;
    this.tvTryTag = tvTryTag;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesWidgetAuditionVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesWidgetAuditionVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. addView below does the
    // attaching and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.series_widget_audition_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesWidgetAuditionVideoItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // cv_corner and video share names with ids in SeriesLevel3CourseVideoFragmentBinding, but
      // each binding resolves them only beneath its own root.
      id = R.id.cv_corner;
      CardView cvCorner = ViewBindings.findChildViewById(rootView, id);
      if (cvCorner == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_try_tag;
      TextView tvTryTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTryTag == null) {
        break missingId;
      }

      id = R.id.video;
      NicoVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout; this is reached only
      // after every child is found.
      return new SeriesWidgetAuditionVideoItemBinding((RelativeLayout) rootView, cvCorner, tvTime,
          tvTryTag, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

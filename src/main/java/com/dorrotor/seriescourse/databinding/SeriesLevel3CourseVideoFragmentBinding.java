/*
 * Binds the series_level3_course_video_fragment layout, whose root is a LinearLayout, to five
 * typed child fields. The inflate overloads build the tree and pass its root to bind. bind
 * resolves cv_corner, fl_container, tv_buy, tv_buy_course_tip and video in that order, and either
 * returns a fully populated instance or throws naming the first id not found under the root.
 */
package com.dorrotor.seriescourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.NicoVideoView;

public final class SeriesLevel3CourseVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCorner;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyCourseTip;

  @NonNull
  public final NicoVideoView video;

  /**
   * Reached only from bind after every lookup succeeded, so all five public fields are non-null
   * and are never reassigned.
   */
  private SeriesLevel3CourseVideoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvCorner, @NonNull FrameLayout flContainer, @NonNull TextView tvBuy,
      @NonNull TextView tvBuyCourseTip, @NonNull NicoVideoView video) {
    this.rootView = rootView;
    this.cvCorner = cvCorner;
    this.flContainer = flContainer;
    this.tvBuy = tvBuy;
    this.tvBuyCourseTip = tvBuyCourseTip;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesLevel3CourseVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesLevel3CourseVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, and attachToRoot stays false. Attaching is done
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.series_level3_course_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesLevel3CourseVideoFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // If two ids are missing, say tv_buy and video, only tv_buy is reported, because the lookups
      // stop at the first failure in this order.
      id = R.id.cv_corner;
      CardView cvCorner = ViewBindings.findChildViewById(rootView, id);
      if (cvCorner == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_course_tip;
      TextView tvBuyCourseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCourseTip == null) {
        break missingId;
      }

      id = R.id.video;
      NicoVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException, though only
      // after all five children were found.
      return new SeriesLevel3CourseVideoFragmentBinding((LinearLayout) rootView, cvCorner,
          flContainer, tvBuy, tvBuyCourseTip, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

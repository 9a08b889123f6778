/*
 * Binds the series_level3_video_business_view layout, a FrameLayout root holding iv_guide,
 * replay_lay and resume_lay, to typed fields. Inflation always goes through bind, which finds the
 * three children in that order and throws on the first absent one, so a returned instance never
 * carries a null field.
 */
package com.dorrotor.seriescourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvavan.nicobox.R;

public final class SeriesLevel3VideoBusinessViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView ivGuide;

  @NonNull
  public final LinearLayout replayLay;

  @NonNull
  public final LinearLayout resumeLay;

  private SeriesLevel3VideoBusinessViewBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView ivGuide, @NonNull LinearLayout replayLay,
      @NonNull LinearLayout resumeLay) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.replayLay = replayLay;
    this.resumeLay = resumeLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesLevel3VideoBusinessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesLevel3VideoBusinessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout params. The explicit
    // addView below does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.series_level3_video_business_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesLevel3VideoBusinessViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // On a miss at this first lookup, id is R.id.iv_guide and neither of the later lookups runs.
      id = R.id.iv_guide;
      LottieAnimationView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.replay_lay;
      LinearLayout replayLay = ViewBindings.findChildViewById(rootView, id);
      if (replayLay == null) {
        break missingId;
      }

      id = R.id.resume_lay;
      LinearLayout resumeLay = ViewBindings.findChildViewById(rootView, id);
      if (resumeLay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout, after all three children
      // were found.
      return new SeriesLevel3VideoBusinessViewBinding((FrameLayout) rootView, ivGuide, replayLay,
          resumeLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the series_level3_video_business_view_pad layout to the same three typed children as
 * SeriesLevel3VideoBusinessViewBinding: iv_guide, replay_lay and resume_lay. Only the layout
 * resource inflated differs, so code written against either binding can use identical field names.
 * bind looks the ids up in that order and throws, naming the first one that is missing.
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

public final class SeriesLevel3VideoBusinessViewPadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView ivGuide;

  @NonNull
  public final LinearLayout replayLay;

  @NonNull
  public final LinearLayout resumeLay;

  /**
   * Private, so the only way to get an instance is through bind, after all three lookups succeed.
   */
  private SeriesLevel3VideoBusinessViewPadBinding(@NonNull FrameLayout rootView,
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
  public static SeriesLevel3VideoBusinessViewPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesLevel3VideoBusinessViewPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, and attaching is deferred to addView below. That
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.series_level3_video_business_view_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesLevel3VideoBusinessViewPadBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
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

      // The root must be a FrameLayout; otherwise the cast throws ClassCastException even though
      // every child was found.
      return new SeriesLevel3VideoBusinessViewPadBinding((FrameLayout) rootView, ivGuide, replayLay,
          resumeLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

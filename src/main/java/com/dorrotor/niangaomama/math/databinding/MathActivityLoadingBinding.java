/*
 * Binds the loading screen layout by inflating it, finding its skip container and its
 * MathLoadingView by ID, and holding them with the FrameLayout root. Both inflate overloads end in
 * bind, which throws a NullPointerException naming the first view it cannot find instead of
 * returning a partial binding.
 */
package com.dorrotor.niangaomama.math.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.math.loading.MathLoadingView;
import com.ralvavan.nicobox.R;

public final class MathActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout mathActivityLoadingSkip;

  @NonNull
  public final MathLoadingView mathActivityLoadingVideo;

  private MathActivityLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout mathActivityLoadingSkip,
      @NonNull MathLoadingView mathActivityLoadingVideo) {
    this.rootView = rootView;
    this.mathActivityLoadingSkip = mathActivityLoadingSkip;
    this.mathActivityLoadingVideo = mathActivityLoadingVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MathActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MathActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root take parent's layout params, while false keeps it
    // detached. Attaching is then done by addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.math_activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MathActivityLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before it searches, so breaking out of this block leaves id on the
    // missing view. The lines after the block are reached only by such a break.
    missingId: {
      id = R.id.math_activity_loading_skip;
      LinearLayout mathActivityLoadingSkip = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.math_activity_loading_skip);
      if (mathActivityLoadingSkip == null) {
        break missingId;
      }

      id = R.id.math_activity_loading_video;
      MathLoadingView mathActivityLoadingVideo = (MathLoadingView) ViewBindings.findChildViewById(rootView, R.id.math_activity_loading_video);
      if (mathActivityLoadingVideo == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new MathActivityLoadingBinding((FrameLayout) rootView, mathActivityLoadingSkip,
          mathActivityLoadingVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

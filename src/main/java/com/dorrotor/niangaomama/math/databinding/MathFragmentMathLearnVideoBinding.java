/*
 * Wraps the math_fragment_math_learn_video layout, whose root is itself a NicoVideoView: inflate
 * builds the tree and bind casts the root, so no child lookup happens and getRoot and viewVideo
 * give the same object.
 */
package com.dorrotor.niangaomama.math.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.NicoVideoView;

public final class MathFragmentMathLearnVideoBinding implements ViewBinding {
  @NonNull
  private final NicoVideoView rootView;

  @NonNull
  public final NicoVideoView viewVideo;

  private MathFragmentMathLearnVideoBinding(@NonNull NicoVideoView rootView,
      @NonNull NicoVideoView viewVideo) {
    this.rootView = rootView;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public NicoVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static MathFragmentMathLearnVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MathFragmentMathLearnVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.math_fragment_math_learn_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MathFragmentMathLearnVideoBinding bind(@NonNull View rootView) {
    // Checked by hand despite the annotation, because casting null would succeed and yield a
    // binding whose fields are null; instead a null root fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    NicoVideoView viewVideo = (NicoVideoView) rootView;

    return new MathFragmentMathLearnVideoBinding((NicoVideoView) rootView, viewVideo);
  }
}

/*
 * Typed reference for the expanded audio list screen, whose layout consists of a single
 * FrameLayout. bind does no child lookup at all: the root view itself becomes the content field.
 * Consequently, rootView and flContentAudioListExpandRoot always refer to the same object.
 */
package com.dorrotor.lib.audioplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

import java.util.Objects;

public final class NgmmPlayerAudioListExpandActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView. Content added here is added directly to the root.
   */
  @NonNull
  public final FrameLayout flContentAudioListExpandRoot;

  private NgmmPlayerAudioListExpandActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContentAudioListExpandRoot) {
    this.rootView = rootView;
    this.flContentAudioListExpandRoot = flContentAudioListExpandRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NgmmPlayerAudioListExpandActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgmmPlayerAudioListExpandActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ngmm_player_audio_list_expand_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgmmPlayerAudioListExpandActivityBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail, so the only checks are for null and, on the cast
    // below, for the FrameLayout type.
    Objects.requireNonNull(rootView, "rootView");

    // The root itself serves as the content container, so a root of any other type fails here with
    // a ClassCastException.
    FrameLayout flContentAudioListExpandRoot = (FrameLayout) rootView;

    return new NgmmPlayerAudioListExpandActivityBinding((FrameLayout) rootView,
        flContentAudioListExpandRoot);
  }
}

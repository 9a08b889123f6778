/*
 * Exposes the portrait video control bar from fushi_detail_video_control_portrait as typed,
 * non-null fields. Either inflate overload creates the tree and passes it to bind. bind resolves
 * six children by id in a fixed order, reuses the ConstraintLayout root as
 * nicoControlPortraitRoot, and constructs the binding only when every lookup succeeds. A missing
 * child ends in a NullPointerException naming its resource, so a layout that drops or renames one
 * of these ids fails at bind time rather than later, when a field is used.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class FushiDetailVideoControlPortraitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView controlPortraitDlan;

  @NonNull
  public final ImageView nicoControlPortraitFullscreen;

  /**
   * Holds the same object as rootView, because bind assigns it from the root view instead of
   * searching the children.
   */
  @NonNull
  public final ConstraintLayout nicoControlPortraitRoot;

  @NonNull
  public final SeekBar nicoControlPortraitSeekBar;

  @NonNull
  public final ImageView nicoControlPortraitStatus;

  @NonNull
  public final TextView portraitControlVideoTimeTvId;

  private FushiDetailVideoControlPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView controlPortraitDlan,
      @NonNull ImageView nicoControlPortraitFullscreen,
      @NonNull ConstraintLayout nicoControlPortraitRoot,
      @NonNull SeekBar nicoControlPortraitSeekBar, @NonNull ImageView nicoControlPortraitStatus,
      @NonNull TextView portraitControlVideoTimeTvId) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.controlPortraitDlan = controlPortraitDlan;
    this.nicoControlPortraitFullscreen = nicoControlPortraitFullscreen;
    this.nicoControlPortraitRoot = nicoControlPortraitRoot;
    this.nicoControlPortraitSeekBar = nicoControlPortraitSeekBar;
    this.nicoControlPortraitStatus = nicoControlPortraitStatus;
    this.portraitControlVideoTimeTvId = portraitControlVideoTimeTvId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiDetailVideoControlPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is unattached and its root layout params are
    // not generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiDetailVideoControlPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; with attachToParent true the view is added here
    // instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fushi_detail_video_control_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiDetailVideoControlPortraitBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id pointing at the
    // view that was not found.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.control_portrait_dlan;
      ImageView controlPortraitDlan = ViewBindings.findChildViewById(rootView, id);
      if (controlPortraitDlan == null) {
        break missingId;
      }

      id = R.id.nico_control_portrait_fullscreen;
      ImageView nicoControlPortraitFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (nicoControlPortraitFullscreen == null) {
        break missingId;
      }

      // Taken from the root, not looked up, and it sits between two lookups without touching id; a
      // root of another type throws ClassCastException here.
      ConstraintLayout nicoControlPortraitRoot = (ConstraintLayout) rootView;

      id = R.id.nico_control_portrait_seekBar;
      SeekBar nicoControlPortraitSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (nicoControlPortraitSeekBar == null) {
        break missingId;
      }

      id = R.id.nico_control_portrait_status;
      ImageView nicoControlPortraitStatus = ViewBindings.findChildViewById(rootView, id);
      if (nicoControlPortraitStatus == null) {
        break missingId;
      }

      id = R.id.portrait_control_video_time_tv_id;
      TextView portraitControlVideoTimeTvId = ViewBindings.findChildViewById(rootView, id);
      if (portraitControlVideoTimeTvId == null) {
        break missingId;
      }

      return new FushiDetailVideoControlPortraitBinding((ConstraintLayout) rootView,
          bottomContainer, controlPortraitDlan, nicoControlPortraitFullscreen,
          nicoControlPortraitRoot, nicoControlPortraitSeekBar, nicoControlPortraitStatus,
          portraitControlVideoTimeTvId);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the phone portrait video control layout into one object of typed view references. inflate
 * creates the tree and hands its root to bind. bind resolves seven required children by id and
 * reuses the root as nicoControlPortraitRoot. It returns a binding whose fields are all non-null,
 * or throws naming the first id it could not find.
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

import com.ralvavan.nicobox.R;

import dyp.com.library.view.NicoDotSeekBar;

public final class EvaluationChildEducationVideoControlPortraitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView controlPortraitDlan;

  @NonNull
  public final TextView controlPortraitSpeed;

  @NonNull
  public final ImageView nicoControlPortraitFullscreen;

  @NonNull
  public final ImageView nicoControlPortraitLoop;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot() refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout nicoControlPortraitRoot;

  @NonNull
  public final NicoDotSeekBar nicoControlPortraitSeekBar;

  @NonNull
  public final ImageView nicoControlPortraitStatus;

  @NonNull
  public final TextView portraitControlVideoTimeTvId;

  /**
   * Private, so the only way to get an instance is through bind or inflate, after every view has
   * been found.
   */
  private EvaluationChildEducationVideoControlPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView controlPortraitDlan, @NonNull TextView controlPortraitSpeed,
      @NonNull ImageView nicoControlPortraitFullscreen, @NonNull ImageView nicoControlPortraitLoop,
      @NonNull ConstraintLayout nicoControlPortraitRoot,
      @NonNull NicoDotSeekBar nicoControlPortraitSeekBar, @NonNull ImageView nicoControlPortraitStatus,
      @NonNull TextView portraitControlVideoTimeTvId) {
    this.rootView = rootView;
    this.controlPortraitDlan = controlPortraitDlan;
    this.controlPortraitSpeed = controlPortraitSpeed;
    this.nicoControlPortraitFullscreen = nicoControlPortraitFullscreen;
    this.nicoControlPortraitLoop = nicoControlPortraitLoop;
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

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until the
   * view is added to a parent.
   */
  @NonNull
  public static EvaluationChildEducationVideoControlPortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationVideoControlPortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root get matching LayoutParams while the
    // returned view is still the layout's own root.
    View root = inflater.inflate(R.layout.evaluation_child_education_video_control_portrait, parent, false);
    // With attachToParent true the parent must not be null, or addView throws; adding happens
    // before bind, so a failed bind leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationVideoControlPortraitBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one ends the block
    // and its resource name is reported.
    int id;
    missingId: {
      // id keeps the last value tried when the block is left: if control_portrait_dlan and
      // control_portrait_speed are found but nico_control_portrait_fullscreen is not, the
      // exception names nico_control_portrait_fullscreen.
      id = R.id.control_portrait_dlan;
      ImageView controlPortraitDlan = ViewBindings.findChildViewById(rootView, id);
      if (controlPortraitDlan == null) {
        break missingId;
      }

      id = R.id.control_portrait_speed;
      TextView controlPortraitSpeed = ViewBindings.findChildViewById(rootView, id);
      if (controlPortraitSpeed == null) {
        break missingId;
      }

      id = R.id.nico_control_portrait_fullscreen;
      ImageView nicoControlPortraitFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (nicoControlPortraitFullscreen == null) {
        break missingId;
      }

      id = R.id.nico_control_portrait_loop;
      ImageView nicoControlPortraitLoop = ViewBindings.findChildViewById(rootView, id);
      if (nicoControlPortraitLoop == null) {
        break missingId;
      }

      // Cast between lookups to keep constructor order; a root that is not a ConstraintLayout
      // throws ClassCastException here after the first four views are found.
      ConstraintLayout nicoControlPortraitRoot = (ConstraintLayout) rootView;

      id = R.id.nico_control_portrait_seekBar;
      NicoDotSeekBar nicoControlPortraitSeekBar = ViewBindings.findChildViewById(rootView, id);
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

      // Every local is known non-null at this point; the root is cast again for the private field
      // and is the same object as nicoControlPortraitRoot.
      return new EvaluationChildEducationVideoControlPortraitBinding((ConstraintLayout) rootView,
          controlPortraitDlan, controlPortraitSpeed, nicoControlPortraitFullscreen,
          nicoControlPortraitLoop, nicoControlPortraitRoot, nicoControlPortraitSeekBar,
          nicoControlPortraitStatus, portraitControlVideoTimeTvId);
    }
    // The full resource name is resolved only on failure, and the exception replaces any partial
    // result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the pad portrait video control layout into one object of typed view references. bind looks
 * up the same seven ids as the phone portrait binding, so the pad layout must define every one of
 * them. inflate creates the tree from the pad layout resource and passes its root to bind. bind
 * either returns a binding with all eight fields non-null or throws naming the first missing id.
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

public final class EvaluationChildEducationVideoControlPortraitPadBinding implements ViewBinding {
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
   * Always the root view itself, assigned without a lookup, so it equals getRoot().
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
   * Private; only bind calls it, after each lookup has been checked for null.
   */
  private EvaluationChildEducationVideoControlPortraitPadBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView controlPortraitDlan,
      @NonNull TextView controlPortraitSpeed, @NonNull ImageView nicoControlPortraitFullscreen,
      @NonNull ImageView nicoControlPortraitLoop,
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
   * Inflates with a null parent, so the root's layout_ attributes are not applied until the caller
   * adds it to a parent with LayoutParams.
   */
  @NonNull
  public static EvaluationChildEducationVideoControlPortraitPadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationVideoControlPortraitPadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachToRoot is false so the inflated root is
    // returned for binding.
    View root = inflater.inflate(R.layout.evaluation_child_education_video_control_portrait_pad, parent, false);
    // attachToParent true requires a non-null parent; the view is attached before bind, so it
    // remains in the parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationVideoControlPortraitPadBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one ends the block
    // and its resource name is reported.
    int id;
    missingId: {
      // Because id lives outside the block, a break leaves it holding the id that failed; e.g. a
      // pad layout without nico_control_portrait_loop stops here after three successful lookups
      // and reports that name.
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

      // The root is cast between lookups to match constructor order; a root of another class
      // throws ClassCastException here once four views are found.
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

      return new EvaluationChildEducationVideoControlPortraitPadBinding((ConstraintLayout) rootView,
          controlPortraitDlan, controlPortraitSpeed, nicoControlPortraitFullscreen,
          nicoControlPortraitLoop, nicoControlPortraitRoot, nicoControlPortraitSeekBar,
          nicoControlPortraitStatus, portraitControlVideoTimeTvId);
    }
    // Failure throws NullPointerException with the full resource name, so a binding is never
    // returned with a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

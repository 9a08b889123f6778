/*
 * Gives typed access to the views of the series_course_video_hierarchy_control_portraint_style_pad
 * layout. Both inflate overloads produce a view tree and pass it to bind. bind looks up ten
 * required children by ID, reuses the root cast to ConstraintLayout as nicoControlPortraitRoot,
 * and passes everything to the private constructor. The finished binding holds only final,
 * non-null references. If any required child is absent, bind throws with that child's resource
 * name instead of returning.
 */
package com.dorrotor.seriescourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import dyp.com.library.view.NicoDotSeekBar;

public final class SeriesCourseVideoHierarchyControlPortraintStylePadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView controlPortraitDlan;

  @NonNull
  public final TextView controlPortraitSpeed;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView nicoControlPortraitFullscreen;

  @NonNull
  public final ImageView nicoControlPortraitLoop;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and rootView are the same
   * view.
   */
  @NonNull
  public final ConstraintLayout nicoControlPortraitRoot;

  @NonNull
  public final NicoDotSeekBar nicoControlPortraitSeekBar;

  @NonNull
  public final ImageView nicoControlPortraitStatus;

  @NonNull
  public final ImageView playModeIv;

  @NonNull
  public final FrameLayout playModeLay;

  @NonNull
  public final TextView portraitControlVideoTimeTvId;

  /**
   * Reachable only from bind after all ten lookups succeeded, so no argument is null. The
   * constructor simply stores them.
   */
  private SeriesCourseVideoHierarchyControlPortraintStylePadBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView controlPortraitDlan,
      @NonNull TextView controlPortraitSpeed, @NonNull LinearLayout ll,
      @NonNull ImageView nicoControlPortraitFullscreen, @NonNull ImageView nicoControlPortraitLoop,
      @NonNull ConstraintLayout nicoControlPortraitRoot,
      @NonNull NicoDotSeekBar nicoControlPortraitSeekBar,
      @NonNull ImageView nicoControlPortraitStatus, @NonNull ImageView playModeIv,
      @NonNull FrameLayout playModeLay, @NonNull TextView portraitControlVideoTimeTvId) {
    this.rootView = rootView;
    this.controlPortraitDlan = controlPortraitDlan;
    this.controlPortraitSpeed = controlPortraitSpeed;
    this.ll = ll;
    this.nicoControlPortraitFullscreen = nicoControlPortraitFullscreen;
    this.nicoControlPortraitLoop = nicoControlPortraitLoop;
    this.nicoControlPortraitRoot = nicoControlPortraitRoot;
    this.nicoControlPortraitSeekBar = nicoControlPortraitSeekBar;
    this.nicoControlPortraitStatus = nicoControlPortraitStatus;
    this.playModeIv = playModeIv;
    this.playModeLay = playModeLay;
    this.portraitControlVideoTimeTvId = portraitControlVideoTimeTvId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind was called with. It is attached to a parent only if inflate's
    // attachToParent was true.
    return rootView;
  }

  @NonNull
  public static SeriesCourseVideoHierarchyControlPortraintStylePadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no layout parameters derived from its layout
    // attributes and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesCourseVideoHierarchyControlPortraintStylePadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build matching layout parameters. Passing false keeps
    // the return value the layout root, not the parent, so bind can search its children. Attaching
    // is left to the addView call below.
    View root = inflater.inflate(R.layout.series_course_video_hierarchy_control_portraint_style_pad, parent, false);
    // A true attachToParent with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesCourseVideoHierarchyControlPortraintStylePadBinding bind(
      @NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block. Because id is assigned before each
    // search, it identifies the missing child when control reaches the code after the block.
    missingId: {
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

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      // The root is cast rather than searched for. A root that is not a ConstraintLayout fails
      // with ClassCastException here, after the five preceding lookups have succeeded.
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

      id = R.id.play_mode_iv;
      ImageView playModeIv = ViewBindings.findChildViewById(rootView, id);
      if (playModeIv == null) {
        break missingId;
      }

      id = R.id.play_mode_lay;
      FrameLayout playModeLay = ViewBindings.findChildViewById(rootView, id);
      if (playModeLay == null) {
        break missingId;
      }

      id = R.id.portrait_control_video_time_tv_id;
      TextView portraitControlVideoTimeTvId = ViewBindings.findChildViewById(rootView, id);
      if (portraitControlVideoTimeTvId == null) {
        break missingId;
      }

      // Only reached when all ten lookups found a view. The second cast of rootView yields the
      // same object already held in nicoControlPortraitRoot.
      return new SeriesCourseVideoHierarchyControlPortraintStylePadBinding(
          (ConstraintLayout) rootView, controlPortraitDlan, controlPortraitSpeed, ll,
          nicoControlPortraitFullscreen, nicoControlPortraitLoop, nicoControlPortraitRoot,
          nicoControlPortraitSeekBar, nicoControlPortraitStatus, playModeIv, playModeLay,
          portraitControlVideoTimeTvId);
    }
    // For example, with play_mode_lay absent, the first eight lookups succeed, id equals
    // R.id.play_mode_lay, and portrait_control_video_time_tv_id is never searched. The message
    // then names play_mode_lay by its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

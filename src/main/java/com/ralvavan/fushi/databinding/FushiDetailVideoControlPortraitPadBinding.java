/*
 * Binds the portrait control bar from the fushi_detail_video_control_portrait_pad layout, using
 * the same ids, field names, field types and lookup order as
 * FushiDetailVideoControlPortraitBinding. inflate produces the view tree and delegates to bind.
 * bind searches the root's children for six ids, takes the ConstraintLayout root itself as
 * nicoControlPortraitRoot, and throws a NullPointerException naming the first id it cannot find.
 * Nothing is held beyond the final view references.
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

public final class FushiDetailVideoControlPortraitPadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView controlPortraitDlan;

  @NonNull
  public final ImageView nicoControlPortraitFullscreen;

  /**
   * Same reference as rootView: bind fills it from the root view itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout nicoControlPortraitRoot;

  @NonNull
  public final SeekBar nicoControlPortraitSeekBar;

  @NonNull
  public final ImageView nicoControlPortraitStatus;

  @NonNull
  public final TextView portraitControlVideoTimeTvId;

  private FushiDetailVideoControlPortraitPadBinding(@NonNull ConstraintLayout rootView,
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
  public static FushiDetailVideoControlPortraitPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached inflate with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiDetailVideoControlPortraitPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here with addView rather than passed to the inflater; a true flag
    // with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.fushi_detail_video_control_portrait_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiDetailVideoControlPortraitPadBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id it searched
    // for, which selects the name in the exception below.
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

      // This is a cast of the root, not a child search. id keeps its previous value because this
      // step cannot fail with a missing view, only with ClassCastException for a root of the wrong
      // type.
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

      // Reached only when all six lookups returned non-null, which keeps every @NonNull field
      // filled.
      return new FushiDetailVideoControlPortraitPadBinding((ConstraintLayout) rootView,
          bottomContainer, controlPortraitDlan, nicoControlPortraitFullscreen,
          nicoControlPortraitRoot, nicoControlPortraitSeekBar, nicoControlPortraitStatus,
          portraitControlVideoTimeTvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException with the resource name appended, for example
    // ending in id/nico_control_portrait_seekBar when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

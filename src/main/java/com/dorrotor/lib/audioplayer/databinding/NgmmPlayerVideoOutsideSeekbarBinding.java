/*
 * Holds typed references to the views of the layout ngmm_player_video_outside_seekbar, whose root
 * is a RelativeLayout. inflate inflates the layout and passes its root to bind. bind looks up
 * three child views by id and constructs the binding only if all are present. Otherwise it throws
 * with the resource name of the first absent id.
 */
package com.dorrotor.lib.audioplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.NicoVideoView;

public final class NgmmPlayerVideoOutsideSeekbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvCorner;

  /**
   * Must be an android.widget.SeekBar or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SeekBar sb;

  @NonNull
  public final NicoVideoView video2;

  private NgmmPlayerVideoOutsideSeekbarBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvCorner, @NonNull SeekBar sb, @NonNull NicoVideoView video2) {
    this.rootView = rootView;
    this.cvCorner = cvCorner;
    this.sb = sb;
    this.video2 = video2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NgmmPlayerVideoOutsideSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: nothing is attached and the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgmmPlayerVideoOutsideSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind receives the layout's root; attaching happens below if
    // requested.
    View root = inflater.inflate(R.layout.ngmm_player_video_outside_seekbar, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgmmPlayerVideoOutsideSeekbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any null lookup breaks out of this block with id holding that lookup's id, so construction
    // is skipped.
    missingId: {
      // Lookups run cv_corner, sb, video2; if several are missing, the earliest one in that order
      // is reported.
      id = R.id.cv_corner;
      CardView cvCorner = ViewBindings.findChildViewById(rootView, id);
      if (cvCorner == null) {
        break missingId;
      }

      id = R.id.sb;
      SeekBar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.video2;
      NicoVideoView video2 = ViewBindings.findChildViewById(rootView, id);
      if (video2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new NgmmPlayerVideoOutsideSeekbarBinding((RelativeLayout) rootView, cvCorner, sb,
          video2);
    }
    // id is the id whose lookup returned null; getResourceName turns it into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

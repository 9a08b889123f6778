/*
 * Binds a FrameLayout-rooted layout with seven child views: two FrameLayout containers, an
 * ImageView, a RelativeLayout and three TextViews, grouped around a playing state and a last
 * record. bind walks the ids in a fixed sequence and stops at the first one with no matching view,
 * throwing with that resource's name. Otherwise it casts the root and builds the binding. Both
 * inflate overloads end in bind, so every instance handed out holds all seven views.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnWidgetMusicLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLastRecord;

  @NonNull
  public final FrameLayout flPlaying;

  @NonNull
  public final ImageView ivPlaying;

  /**
   * Held as a RelativeLayout; the view found under ll_name_last_record must be one, or the
   * implicit cast from the generic lookup in bind fails.
   */
  @NonNull
  public final RelativeLayout llNameLastRecord;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvIndexLastRecord;

  @NonNull
  public final TextView tvNameLastRecord;

  private LearnWidgetMusicLocationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLastRecord, @NonNull FrameLayout flPlaying,
      @NonNull ImageView ivPlaying, @NonNull RelativeLayout llNameLastRecord,
      @NonNull TextView tvIndex, @NonNull TextView tvIndexLastRecord,
      @NonNull TextView tvNameLastRecord) {
    this.rootView = rootView;
    this.flLastRecord = flLastRecord;
    this.flPlaying = flPlaying;
    this.ivPlaying = ivPlaying;
    this.llNameLastRecord = llNameLastRecord;
    this.tvIndex = tvIndex;
    this.tvIndexLastRecord = tvIndexLastRecord;
    this.tvNameLastRecord = tvNameLastRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnWidgetMusicLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; if a container is needed, the caller adds getRoot to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnWidgetMusicLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.learn_widget_music_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnWidgetMusicLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seven lookups run in this block, and id is overwritten before each one, so after a break it
    // names the first view not found. If only tv_index_last_record is absent, the five lookups
    // before it succeed, tv_name_last_record is never tried, and the message names
    // tv_index_last_record.
    missingId: {
      id = R.id.fl_last_record;
      FrameLayout flLastRecord = ViewBindings.findChildViewById(rootView, id);
      if (flLastRecord == null) {
        break missingId;
      }

      id = R.id.fl_playing;
      FrameLayout flPlaying = ViewBindings.findChildViewById(rootView, id);
      if (flPlaying == null) {
        break missingId;
      }

      id = R.id.iv_playing;
      ImageView ivPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaying == null) {
        break missingId;
      }

      id = R.id.ll_name_last_record;
      RelativeLayout llNameLastRecord = ViewBindings.findChildViewById(rootView, id);
      if (llNameLastRecord == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_index_last_record;
      TextView tvIndexLastRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexLastRecord == null) {
        break missingId;
      }

      id = R.id.tv_name_last_record;
      TextView tvNameLastRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLastRecord == null) {
        break missingId;
      }

      // This cast requires the layout root to be a FrameLayout.
      return new LearnWidgetMusicLocationBinding((FrameLayout) rootView, flLastRecord, flPlaying,
          ivPlaying, llNameLastRecord, tvIndex, tvIndexLastRecord, tvNameLastRecord);
    }
    // Reached only through a break, since a successful pass returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

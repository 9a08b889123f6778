/*
 * Holds the views of one library_micro_feed_stream_college_video layout: an ExRelativeLayout root,
 * a MicroFeedStreamVideoCoverView, a CardView, a free_lay LinearLayout, play-count, subtitle, time
 * and title texts, and a NicoVideoView. Callers get an instance from one of the inflate overloads,
 * which inflate the layout and then delegate to bind, or by calling bind on a root inflated
 * elsewhere. bind resolves eight children in a fixed order. It constructs the binding only after
 * every lookup succeeds, so all public fields are non-null for the binding's lifetime.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.ralvavan.niangaomama.micropage.component.feedstream.view.MicroFeedStreamVideoCoverView;
import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.NicoVideoView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class LibraryMicroFeedStreamCollegeVideoBinding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  /**
   * The cover view type comes from the app's own micropage package, so a change to that class name
   * must also be made in the layout, or the lookup's cast fails.
   */
  @NonNull
  public final MicroFeedStreamVideoCoverView cover;

  @NonNull
  public final CardView cvCorner;

  @NonNull
  public final LinearLayout freeLay;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final EmojiconTextView tvSubtitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final EmojiconTextView tvTitle;

  @NonNull
  public final NicoVideoView video;

  private LibraryMicroFeedStreamCollegeVideoBinding(@NonNull ExRelativeLayout rootView,
      @NonNull MicroFeedStreamVideoCoverView cover, @NonNull CardView cvCorner,
      @NonNull LinearLayout freeLay, @NonNull TextView tvPlayCount,
      @NonNull EmojiconTextView tvSubtitle, @NonNull TextView tvTime,
      @NonNull EmojiconTextView tvTitle, @NonNull NicoVideoView video) {
    this.rootView = rootView;
    this.cover = cover;
    this.cvCorner = cvCorner;
    this.freeLay = freeLay;
    this.tvPlayCount = tvPlayCount;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.video = video;
  }

  @Override
  @NonNull
  public ExRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroFeedStreamCollegeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroFeedStreamCollegeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the root's layout params. The
    // manual addView below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.library_micro_feed_stream_college_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroFeedStreamCollegeVideoBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in the order cover, cv_corner, free_lay, tv_play_count, tv_subtitle,
    // tv_time, tv_title, video. Any null result jumps out of the block, leaving id on the one that
    // failed.
    missingId: {
      id = R.id.cover;
      MicroFeedStreamVideoCoverView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cv_corner;
      CardView cvCorner = ViewBindings.findChildViewById(rootView, id);
      if (cvCorner == null) {
        break missingId;
      }

      id = R.id.free_lay;
      LinearLayout freeLay = ViewBindings.findChildViewById(rootView, id);
      if (freeLay == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      EmojiconTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EmojiconTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video;
      // The last lookup is the video view. Reaching the constructor below means all eight were
      // found beneath the root.
      NicoVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root itself is cast to ExRelativeLayout, so a root of a different class throws
      // ClassCastException even when all children exist.
      return new LibraryMicroFeedStreamCollegeVideoBinding((ExRelativeLayout) rootView, cover,
          cvCorner, freeLay, tvPlayCount, tvSubtitle, tvTime, tvTitle, video);
    }
    // For example, if tv_time is missing, the first five lookups succeed, the sixth breaks, and
    // the message ends with package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the nico60s video item layout of the micro feed stream and holds its cover view,
 * CardView, NicoVideoView and text views for title, subtitle, play count and time. bind resolves
 * seven children in a fixed order, from cover to video, and throws for the first id it cannot
 * find. Both inflate methods defer to bind after inflating without attaching. The binding keeps
 * the views and hands out the root, nothing else.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LibraryMicroFeedStreamNico60sVideoBinding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  @NonNull
  public final MicroFeedStreamVideoCoverView cover;

  @NonNull
  public final CardView cvCorner;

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

  /**
   * Private; every field is set from bind's checked lookups, so none is null.
   */
  private LibraryMicroFeedStreamNico60sVideoBinding(@NonNull ExRelativeLayout rootView,
      @NonNull MicroFeedStreamVideoCoverView cover, @NonNull CardView cvCorner,
      @NonNull TextView tvPlayCount, @NonNull EmojiconTextView tvSubtitle, @NonNull TextView tvTime,
      @NonNull EmojiconTextView tvTitle, @NonNull NicoVideoView video) {
    this.rootView = rootView;
    this.cover = cover;
    this.cvCorner = cvCorner;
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
  public static LibraryMicroFeedStreamNico60sVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root keeps default layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroFeedStreamNico60sVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind then searches
    // and casts. parent may be null only when attachToParent is false, since it is dereferenced
    // otherwise.
    View root = inflater.inflate(R.layout.library_micro_feed_stream_nico60s_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroFeedStreamNico60sVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Every lookup first stores its id so that a break leaves the failing id behind for the
      // message.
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
      // The last required child; reaching the constructor below means all seven ids resolved under
      // rootView.
      NicoVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Unchecked cast: the layout's root must be an ExRelativeLayout.
      return new LibraryMicroFeedStreamNico60sVideoBinding((ExRelativeLayout) rootView, cover,
          cvCorner, tvPlayCount, tvSubtitle, tvTime, tvTitle, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the library_micro_feed_stream_week_book layout. The layout has an ExRelativeLayout root
 * and five required descendants: a LinearLayout, an RCImageView, a plain TextView and two
 * EmojiconTextViews. The inflate overloads feed bind. bind either returns a fully populated
 * instance or fails with an error that names the missing view.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class LibraryMicroFeedStreamWeekBookBinding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  @NonNull
  public final LinearLayout freeLay;

  @NonNull
  public final RCImageView ivCover;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final EmojiconTextView tvSubtitle;

  @NonNull
  public final EmojiconTextView tvTitle;

  private LibraryMicroFeedStreamWeekBookBinding(@NonNull ExRelativeLayout rootView,
      @NonNull LinearLayout freeLay, @NonNull RCImageView ivCover, @NonNull TextView tvPlayCount,
      @NonNull EmojiconTextView tvSubtitle, @NonNull EmojiconTextView tvTitle) {
    this.rootView = rootView;
    this.freeLay = freeLay;
    this.ivCover = ivCover;
    this.tvPlayCount = tvPlayCount;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ExRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroFeedStreamWeekBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent layout params to apply, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroFeedStreamWeekBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_feed_stream_week_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroFeedStreamWeekBookBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in the order free_lay, iv_cover, tv_play_count, tv_subtitle, tv_title.
    // For example, if iv_cover and tv_title are both absent, the exception names iv_cover only,
    // because the block is left at the first null.
    missingId: {
      id = R.id.free_lay;
      LinearLayout freeLay = ViewBindings.findChildViewById(rootView, id);
      if (freeLay == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RCImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      id = R.id.tv_title;
      EmojiconTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ExRelativeLayout only after every child is found. A root of another
      // type therefore passes the id checks and then fails here with ClassCastException.
      return new LibraryMicroFeedStreamWeekBookBinding((ExRelativeLayout) rootView, freeLay, ivCover,
          tvPlayCount, tvSubtitle, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name. The message then
    // reads as a readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

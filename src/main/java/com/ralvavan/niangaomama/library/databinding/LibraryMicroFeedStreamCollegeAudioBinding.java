/*
 * Gives typed access to the views of one library_micro_feed_stream_college_audio layout: a
 * container named free_lay, a cover image, a top RelativeLayout, and play-count, subtitle and
 * title texts. The root is an ExRelativeLayout. The inflate overloads create the tree and then
 * call bind, which resolves all six children in a fixed order before it calls the private
 * constructor. Because bind either returns a complete instance or throws, code holding a binding
 * can use every field without null checks.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class LibraryMicroFeedStreamCollegeAudioBinding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  /**
   * In this layout free_lay is a LinearLayout, while the image-text layout declares the same id as
   * a TextView.
   */
  @NonNull
  public final LinearLayout freeLay;

  @NonNull
  public final RCImageView ivCover;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final EmojiconTextView tvSubtitle;

  @NonNull
  public final EmojiconTextView tvTitle;

  private LibraryMicroFeedStreamCollegeAudioBinding(@NonNull ExRelativeLayout rootView,
      @NonNull LinearLayout freeLay, @NonNull RCImageView ivCover, @NonNull RelativeLayout top,
      @NonNull TextView tvPlayCount, @NonNull EmojiconTextView tvSubtitle,
      @NonNull EmojiconTextView tvTitle) {
    this.rootView = rootView;
    this.freeLay = freeLay;
    this.ivCover = ivCover;
    this.top = top;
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
  public static LibraryMicroFeedStreamCollegeAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroFeedStreamCollegeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed, so the parent contributes only layout params to the root.
    // Attaching, when requested, happens by hand, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.library_micro_feed_stream_college_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroFeedStreamCollegeAudioBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. At that point id
    // still holds the id of the child that was not found.
    missingId: {
      id = R.id.free_lay;
      // The returned type is taken from the declared variable. A view with this id but of another
      // class would fail with a ClassCastException here, not with the missing-view error.
      LinearLayout freeLay = ViewBindings.findChildViewById(rootView, id);
      if (freeLay == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RCImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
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

      // The root is cast to ExRelativeLayout. A layout whose root has a different class throws
      // here.
      return new LibraryMicroFeedStreamCollegeAudioBinding((ExRelativeLayout) rootView, freeLay,
          ivCover, top, tvPlayCount, tvSubtitle, tvTitle);
    }
    // For example, a tree with every view except tv_subtitle passes four lookups, and the message
    // then names the package:id/tv_subtitle resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

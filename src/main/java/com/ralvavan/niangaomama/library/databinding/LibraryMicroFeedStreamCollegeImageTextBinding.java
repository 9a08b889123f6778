/*
 * Wraps one library_micro_feed_stream_college_image_text layout: the ExRelativeLayout root, a
 * free_lay text, a cover image, a top RelativeLayout, and play-count, subtitle and title texts.
 * Both inflate overloads inflate this layout and then call bind. bind can also be used directly on
 * an existing root. It resolves the six children in a fixed order and constructs the binding only
 * after all are found, otherwise it throws naming the first absent id.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LibraryMicroFeedStreamCollegeImageTextBinding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  /**
   * Unlike the audio and video layouts, free_lay here is a TextView, so code that treats it as a
   * container does not apply to this binding.
   */
  @NonNull
  public final TextView freeLay;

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

  private LibraryMicroFeedStreamCollegeImageTextBinding(@NonNull ExRelativeLayout rootView,
      @NonNull TextView freeLay, @NonNull RCImageView ivCover, @NonNull RelativeLayout top,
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
  public static LibraryMicroFeedStreamCollegeImageTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroFeedStreamCollegeImageTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, the root is added by hand, so a null
    // parent with true throws at addView.
    View root = inflater.inflate(R.layout.library_micro_feed_stream_college_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroFeedStreamCollegeImageTextBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, the code breaks out of the block with id still set to that
    // lookup's id. The order of the lookups decides which missing view gets reported when several
    // are absent.
    missingId: {
      id = R.id.free_lay;
      TextView freeLay = ViewBindings.findChildViewById(rootView, id);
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

      // This cast throws ClassCastException if the root of the tree passed in is not an
      // ExRelativeLayout.
      return new LibraryMicroFeedStreamCollegeImageTextBinding((ExRelativeLayout) rootView, freeLay,
          ivCover, top, tvPlayCount, tvSubtitle, tvTitle);
    }
    // getResourceName turns the failing int id into its full resource name. For example, a missing
    // iv_cover gives a message ending in package:id/iv_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the parenting wiki item layout of the micro feed stream and holds its cover image, play
 * count, title and subtitle views. bind is the single place that resolves views: it checks four
 * ids in a fixed order and throws for the first one absent. Both inflate methods return its
 * result.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class LibraryMicroFeedStreamNewParentingwikiBinding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  @NonNull
  public final RCImageView ivCover;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final EmojiconTextView tvSubtitle;

  @NonNull
  public final EmojiconTextView tvTitle;

  /**
   * Private; callers obtain instances through inflate or bind.
   */
  private LibraryMicroFeedStreamNewParentingwikiBinding(@NonNull ExRelativeLayout rootView,
      @NonNull RCImageView ivCover, @NonNull TextView tvPlayCount,
      @NonNull EmojiconTextView tvSubtitle, @NonNull EmojiconTextView tvTitle) {
    this.rootView = rootView;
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
  public static LibraryMicroFeedStreamNewParentingwikiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroFeedStreamNewParentingwikiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout's root take layout params fitting that parent
    // while staying detached, so the returned view is the root and not the parent.
    View root = inflater.inflate(R.layout.library_micro_feed_stream_new_parentingwiki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroFeedStreamNewParentingwikiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // With iv_cover present but tv_play_count missing, the break leaves id at tv_play_count, and
      // that is the name put in the message.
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

      // The root must be an ExRelativeLayout for this cast to succeed.
      return new LibraryMicroFeedStreamNewParentingwikiBinding((ExRelativeLayout) rootView, ivCover,
          tvPlayCount, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the full resource name, so the failure points at the
    // id instead of a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

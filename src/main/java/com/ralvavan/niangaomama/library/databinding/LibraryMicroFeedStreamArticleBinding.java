/*
 * Holds the views of one inflated library_micro_feed_stream_article layout: the root, a cover
 * image, a play-count text and a title text. Callers either inflate the layout through one of the
 * two inflate overloads or pass an already inflated root to bind. Both paths end in bind, which
 * finds each required child and builds the instance through the private constructor. All fields
 * are final, so an instance stays tied to the single view tree it was built from.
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

public final class LibraryMicroFeedStreamArticleBinding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  @NonNull
  public final RCImageView ivCover;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final EmojiconTextView tvTitle;

  private LibraryMicroFeedStreamArticleBinding(@NonNull ExRelativeLayout rootView,
      @NonNull RCImageView ivCover, @NonNull TextView tvPlayCount,
      @NonNull EmojiconTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvPlayCount = tvPlayCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ExRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroFeedStreamArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroFeedStreamArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching is done by hand on the next lines, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.library_micro_feed_stream_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroFeedStreamArticleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id that was looked up last, so after a break it names the first child
    // that is missing. The search covers the views beneath the root, not the root itself.
    missingId: {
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

      id = R.id.tv_title;
      EmojiconTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not an ExRelativeLayout.
      return new LibraryMicroFeedStreamArticleBinding((ExRelativeLayout) rootView, ivCover,
          tvPlayCount, tvTitle);
    }
    // For example, if tv_play_count is absent, the loop stops at the second lookup and the message
    // ends with that id's full resource name in package:id/tv_play_count form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

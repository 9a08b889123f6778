/*
 * Holds typed references to the root and three required child views of the
 * library_micro_feed_stream_post layout, so callers avoid repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind checks each required id in turn. It then builds
 * the instance, or it throws and names the first id it could not find.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class LibraryMicroFeedStreamPostBinding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final EmojiconTextView tvPostSubTitle;

  @NonNull
  public final EmojiconTextView tvPostTitle;

  private LibraryMicroFeedStreamPostBinding(@NonNull ExRelativeLayout rootView,
      @NonNull RecyclerView rvRecyclerview, @NonNull EmojiconTextView tvPostSubTitle,
      @NonNull EmojiconTextView tvPostTitle) {
    this.rootView = rootView;
    this.rvRecyclerview = rvRecyclerview;
    this.tvPostSubTitle = tvPostSubTitle;
    this.tvPostTitle = tvPostTitle;
  }

  @Override
  @NonNull
  public ExRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroFeedStreamPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroFeedStreamPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so that it can apply the parent's layout params, but it does not
    // attach the view. Attachment happens below only when asked. In that case parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.library_micro_feed_stream_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroFeedStreamPostBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup. When a lookup returns null and breaks out of this block,
    // id still holds the resource that failed, which the message below uses. Lookups run in the
    // order rv_recyclerview, tv_post_sub_title, tv_post_title, so only the first missing one is
    // reported.
    missingId: {
      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_post_sub_title;
      EmojiconTextView tvPostSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_post_title;
      EmojiconTextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      return new LibraryMicroFeedStreamPostBinding((ExRelativeLayout) rootView, rvRecyclerview,
          tvPostSubTitle, tvPostTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

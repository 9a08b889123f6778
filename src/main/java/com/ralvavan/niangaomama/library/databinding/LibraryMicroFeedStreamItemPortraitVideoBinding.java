/*
 * Inflates the portrait video item layout of the micro feed stream and holds its cover image and
 * name text views. Inflation goes through bind, which checks the two children in order and throws
 * naming the first missing id, so a returned binding never holds a null view.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class LibraryMicroFeedStreamItemPortraitVideoBinding implements ViewBinding {
  @NonNull
  private final ExFrameLayout rootView;

  @NonNull
  public final RCImageView ivCover;

  @NonNull
  public final EmojiconTextView tvName;

  private LibraryMicroFeedStreamItemPortraitVideoBinding(@NonNull ExFrameLayout rootView,
      @NonNull RCImageView ivCover, @NonNull EmojiconTextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ExFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroFeedStreamItemPortraitVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from any container and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroFeedStreamItemPortraitVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view, which bind needs as the
    // view to search and cast.
    View root = inflater.inflate(R.layout.library_micro_feed_stream_item_portrait_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroFeedStreamItemPortraitVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The id is stored before each lookup so the exception path can name it.
      id = R.id.iv_cover;
      RCImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EmojiconTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout's root to be an
      // ExFrameLayout.
      return new LibraryMicroFeedStreamItemPortraitVideoBinding((ExFrameLayout) rootView, ivCover,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

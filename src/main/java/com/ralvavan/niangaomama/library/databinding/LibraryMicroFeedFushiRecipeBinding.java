/*
 * Binds the feed recipe card layout, an ExRelativeLayout root with three RCImageView covers, a
 * play-count text and an EmojiconTextView title, to typed fields. The inflate overloads inflate
 * the layout and then call bind. bind resolves cover1, cover2, cover3, play count and title in
 * that order, and constructs the holder only when all five are present. The first absent id stops
 * binding with a NullPointerException naming it.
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

public final class LibraryMicroFeedFushiRecipeBinding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  /**
   * The three covers come from separate ids, iv_cover1 to iv_cover3, each bound one-to-one to its
   * field.
   */
  @NonNull
  public final RCImageView ivCover1;

  @NonNull
  public final RCImageView ivCover2;

  @NonNull
  public final RCImageView ivCover3;

  @NonNull
  public final TextView tvPlayCount;

  /**
   * The view under tv_title must be an EmojiconTextView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EmojiconTextView tvTitle;

  private LibraryMicroFeedFushiRecipeBinding(@NonNull ExRelativeLayout rootView,
      @NonNull RCImageView ivCover1, @NonNull RCImageView ivCover2, @NonNull RCImageView ivCover3,
      @NonNull TextView tvPlayCount, @NonNull EmojiconTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.ivCover3 = ivCover3;
    this.tvPlayCount = tvPlayCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ExRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroFeedFushiRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroFeedFushiRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually afterwards; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.library_micro_feed_fushi_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroFeedFushiRecipeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. With iv_cover2 absent, id stays R.id.iv_cover2 and the three
    // later lookups never run.
    missingId: {
      id = R.id.iv_cover1;
      RCImageView ivCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover1 == null) {
        break missingId;
      }

      id = R.id.iv_cover2;
      RCImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.iv_cover3;
      RCImageView ivCover3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover3 == null) {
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

      // Root is cast to ExRelativeLayout; another root type throws ClassCastException.
      return new LibraryMicroFeedFushiRecipeBinding((ExRelativeLayout) rootView, ivCover1, ivCover2,
          ivCover3, tvPlayCount, tvTitle);
    }
    // Converts the failing id to its package:id/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

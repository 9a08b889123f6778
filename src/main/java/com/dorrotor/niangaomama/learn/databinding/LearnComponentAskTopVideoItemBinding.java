/*
 * Binds the learn_component_ask_top_video_item layout: a RelativeLayout root holding llItem, two
 * TextViews and a NicoVideoView. All four are looked up by ID in bind, which both inflate methods
 * call after inflating without attaching. A missing view stops construction with a
 * NullPointerException naming its ID.
 */
package com.dorrotor.niangaomama.learn.databinding;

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

import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.NicoVideoView;

public final class LearnComponentAskTopVideoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by ID in bind rather than taken from the root.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as NicoVideoView, so the view with ID videoView must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NicoVideoView videoView;

  private LearnComponentAskTopVideoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvTag, @NonNull TextView tvTitle,
      @NonNull NicoVideoView videoView) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnComponentAskTopVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent only supplies layout params; attaching is separate, and needs a non-null parent
   * when attachToParent is true.
   */
  @NonNull
  public static LearnComponentAskTopVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_component_ask_top_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnComponentAskTopVideoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups run in this order, so the first missing one among ll_item, tv_tag,
      // tv_title and videoView is the one reported.
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      NicoVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Only reached when all four views were found; a root that is not a RelativeLayout fails the
      // cast.
      return new LearnComponentAskTopVideoItemBinding((RelativeLayout) rootView, llItem, tvTag,
          tvTitle, videoView);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the portrait video section layout of the micro feed stream and holds its outer
 * container, a RecyclerView, a subtitle text and a top row. bind checks the four children by id in
 * a fixed order and throws for the first absent one. The inflate methods return bind's result.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class LibraryMicroFeedStreamPortraitVideoBinding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  @NonNull
  public final ExLinearLayout allLay;

  /**
   * The binding sets nothing on this RecyclerView; it is returned as inflated.
   */
  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final EmojiconTextView subTitle;

  @NonNull
  public final LinearLayout top;

  private LibraryMicroFeedStreamPortraitVideoBinding(@NonNull ExRelativeLayout rootView,
      @NonNull ExLinearLayout allLay, @NonNull RecyclerView rvRecyclerview,
      @NonNull EmojiconTextView subTitle, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.allLay = allLay;
    this.rvRecyclerview = rvRecyclerview;
    this.subTitle = subTitle;
    this.top = top;
  }

  @Override
  @NonNull
  public ExRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroFeedStreamPortraitVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root built with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroFeedStreamPortraitVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, root is the layout's own ExRelativeLayout top view rather than the
    // parent. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.library_micro_feed_stream_portrait_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroFeedStreamPortraitVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.all_lay;
      // allLay is an ExLinearLayout found below the root, distinct from the ExRelativeLayout root
      // returned by getRoot.
      ExLinearLayout allLay = ViewBindings.findChildViewById(rootView, id);
      if (allLay == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.sub_title;
      EmojiconTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Checked last, so this id is reported only when the three earlier ids all resolved.
      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Unchecked cast: a root of another type throws ClassCastException rather than the
      // missing-view exception.
      return new LibraryMicroFeedStreamPortraitVideoBinding((ExRelativeLayout) rootView, allLay,
          rvRecyclerview, subTitle, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

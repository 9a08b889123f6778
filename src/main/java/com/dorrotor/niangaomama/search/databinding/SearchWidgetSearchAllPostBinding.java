/*
 * Wraps the search_widget_search_all_post layout, a ConstraintLayout root with a cover ImageView
 * and two TextViews, in typed fields. inflate builds the tree and hands it to bind. bind looks up
 * iv_post_cover, tv_post_desc and tv_search_post_title in that order and stops at the first one
 * absent, so each returned binding has all three.
 */
package com.dorrotor.niangaomama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class SearchWidgetSearchAllPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPostCover;

  @NonNull
  public final TextView tvPostDesc;

  @NonNull
  public final TextView tvSearchPostTitle;

  private SearchWidgetSearchAllPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPostCover, @NonNull TextView tvPostDesc,
      @NonNull TextView tvSearchPostTitle) {
    this.rootView = rootView;
    this.ivPostCover = ivPostCover;
    this.tvPostDesc = tvPostDesc;
    this.tvSearchPostTitle = tvSearchPostTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchWidgetSearchAllPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchWidgetSearchAllPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. addView attaches it afterwards, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_widget_search_all_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchWidgetSearchAllPostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_post_cover;
      ImageView ivPostCover = ViewBindings.findChildViewById(rootView, R.id.iv_post_cover);
      if (ivPostCover == null) {
        break missingId;
      }

      id = R.id.tv_post_desc;
      TextView tvPostDesc = ViewBindings.findChildViewById(rootView, R.id.tv_post_desc);
      if (tvPostDesc == null) {
        break missingId;
      }

      // The title is looked up last, so a missing title is reported only when the cover and
      // description were both found.
      id = R.id.tv_search_post_title;
      TextView tvSearchPostTitle = ViewBindings.findChildViewById(rootView, R.id.tv_search_post_title);
      if (tvSearchPostTitle == null) {
        break missingId;
      }

      // No field is the root itself. It is cast to ConstraintLayout only after the three lookups,
      // so another root type throws ClassCastException rather than the missing-view error.
      return new SearchWidgetSearchAllPostBinding((ConstraintLayout) rootView, ivPostCover,
          tvPostDesc, tvSearchPostTitle);
    }
    // With the cover missing, id is still iv_post_cover and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

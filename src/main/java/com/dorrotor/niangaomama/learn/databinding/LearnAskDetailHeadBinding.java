/*
 * Binds a header layout rooted in a RelativeLayout with three required TextViews. inflate produces
 * the view tree, and bind resolves the three IDs in order and throws if any is absent, so a
 * returned binding always has all three fields set.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnAskDetailHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDate;

  private LearnAskDetailHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPlayCount, @NonNull TextView tvTitle, @NonNull TextView tvTitleDate) {
    this.rootView = rootView;
    this.tvPlayCount = tvPlayCount;
    this.tvTitle = tvTitle;
    this.tvTitleDate = tvTitleDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnAskDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root has no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnAskDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.learn_ask_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnAskDetailHeadBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Checks run play count, then title, then date; if several views are absent, only the first in
    // that order appears in the exception.
    missingId: {
      id = R.id.tv_play_count;
      TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new LearnAskDetailHeadBinding((RelativeLayout) rootView, tvPlayCount, tvTitle,
          tvTitleDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the section title row: a title TextView, a tvLoadAll TextView and a right arrow image
 * under a ConstraintLayout root. inflate loads R.layout.search_all_adapter_title, adds it to
 * parent only if attachToParent is true, and calls bind. bind requires all three children before
 * it constructs the holder.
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

public final class SearchAllAdapterTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLoadAll;

  private SearchAllAdapterTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRightArrow, @NonNull TextView title, @NonNull TextView tvLoadAll) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.title = title;
    this.tvLoadAll = tvLoadAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAllAdapterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAllAdapterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here and also calling addView would add a view that already has a parent, which
    // throws IllegalStateException. false leaves attaching to the step below.
    View root = inflater.inflate(R.layout.search_all_adapter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAllAdapterTitleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Children are looked up as iv_right_arrow, title, tv_load_all. A null result breaks out, so
    // the message names the first one missing. A view of the wrong type fails the typed assignment
    // with ClassCastException.
    missingId: {
      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_load_all;
      TextView tvLoadAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadAll == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SearchAllAdapterTitleBinding((ConstraintLayout) rootView, ivRightArrow, title,
          tvLoadAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root is an ExConstraintLayout and whose only looked-up child is the
 * TextView tv_title. The inflate overloads create the tree and pass it to bind, which resolves
 * tv_title and then calls the private constructor, so a returned instance always has both views
 * set.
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

import com.dorrotor.base_lib.exposure.view.ExConstraintLayout;
import com.ralvavan.nicobox.R;

public final class LibraryTabMeBottomRecommendTitleBinding implements ViewBinding {
  @NonNull
  private final ExConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private LibraryTabMeBottomRecommendTitleBinding(@NonNull ExConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ExConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryTabMeBottomRecommendTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryTabMeBottomRecommendTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while attaching,
    // if requested, happens through addView below.
    View root = inflater.inflate(R.layout.library_tab_me_bottom_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryTabMeBottomRecommendTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is an ExConstraintLayout; a tree with any other root type
      // makes it throw ClassCastException.
      return new LibraryTabMeBottomRecommendTitleBinding((ExConstraintLayout) rootView, tvTitle);
    }
    // Turns the int id back into its resource name, for example one ending in id/tv_title, so the
    // thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

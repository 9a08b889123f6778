/*
 * Wraps one inflated layout whose root is an ExConstraintLayout holding the TextViews tv_end and
 * tv_title, and exposes each as a final field. Both inflate overloads build the view tree and pass
 * it to bind. bind looks the two ids up one after another and calls the private constructor only
 * when both are found, so a returned instance always holds all three views. bind can also be
 * called directly on a tree inflated elsewhere.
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

public final class LibraryTabMeBottomRecommendGoodsEndBinding implements ViewBinding {
  @NonNull
  private final ExConstraintLayout rootView;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvTitle;

  private LibraryTabMeBottomRecommendGoodsEndBinding(@NonNull ExConstraintLayout rootView,
      @NonNull TextView tvEnd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvEnd = tvEnd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ExConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryTabMeBottomRecommendGoodsEndBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryTabMeBottomRecommendGoodsEndBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_tab_me_bottom_recommend_goods_end, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The root is inflated with false above, so any attaching happens only
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryTabMeBottomRecommendGoodsEndBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LibraryTabMeBottomRecommendGoodsEndBinding((ExConstraintLayout) rootView, tvEnd,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

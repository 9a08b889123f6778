/*
 * Binds a recommend item rooted at an ExConstraintLayout and exposes a text view, an indicator
 * image, a DinBoldTextView and the root itself as flContainer. bind checks the three children in
 * the order empty_space, iv_indicator, tv_desc. It throws an error naming the first absent one.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExConstraintLayout;
import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecyclerItemRecommendBinding implements ViewBinding {
  @NonNull
  private final ExConstraintLayout rootView;

  @NonNull
  public final TextView emptySpace;

  /**
   * Same object as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final ExConstraintLayout flContainer;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final DinBoldTextView tvDesc;

  private LibraryMicroLayoutRecyclerItemRecommendBinding(@NonNull ExConstraintLayout rootView,
      @NonNull TextView emptySpace, @NonNull ExConstraintLayout flContainer,
      @NonNull ImageView ivIndicator, @NonNull DinBoldTextView tvDesc) {
    this.rootView = rootView;
    this.emptySpace = emptySpace;
    this.flContainer = flContainer;
    this.ivIndicator = ivIndicator;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ExConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below attaches the root once, only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemRecommendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.empty_space;
      TextView emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      // The root is taken as the container without a lookup, so this step can never be the failing
      // one, and id keeps empty_space's value until the next assignment.
      ExConstraintLayout flContainer = (ExConstraintLayout) rootView;

      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      // The view under tv_desc must be a DinBoldTextView, or this assignment throws
      // ClassCastException.
      id = R.id.tv_desc;
      DinBoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when all three children are found.
      return new LibraryMicroLayoutRecyclerItemRecommendBinding((ExConstraintLayout) rootView,
          emptySpace, flContainer, ivIndicator, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

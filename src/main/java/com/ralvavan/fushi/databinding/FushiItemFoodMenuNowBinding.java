/*
 * Binds the fushi_item_food_menu_now layout: a RelativeLayout root holding desc and title texts,
 * an image, a CardView and a child RelativeLayout whose id is rootView. Because that child takes
 * the name rootView, the binding keeps the actual top view in a field called root, and getRoot
 * returns it. bind checks the children in order and builds the binding once all are found.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class FushiItemFoodMenuNowBinding implements ViewBinding {
  /**
   * The inflated top view, distinct from the public rootView field, which is a child.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * A child found by R.id.rootView, not the top view; getRoot never returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView tagCardView;

  @NonNull
  public final TextView title;

  private FushiItemFoodMenuNowBinding(@NonNull RelativeLayout root, @NonNull TextView desc,
      @NonNull ImageView image, @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rootView,
      @NonNull CardView tagCardView, @NonNull TextView title) {
    this.root = root;
    this.desc = desc;
    this.image = image;
    this.rlRoot = rlRoot;
    this.rootView = rootView;
    this.tagCardView = tagCardView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FushiItemFoodMenuNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiItemFoodMenuNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fushi_item_food_menu_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiItemFoodMenuNowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The top view itself serves as rlRoot and is cast rather than searched.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // The local is named rootView_ because the parameter already holds the name rootView.
      // Searching from the parameter finds the child whose id is rootView.
      id = R.id.rootView;
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tagCardView;
      CardView tagCardView = ViewBindings.findChildViewById(rootView, id);
      if (tagCardView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The parameter becomes root and rootView_ becomes the public rootView field, so the two
      // stay separate.
      return new FushiItemFoodMenuNowBinding((RelativeLayout) rootView, desc, image, rlRoot,
          rootView_, tagCardView, title);
    }
    // Example: if tagCardView is absent, id is left at R.id.tagCardView, so the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

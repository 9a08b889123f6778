/*
 * Wraps one list-cell layout whose root is a LinearLayout and exposes its image and text children
 * as typed fields. Both inflate overloads inflate the layout and then hand the root to bind.
 * Callers can also call bind directly on a view they already have. bind looks up each required
 * child by ID and either builds the binding or throws a NullPointerException naming the first ID
 * it could not find.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class FushiHomeBottomItemCellCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fushiHomeBottomItemCellCommonImg;

  @NonNull
  public final TextView fushiHomeBottomItemCellCommonText;

  private FushiHomeBottomItemCellCommonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fushiHomeBottomItemCellCommonImg,
      @NonNull TextView fushiHomeBottomItemCellCommonText) {
    this.rootView = rootView;
    this.fushiHomeBottomItemCellCommonImg = fushiHomeBottomItemCellCommonImg;
    this.fushiHomeBottomItemCellCommonText = fushiHomeBottomItemCellCommonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiHomeBottomItemCellCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiHomeBottomItemCellCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent is passed only so the root's layout params are created
    // for that container, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fushi_home_bottom_item_cell_common, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiHomeBottomItemCellCommonBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was missing, and no later lookups run.
    missingId: {
      id = R.id.fushi_home_bottom_item_cell_common_img;
      ImageView fushiHomeBottomItemCellCommonImg = ViewBindings.findChildViewById(rootView, id);
      if (fushiHomeBottomItemCellCommonImg == null) {
        break missingId;
      }

      id = R.id.fushi_home_bottom_item_cell_common_text;
      TextView fushiHomeBottomItemCellCommonText = ViewBindings.findChildViewById(rootView, id);
      if (fushiHomeBottomItemCellCommonText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FushiHomeBottomItemCellCommonBinding((LinearLayout) rootView,
          fushiHomeBottomItemCellCommonImg, fushiHomeBottomItemCellCommonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

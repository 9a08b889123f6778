/*
 * Binds the fushi_item_food_babyinfo layout: a LinearLayout root holding a close_tip image and the
 * titleView and descView texts. inflate feeds the new tree to bind. bind either returns a binding
 * with all four references filled, or throws before any binding exists.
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

public final class FushiItemFoodBabyinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeTip;

  @NonNull
  public final TextView descView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView titleView;

  /**
   * Reached only through bind, so each argument has already passed a null check, and the final
   * fields never change afterwards.
   */
  private FushiItemFoodBabyinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeTip, @NonNull TextView descView, @NonNull LinearLayout llRoot,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.closeTip = closeTip;
    this.descView = descView;
    this.llRoot = llRoot;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiItemFoodBabyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiItemFoodBabyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fushi_item_food_babyinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiItemFoodBabyinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run close_tip, descView, titleView. When several are absent, the error names the
      // first of these in that order, for instance close_tip.
      id = R.id.close_tip;
      ImageView closeTip = ViewBindings.findChildViewById(rootView, id);
      if (closeTip == null) {
        break missingId;
      }

      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      // The root view serves as llRoot and is taken by cast rather than by a child search.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new FushiItemFoodBabyinfoBinding((LinearLayout) rootView, closeTip, descView, llRoot,
          titleView);
    }
    // getResourceName turns the int id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

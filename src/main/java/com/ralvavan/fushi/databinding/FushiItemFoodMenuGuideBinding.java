/*
 * Binds the fushi_item_food_menu_guide layout, a RelativeLayout root with two image views. It is
 * built either on its own through inflate, or by FushiItemFoodMenuBinding.bind, which passes the
 * included guideRoot view here. In both cases bind checks the two images and returns a binding
 * rooted at the given view.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class FushiItemFoodMenuGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuideIcon;

  /**
   * Must be an ImageView in the layout; another widget type fails in bind with ClassCastException.
   */
  @NonNull
  public final ImageView tvAddBabyInfo;

  private FushiItemFoodMenuGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGuideIcon, @NonNull ImageView tvAddBabyInfo) {
    this.rootView = rootView;
    this.ivGuideIcon = ivGuideIcon;
    this.tvAddBabyInfo = tvAddBabyInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiItemFoodMenuGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiItemFoodMenuGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so parent can stay null when attachToParent is false.
    View root = inflater.inflate(R.layout.fushi_item_food_menu_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiItemFoodMenuGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ivGuideIcon;
      ImageView ivGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideIcon == null) {
        break missingId;
      }

      // The layout id uses underscores while the field is camel case; tvAddBabyInfo maps to
      // tv_add_baby_info.
      id = R.id.tv_add_baby_info;
      ImageView tvAddBabyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBabyInfo == null) {
        break missingId;
      }

      // When called for the included guideRoot, rootView is that included root, so it must be a
      // RelativeLayout or the cast throws ClassCastException.
      return new FushiItemFoodMenuGuideBinding((RelativeLayout) rootView, ivGuideIcon,
          tvAddBabyInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

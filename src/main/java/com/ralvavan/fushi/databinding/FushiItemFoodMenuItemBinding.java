/*
 * Binds the fushi_item_food_menu_item layout, a RelativeLayout root with ten required children:
 * plain views, a FoodMenuFlowLayout, three containers and two texts. bind looks each one up by id,
 * in the same order as the constructor parameters. It builds the binding only when all ten are
 * found; otherwise it reports the first missing id. The root is kept in a private field and
 * exposed through getRoot.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.flowlayout.FoodMenuFlowLayout;
import com.ralvavan.nicobox.R;

public final class FushiItemFoodMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View fields such as this one accept any widget type with the matching id.
   */
  @NonNull
  public final View circle;

  @NonNull
  public final View circleNormal;

  /**
   * The layout's flowLayout element must be a FoodMenuFlowLayout, or bind throws
   * ClassCastException at the lookup.
   */
  @NonNull
  public final FoodMenuFlowLayout flowLayout;

  @NonNull
  public final LinearLayout flowNow;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView menuTime;

  @NonNull
  public final TextView menuType;

  @NonNull
  public final RelativeLayout redNow;

  @NonNull
  public final LinearLayout rootTag;

  /**
   * Eleven parameters: the root, then the ten children in alphabetical order of their ids, which
   * is the same order bind uses.
   */
  private FushiItemFoodMenuItemBinding(@NonNull RelativeLayout rootView, @NonNull View circle,
      @NonNull View circleNormal, @NonNull FoodMenuFlowLayout flowLayout,
      @NonNull LinearLayout flowNow, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull TextView menuTime, @NonNull TextView menuType, @NonNull RelativeLayout redNow,
      @NonNull LinearLayout rootTag) {
    this.rootView = rootView;
    this.circle = circle;
    this.circleNormal = circleNormal;
    this.flowLayout = flowLayout;
    this.flowNow = flowNow;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.menuTime = menuTime;
    this.menuType = menuType;
    this.redNow = redNow;
    this.rootTag = rootTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiItemFoodMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiItemFoodMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches. addView runs separately, only when asked, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.fushi_item_food_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiItemFoodMenuItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The first lookup. If circle is missing, nothing else is searched and the error names
      // circle.
      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.circleNormal;
      View circleNormal = ViewBindings.findChildViewById(rootView, id);
      if (circleNormal == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FoodMenuFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.flowNow;
      LinearLayout flowNow = ViewBindings.findChildViewById(rootView, id);
      if (flowNow == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.menuTime;
      TextView menuTime = ViewBindings.findChildViewById(rootView, id);
      if (menuTime == null) {
        break missingId;
      }

      id = R.id.menuType;
      TextView menuType = ViewBindings.findChildViewById(rootView, id);
      if (menuType == null) {
        break missingId;
      }

      id = R.id.redNow;
      RelativeLayout redNow = ViewBindings.findChildViewById(rootView, id);
      if (redNow == null) {
        break missingId;
      }

      // Last check: if rootTag is missing while everything else is present, bind still throws and
      // names rootTag.
      id = R.id.rootTag;
      LinearLayout rootTag = ViewBindings.findChildViewById(rootView, id);
      if (rootTag == null) {
        break missingId;
      }

      return new FushiItemFoodMenuItemBinding((RelativeLayout) rootView, circle, circleNormal,
          flowLayout, flowNow, lineBottom, lineTop, menuTime, menuType, redNow, rootTag);
    }
    // getResourceName gives the package, type and entry of the id, and the message appends that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fushi_item_food_menu layout, whose LinearLayout root contains eleven required views
 * plus one included layout, guideRoot. bind searches each required child in a fixed order and
 * breaks out on the first absent one. The guideRoot view is handed to
 * FushiItemFoodMenuGuideBinding.bind, and that nested binding is stored instead of a raw view.
 * getRoot returns the top LinearLayout, and all references are fixed once bind returns.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FushiItemFoodMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bossTalkRoot;

  @NonNull
  public final TextView bossTalkTv;

  @NonNull
  public final RelativeLayout cardRoot;

  @NonNull
  public final RelativeLayout contentRoot;

  /**
   * A nested binding, not a view. Its root is the guideRoot view, and its children are checked by
   * the nested bind.
   */
  @NonNull
  public final FushiItemFoodMenuGuideBinding guideRoot;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final FrameLayout indicatorFl;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivChange;

  /**
   * Typed as plain View, so any widget carrying the line2 id passes the lookup.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tv1;

  /**
   * Thirteen arguments, one per field, in the same order as the fields. Only bind calls it.
   */
  private FushiItemFoodMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bossTalkRoot, @NonNull TextView bossTalkTv,
      @NonNull RelativeLayout cardRoot, @NonNull RelativeLayout contentRoot,
      @NonNull FushiItemFoodMenuGuideBinding guideRoot, @NonNull MagicIndicator indicator,
      @NonNull FrameLayout indicatorFl, @NonNull ImageView iv3, @NonNull ImageView ivChange,
      @NonNull View line2, @NonNull RecyclerView recyclerview, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.bossTalkRoot = bossTalkRoot;
    this.bossTalkTv = bossTalkTv;
    this.cardRoot = cardRoot;
    this.contentRoot = contentRoot;
    this.guideRoot = guideRoot;
    this.indicator = indicator;
    this.indicatorFl = indicatorFl;
    this.iv3 = iv3;
    this.ivChange = ivChange;
    this.line2 = line2;
    this.recyclerview = recyclerview;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiItemFoodMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiItemFoodMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. With false, the root is returned detached but
    // may carry parent-derived layout params.
    View root = inflater.inflate(R.layout.fushi_item_food_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiItemFoodMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The order of checks decides which id the error names: bossTalkRoot is checked first and
      // tv1 last.
      id = R.id.bossTalkRoot;
      RelativeLayout bossTalkRoot = ViewBindings.findChildViewById(rootView, id);
      if (bossTalkRoot == null) {
        break missingId;
      }

      id = R.id.bossTalkTv;
      TextView bossTalkTv = ViewBindings.findChildViewById(rootView, id);
      if (bossTalkTv == null) {
        break missingId;
      }

      id = R.id.cardRoot;
      RelativeLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      RelativeLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.guideRoot;
      // Looked up as a plain View because the nested bind does the typed checks for its own
      // children.
      View guideRoot = ViewBindings.findChildViewById(rootView, id);
      if (guideRoot == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if ivGuideIcon or tv_add_baby_info is
      // missing inside guideRoot. That happens before indicator and later ids are checked, so a
      // broken guide layout hides any missing view further down this list.
      FushiItemFoodMenuGuideBinding binding_guideRoot = FushiItemFoodMenuGuideBinding.bind(guideRoot);

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_fl;
      FrameLayout indicatorFl = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFl == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ivChange;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups, the guideRoot lookup and the nested bind have
      // succeeded.
      return new FushiItemFoodMenuBinding((LinearLayout) rootView, bossTalkRoot, bossTalkTv,
          cardRoot, contentRoot, binding_guideRoot, indicator, indicatorFl, iv3, ivChange, line2,
          recyclerview, tv1);
    }
    // Example: if every view up to indicator_fl is present and iv3 is absent, the break leaves id
    // at R.id.iv3, and the message names iv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

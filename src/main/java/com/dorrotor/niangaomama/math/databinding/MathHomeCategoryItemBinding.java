/*
 * Binds the math_home_category_item layout. inflate builds the tree, and bind looks up four
 * required descendants by id, stopping at the first absent one, then keeps them with the
 * FrameLayout root in final fields. Every public field here comes from a descendant lookup, so
 * none of them is the object getRoot returns.
 */
package com.dorrotor.niangaomama.math.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvavan.nicobox.R;

public final class MathHomeCategoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The image under iv_math_home_star_lock_zone, distinct from the FrameLayout bound as
   * mathHomeStarLockZone under math_home_star_lock_zone.
   */
  @NonNull
  public final ImageView ivMathHomeStarLockZone;

  @NonNull
  public final LottieAnimationView ivMathHomeStarLottieView;

  @NonNull
  public final ImageView mathHomeCategoryCategory;

  @NonNull
  public final FrameLayout mathHomeStarLockZone;

  private MathHomeCategoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivMathHomeStarLockZone,
      @NonNull LottieAnimationView ivMathHomeStarLottieView,
      @NonNull ImageView mathHomeCategoryCategory, @NonNull FrameLayout mathHomeStarLockZone) {
    this.rootView = rootView;
    this.ivMathHomeStarLockZone = ivMathHomeStarLockZone;
    this.ivMathHomeStarLottieView = ivMathHomeStarLottieView;
    this.mathHomeCategoryCategory = mathHomeCategoryCategory;
    this.mathHomeStarLockZone = mathHomeStarLockZone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MathHomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MathHomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. addView below attaches on request
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.math_home_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MathHomeCategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_math_home_star_lock_zone;
      ImageView ivMathHomeStarLockZone = ViewBindings.findChildViewById(rootView, id);
      if (ivMathHomeStarLockZone == null) {
        break missingId;
      }

      id = R.id.iv_math_home_star_lottieView;
      // The declared type LottieAnimationView fixes the generic return of findChildViewById, so a
      // plain ImageView at this id would throw ClassCastException here rather than break.
      LottieAnimationView ivMathHomeStarLottieView = ViewBindings.findChildViewById(rootView, id);
      if (ivMathHomeStarLottieView == null) {
        break missingId;
      }

      id = R.id.math_home_category_category;
      ImageView mathHomeCategoryCategory = ViewBindings.findChildViewById(rootView, id);
      if (mathHomeCategoryCategory == null) {
        break missingId;
      }

      id = R.id.math_home_star_lock_zone;
      FrameLayout mathHomeStarLockZone = ViewBindings.findChildViewById(rootView, id);
      if (mathHomeStarLockZone == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root that is not a FrameLayout
      // fails with ClassCastException only when every child exists.
      return new MathHomeCategoryItemBinding((FrameLayout) rootView, ivMathHomeStarLockZone,
          ivMathHomeStarLottieView, mathHomeCategoryCategory, mathHomeStarLockZone);
    }
    // id holds the lookup that returned null, for example R.id.math_home_star_lock_zone if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the black-card container item layout, keeping its LinearLayout root and four child views
 * in final fields. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves each child by ID and builds the binding only when all are found; a missing view ends in
 * a NullPointerException naming that view. The root is exposed both as rootView and as
 * llBecomeBlackCardContainer.
 */
package com.dorrotor.base_lib.databinding;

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

/**
 * A view binding class for the layout file R.layout.base_blackcard_container_item
 */
public final class BaseBlackcardContainerItemBinding implements ViewBinding {
  /**
   * Backs getRoot; the same instance as llBecomeBlackCardContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackcardRule;

  @NonNull
  public final ImageView ivBecomeBlackcard;

  @NonNull
  public final LinearLayout llBecomeBlackCardContainer;

  @NonNull
  public final TextView tvBackcardDiscountPrice;

  @NonNull
  public final TextView tvBecomeBlackcard;

  private BaseBlackcardContainerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackcardRule, @NonNull ImageView ivBecomeBlackcard,
      @NonNull LinearLayout llBecomeBlackCardContainer,
      @NonNull TextView tvBackcardDiscountPrice, @NonNull TextView tvBecomeBlackcard) {
    this.rootView = rootView;
    this.ivBackcardRule = ivBackcardRule;
    this.ivBecomeBlackcard = ivBecomeBlackcard;
    this.llBecomeBlackCardContainer = llBecomeBlackCardContainer;
    this.tvBackcardDiscountPrice = tvBackcardDiscountPrice;
    this.tvBecomeBlackcard = tvBecomeBlackcard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBlackcardContainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBlackcardContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the return value while the parent, if
    // any, still shapes its layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.base_blackcard_container_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBlackcardContainerItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips straight to the throw with id left on the failed lookup;
    // e.g. if iv_become_blackcard is missing, iv_backcard_rule has already passed and the later
    // views are never searched.
    missingId: {
      id = R.id.iv_backcard_rule;
      ImageView ivBackcardRule = ViewBindings.findChildViewById(rootView, id);
      if (ivBackcardRule == null) {
        break missingId;
      }

      id = R.id.iv_become_blackcard;
      ImageView ivBecomeBlackcard = ViewBindings.findChildViewById(rootView, id);
      if (ivBecomeBlackcard == null) {
        break missingId;
      }

      // Cast instead of looked up: findChildViewById only covers descendants, and the root itself
      // is this container. Placed between lookups, it leaves id unchanged.
      LinearLayout llBecomeBlackCardContainer = (LinearLayout) rootView;

      id = R.id.tv_backcard_discount_price;
      TextView tvBackcardDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBackcardDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_become_blackcard;
      TextView tvBecomeBlackcard = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeBlackcard == null) {
        break missingId;
      }

      return new BaseBlackcardContainerItemBinding((LinearLayout) rootView, ivBackcardRule,
          ivBecomeBlackcard, llBecomeBlackCardContainer, tvBackcardDiscountPrice,
          tvBecomeBlackcard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to nine views inside the
 * learn_sign_activity_list_item_21_bottom_reward_item layout, whose root is a LinearLayout. Both
 * inflate overloads create the view tree and pass its root to bind, which is the only caller of
 * the private constructor. bind looks up the views by id in a fixed order and stops at the first
 * one that is absent, throwing with that id's name. A returned binding therefore always has all
 * nine fields set. Some ids begin learn_reward_list_item_bottom and others begin with this
 * layout's own name; each is looked up by exactly the id shown.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCRelativeLayout;
import com.ralvavan.nicobox.R;

public final class LearnSignActivityListItem21BottomRewardItemBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView learnRewardListItemBottomBg;

  @NonNull
  public final TextView learnRewardListItemBottomComplexCouponDesc;

  @NonNull
  public final TextView learnRewardListItemBottomComplexCouponDollar;

  @NonNull
  public final TextView learnRewardListItemBottomComplexCouponPrice;

  @NonNull
  public final TextView learnRewardListItemBottomComplexName;

  @NonNull
  public final TextView learnRewardListItemBottomComplexPrice;

  /**
   * Must be an RCRelativeLayout from the base library in the layout; a view of another type with
   * this id fails with ClassCastException at its lookup in bind.
   */
  @NonNull
  public final RCRelativeLayout learnSignActivityListItem21BottomRewardItemContainer;

  @NonNull
  public final RelativeLayout learnSignActivityListItem21BottomRewardItemContainerCoupon;

  @NonNull
  public final ImageView learnSignActivityListItem21BottomRewardItemContainerImg;

  /**
   * Private and called only from bind once every lookup has returned non-null; it stores the
   * references without further checks.
   */
  private LearnSignActivityListItem21BottomRewardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView learnRewardListItemBottomBg,
      @NonNull TextView learnRewardListItemBottomComplexCouponDesc,
      @NonNull TextView learnRewardListItemBottomComplexCouponDollar,
      @NonNull TextView learnRewardListItemBottomComplexCouponPrice,
      @NonNull TextView learnRewardListItemBottomComplexName,
      @NonNull TextView learnRewardListItemBottomComplexPrice,
      @NonNull RCRelativeLayout learnSignActivityListItem21BottomRewardItemContainer,
      @NonNull RelativeLayout learnSignActivityListItem21BottomRewardItemContainerCoupon,
      @NonNull ImageView learnSignActivityListItem21BottomRewardItemContainerImg) {
    this.rootView = rootView;
    this.learnRewardListItemBottomBg = learnRewardListItemBottomBg;
    this.learnRewardListItemBottomComplexCouponDesc = learnRewardListItemBottomComplexCouponDesc;
    this.learnRewardListItemBottomComplexCouponDollar = learnRewardListItemBottomComplexCouponDollar;
    this.learnRewardListItemBottomComplexCouponPrice = learnRewardListItemBottomComplexCouponPrice;
    this.learnRewardListItemBottomComplexName = learnRewardListItemBottomComplexName;
    this.learnRewardListItemBottomComplexPrice = learnRewardListItemBottomComplexPrice;
    this.learnSignActivityListItem21BottomRewardItemContainer = learnSignActivityListItem21BottomRewardItemContainer;
    this.learnSignActivityListItem21BottomRewardItemContainerCoupon = learnSignActivityListItem21BottomRewardItemContainerCoupon;
    this.learnSignActivityListItem21BottomRewardItemContainerImg = learnSignActivityListItem21BottomRewardItemContainerImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnSignActivityListItem21BottomRewardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout_ attributes have no parent to
    // produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnSignActivityListItem21BottomRewardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the root, not the parent, is returned and can be handed to bind;
    // attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.learn_sign_activity_list_item_21_bottom_reward_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnSignActivityListItem21BottomRewardItemBinding bind(@NonNull View rootView) {
    // Holds the most recent id tried, so after a break it names the view that was not found.
    int id;
    // Worked case: if the coupon RelativeLayout and the image are both absent, the first seven
    // lookups succeed and the break comes at the coupon container. Only
    // learn_sign_activity_list_item_21_bottom_reward_item_container_coupon is reported.
    missingId: {
      id = R.id.learn_reward_list_item_bottom_bg;
      // A null result means no view with this id was found below rootView, which leads to the
      // exception after the block.
      ImageView learnRewardListItemBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (learnRewardListItemBottomBg == null) {
        break missingId;
      }

      id = R.id.learn_reward_list_item_bottom_complex_coupon_desc;
      TextView learnRewardListItemBottomComplexCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (learnRewardListItemBottomComplexCouponDesc == null) {
        break missingId;
      }

      id = R.id.learn_reward_list_item_bottom_complex_coupon_dollar;
      TextView learnRewardListItemBottomComplexCouponDollar = ViewBindings.findChildViewById(rootView, id);
      if (learnRewardListItemBottomComplexCouponDollar == null) {
        break missingId;
      }

      id = R.id.learn_reward_list_item_bottom_complex_coupon_price;
      TextView learnRewardListItemBottomComplexCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (learnRewardListItemBottomComplexCouponPrice == null) {
        break missingId;
      }

      id = R.id.learn_reward_list_item_bottom_complex_name;
      TextView learnRewardListItemBottomComplexName = ViewBindings.findChildViewById(rootView, id);
      if (learnRewardListItemBottomComplexName == null) {
        break missingId;
      }

      id = R.id.learn_reward_list_item_bottom_complex_price;
      TextView learnRewardListItemBottomComplexPrice = ViewBindings.findChildViewById(rootView, id);
      if (learnRewardListItemBottomComplexPrice == null) {
        break missingId;
      }

      id = R.id.learn_sign_activity_list_item_21_bottom_reward_item_container;
      RCRelativeLayout learnSignActivityListItem21BottomRewardItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnSignActivityListItem21BottomRewardItemContainer == null) {
        break missingId;
      }

      id = R.id.learn_sign_activity_list_item_21_bottom_reward_item_container_coupon;
      RelativeLayout learnSignActivityListItem21BottomRewardItemContainerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (learnSignActivityListItem21BottomRewardItemContainerCoupon == null) {
        break missingId;
      }

      id = R.id.learn_sign_activity_list_item_21_bottom_reward_item_container_img;
      ImageView learnSignActivityListItem21BottomRewardItemContainerImg = ViewBindings.findChildViewById(rootView, id);
      if (learnSignActivityListItem21BottomRewardItemContainerImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new LearnSignActivityListItem21BottomRewardItemBinding((LinearLayout) rootView,
          learnRewardListItemBottomBg, learnRewardListItemBottomComplexCouponDesc,
          learnRewardListItemBottomComplexCouponDollar, learnRewardListItemBottomComplexCouponPrice,
          learnRewardListItemBottomComplexName, learnRewardListItemBottomComplexPrice,
          learnSignActivityListItem21BottomRewardItemContainer,
          learnSignActivityListItem21BottomRewardItemContainerCoupon,
          learnSignActivityListItem21BottomRewardItemContainerImg);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created on this path; callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the coupon dialog layout and gives typed access to its cancel image, value and discount
 * groups, and the text views inside them. inflate loads R.layout.search_dialog_pwd_coupon
 * unattached, adds it to parent only when attachToParent is true, and passes it to bind. bind
 * looks up sixteen children in a fixed order and stops at the first missing one. The
 * RelativeLayout root fills both rootView and rlPwdCouponContainer.
 */
package com.dorrotor.niangaomama.search.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class SearchDialogPwdCouponBinding implements ViewBinding {
  /**
   * Returned by getRoot and also held publicly as rlPwdCouponContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPwdCouponDiscount;

  @NonNull
  public final ImageView ivPwdCouponCancel;

  @NonNull
  public final LinearLayout llPwdCouponDiscount;

  @NonNull
  public final LinearLayout llPwdCouponValue;

  @NonNull
  public final RelativeLayout rlPwdCouponContainer;

  @NonNull
  public final TextView tvPwdCouponDesc;

  @NonNull
  public final TextView tvPwdCouponDiscountLeft;

  @NonNull
  public final TextView tvPwdCouponDiscountPoint;

  @NonNull
  public final TextView tvPwdCouponDiscountRight;

  @NonNull
  public final TextView tvPwdCouponDiscountUnit;

  @NonNull
  public final TextView tvPwdCouponGet;

  @NonNull
  public final TextView tvPwdCouponUnit;

  @NonNull
  public final TextView tvPwdCouponValueLeft;

  @NonNull
  public final TextView tvPwdCouponValuePoint;

  @NonNull
  public final TextView tvPwdCouponValueRight;

  @NonNull
  public final TextView tvPwdCoupunTimeLimit;

  @NonNull
  public final TextView tvPwdCoupunUseLimit;

  /**
   * Only bind calls this private constructor, so every argument has already passed a null check
   * there.
   */
  private SearchDialogPwdCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPwdCouponDiscount, @NonNull ImageView ivPwdCouponCancel,
      @NonNull LinearLayout llPwdCouponDiscount, @NonNull LinearLayout llPwdCouponValue,
      @NonNull RelativeLayout rlPwdCouponContainer, @NonNull TextView tvPwdCouponDesc,
      @NonNull TextView tvPwdCouponDiscountLeft, @NonNull TextView tvPwdCouponDiscountPoint,
      @NonNull TextView tvPwdCouponDiscountRight, @NonNull TextView tvPwdCouponDiscountUnit,
      @NonNull TextView tvPwdCouponGet, @NonNull TextView tvPwdCouponUnit,
      @NonNull TextView tvPwdCouponValueLeft, @NonNull TextView tvPwdCouponValuePoint,
      @NonNull TextView tvPwdCouponValueRight, @NonNull TextView tvPwdCoupunTimeLimit,
      @NonNull TextView tvPwdCoupunUseLimit) {
    this.rootView = rootView;
    this.flPwdCouponDiscount = flPwdCouponDiscount;
    this.ivPwdCouponCancel = ivPwdCouponCancel;
    this.llPwdCouponDiscount = llPwdCouponDiscount;
    this.llPwdCouponValue = llPwdCouponValue;
    this.rlPwdCouponContainer = rlPwdCouponContainer;
    this.tvPwdCouponDesc = tvPwdCouponDesc;
    this.tvPwdCouponDiscountLeft = tvPwdCouponDiscountLeft;
    this.tvPwdCouponDiscountPoint = tvPwdCouponDiscountPoint;
    this.tvPwdCouponDiscountRight = tvPwdCouponDiscountRight;
    this.tvPwdCouponDiscountUnit = tvPwdCouponDiscountUnit;
    this.tvPwdCouponGet = tvPwdCouponGet;
    this.tvPwdCouponUnit = tvPwdCouponUnit;
    this.tvPwdCouponValueLeft = tvPwdCouponValueLeft;
    this.tvPwdCouponValuePoint = tvPwdCouponValuePoint;
    this.tvPwdCouponValueRight = tvPwdCouponValueRight;
    this.tvPwdCoupunTimeLimit = tvPwdCoupunTimeLimit;
    this.tvPwdCoupunUseLimit = tvPwdCoupunUseLimit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDialogPwdCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root, so the root's
    // layout_ attributes are dropped until it is added to a container that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDialogPwdCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout parameters. Attaching twice
    // would throw IllegalStateException, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.search_dialog_pwd_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDialogPwdCouponBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups follow the order below, and the first null one breaks out. For example, if
    // tv_pwd_coupon_get and tv_pwd_coupon_unit are both absent, the message names
    // tv_pwd_coupon_get because it is looked up first.
    missingId: {
      id = R.id.fl_pwd_coupon_discount;
      // findChildViewById calls findViewById on each child of the root, so these views may sit at
      // any depth but can never be the root itself.
      FrameLayout flPwdCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (flPwdCouponDiscount == null) {
        break missingId;
      }

      id = R.id.iv_pwd_coupon_cancel;
      ImageView ivPwdCouponCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdCouponCancel == null) {
        break missingId;
      }

      id = R.id.ll_pwd_coupon_discount;
      LinearLayout llPwdCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llPwdCouponDiscount == null) {
        break missingId;
      }

      id = R.id.ll_pwd_coupon_value;
      LinearLayout llPwdCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (llPwdCouponValue == null) {
        break missingId;
      }

      // The root is cast here instead of looked up. id still holds ll_pwd_coupon_value but cannot
      // be reported from this step, and a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout rlPwdCouponContainer = (RelativeLayout) rootView;

      id = R.id.tv_pwd_coupon_desc;
      TextView tvPwdCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_pwd_coupon_discount_left;
      TextView tvPwdCouponDiscountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdCouponDiscountLeft == null) {
        break missingId;
      }

      id = R.id.tv_pwd_coupon_discount_point;
      TextView tvPwdCouponDiscountPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdCouponDiscountPoint == null) {
        break missingId;
      }

      id = R.id.tv_pwd_coupon_discount_right;
      TextView tvPwdCouponDiscountRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdCouponDiscountRight == null) {
        break missingId;
      }

      id = R.id.tv_pwd_coupon_discount_unit;
      TextView tvPwdCouponDiscountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdCouponDiscountUnit == null) {
        break missingId;
      }

      id = R.id.tv_pwd_coupon_get;
      TextView tvPwdCouponGet = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdCouponGet == null) {
        break missingId;
      }

      id = R.id.tv_pwd_coupon_unit;
      TextView tvPwdCouponUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdCouponUnit == null) {
        break missingId;
      }

      id = R.id.tv_pwd_coupon_value_left;
      TextView tvPwdCouponValueLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdCouponValueLeft == null) {
        break missingId;
      }

      id = R.id.tv_pwd_coupon_value_point;
      TextView tvPwdCouponValuePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdCouponValuePoint == null) {
        break missingId;
      }

      id = R.id.tv_pwd_coupon_value_right;
      TextView tvPwdCouponValueRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdCouponValueRight == null) {
        break missingId;
      }

      id = R.id.tv_pwd_coupun_time_limit;
      TextView tvPwdCoupunTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdCoupunTimeLimit == null) {
        break missingId;
      }

      id = R.id.tv_pwd_coupun_use_limit;
      TextView tvPwdCoupunUseLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdCoupunUseLimit == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many parameters share the
      // TextView type, so a swap still compiles but wires fields to the wrong views.
      return new SearchDialogPwdCouponBinding((RelativeLayout) rootView, flPwdCouponDiscount,
          ivPwdCouponCancel, llPwdCouponDiscount, llPwdCouponValue, rlPwdCouponContainer,
          tvPwdCouponDesc, tvPwdCouponDiscountLeft, tvPwdCouponDiscountPoint, tvPwdCouponDiscountRight,
          tvPwdCouponDiscountUnit, tvPwdCouponGet, tvPwdCouponUnit, tvPwdCouponValueLeft,
          tvPwdCouponValuePoint, tvPwdCouponValueRight, tvPwdCoupunTimeLimit, tvPwdCoupunUseLimit);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to the eleven required child views of the coupon-success dialog
 * layout, whose root is a RelativeLayout. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks up each child by id in a fixed order and hands them to the private
 * constructor only when every lookup succeeds. The first id that cannot be found ends binding with
 * a NullPointerException naming that id, so a caller never receives a partly filled binding.
 */
package com.dorrotor.base_lib.databinding;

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

import com.ralvavan.nicobox.R;

public final class BaseDialogCouponSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clickNo;

  @NonNull
  public final TextView clickYes;

  @NonNull
  public final TextView couponLimit;

  @NonNull
  public final TextView couponLimitPrice;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponTime;

  @NonNull
  public final TextView discountBig;

  @NonNull
  public final LinearLayout discountRoot;

  @NonNull
  public final TextView discountSmall;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout numberRoot;

  /**
   * Private, so bind is the only path to an instance, and every argument has already passed its
   * null check.
   */
  private BaseDialogCouponSuccessBinding(@NonNull RelativeLayout rootView, @NonNull TextView clickNo,
      @NonNull TextView clickYes, @NonNull TextView couponLimit, @NonNull TextView couponLimitPrice,
      @NonNull TextView couponName, @NonNull TextView couponTime, @NonNull TextView discountBig,
      @NonNull LinearLayout discountRoot, @NonNull TextView discountSmall, @NonNull TextView number,
      @NonNull LinearLayout numberRoot) {
    this.rootView = rootView;
    this.clickNo = clickNo;
    this.clickYes = clickYes;
    this.couponLimit = couponLimit;
    this.couponLimitPrice = couponLimitPrice;
    this.couponName = couponName;
    this.couponTime = couponTime;
    this.discountBig = discountBig;
    this.discountRoot = discountRoot;
    this.discountSmall = discountSmall;
    this.number = number;
    this.numberRoot = numberRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogCouponSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent; use the
    // three-argument form when those are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogCouponSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params and the inflater returns
    // the layout's own root rather than parent; the optional addView then attaches it. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.base_dialog_coupon_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogCouponSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the failed id, so the
    // lines after the block run only on failure, and the successful path returns from inside it.
    missingId: {
      id = R.id.clickNo;
      TextView clickNo = ViewBindings.findChildViewById(rootView, id);
      if (clickNo == null) {
        break missingId;
      }

      id = R.id.clickYes;
      TextView clickYes = ViewBindings.findChildViewById(rootView, id);
      if (clickYes == null) {
        break missingId;
      }

      id = R.id.couponLimit;
      TextView couponLimit = ViewBindings.findChildViewById(rootView, id);
      if (couponLimit == null) {
        break missingId;
      }

      id = R.id.couponLimitPrice;
      TextView couponLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponLimitPrice == null) {
        break missingId;
      }

      id = R.id.couponName;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.couponTime;
      TextView couponTime = ViewBindings.findChildViewById(rootView, id);
      if (couponTime == null) {
        break missingId;
      }

      id = R.id.discountBig;
      TextView discountBig = ViewBindings.findChildViewById(rootView, id);
      if (discountBig == null) {
        break missingId;
      }

      id = R.id.discountRoot;
      LinearLayout discountRoot = ViewBindings.findChildViewById(rootView, id);
      if (discountRoot == null) {
        break missingId;
      }

      id = R.id.discountSmall;
      TextView discountSmall = ViewBindings.findChildViewById(rootView, id);
      if (discountSmall == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberRoot;
      LinearLayout numberRoot = ViewBindings.findChildViewById(rootView, id);
      if (numberRoot == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; passing any other view type throws
      // ClassCastException even after all children were found.
      return new BaseDialogCouponSuccessBinding((RelativeLayout) rootView, clickNo, clickYes,
          couponLimit, couponLimitPrice, couponName, couponTime, discountBig, discountRoot,
          discountSmall, number, numberRoot);
    }
    // getResourceName yields the package:type/name form, so if couponLimit is the first missing
    // view the message ends with ":id/couponLimit"; when several are missing, only the earliest in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

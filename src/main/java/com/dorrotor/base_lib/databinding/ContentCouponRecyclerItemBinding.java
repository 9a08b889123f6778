/*
 * Binds the content_coupon_recycler_item layout, whose CardView root also serves as cvCoupon, to
 * typed fields for its images, two LinearLayouts and a set of TextViews. inflate builds the tree
 * and passes it to bind. bind casts the root first, then looks up each required descendant in a
 * fixed order and stops at the first absent one, which it reports by resource name. The private
 * constructor runs only after all lookups succeed, so every public field refers to a view in that
 * one tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class ContentCouponRecyclerItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it refers to the same CardView as cvCoupon.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView cvCoupon;

  @NonNull
  public final ImageView ivCouponChoose;

  @NonNull
  public final ImageView ivKnowledgeRookie;

  @NonNull
  public final LinearLayout llCouponsDiscount;

  @NonNull
  public final LinearLayout llCouponsValue;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponOrderLimit;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponUnit;

  @NonNull
  public final TextView tvCouponUseLimit;

  @NonNull
  public final TextView tvCouponValueLeft;

  @NonNull
  public final TextView tvCouponValuePoint;

  @NonNull
  public final TextView tvCouponValueRight;

  @NonNull
  public final TextView tvCouponsDiscountLeft;

  @NonNull
  public final TextView tvCouponsDiscountPoint;

  @NonNull
  public final TextView tvCouponsDiscountRight;

  @NonNull
  public final TextView tvCouponsDiscountUnit;

  /**
   * Receives the root twice, once for rootView and once for cvCoupon; only bind calls it.
   */
  private ContentCouponRecyclerItemBinding(@NonNull CardView rootView, @NonNull CardView cvCoupon,
      @NonNull ImageView ivCouponChoose, @NonNull ImageView ivKnowledgeRookie,
      @NonNull LinearLayout llCouponsDiscount, @NonNull LinearLayout llCouponsValue,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponOrderLimit,
      @NonNull TextView tvCouponTime, @NonNull TextView tvCouponUnit,
      @NonNull TextView tvCouponUseLimit, @NonNull TextView tvCouponValueLeft,
      @NonNull TextView tvCouponValuePoint, @NonNull TextView tvCouponValueRight,
      @NonNull TextView tvCouponsDiscountLeft, @NonNull TextView tvCouponsDiscountPoint,
      @NonNull TextView tvCouponsDiscountRight, @NonNull TextView tvCouponsDiscountUnit) {
    this.rootView = rootView;
    this.cvCoupon = cvCoupon;
    this.ivCouponChoose = ivCouponChoose;
    this.ivKnowledgeRookie = ivKnowledgeRookie;
    this.llCouponsDiscount = llCouponsDiscount;
    this.llCouponsValue = llCouponsValue;
    this.tvCouponName = tvCouponName;
    this.tvCouponOrderLimit = tvCouponOrderLimit;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponUnit = tvCouponUnit;
    this.tvCouponUseLimit = tvCouponUseLimit;
    this.tvCouponValueLeft = tvCouponValueLeft;
    this.tvCouponValuePoint = tvCouponValuePoint;
    this.tvCouponValueRight = tvCouponValueRight;
    this.tvCouponsDiscountLeft = tvCouponsDiscountLeft;
    this.tvCouponsDiscountPoint = tvCouponsDiscountPoint;
    this.tvCouponsDiscountRight = tvCouponsDiscountRight;
    this.tvCouponsDiscountUnit = tvCouponsDiscountUnit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Narrows the return type to CardView, so callers can use card methods without casting.
    return rootView;
  }

  @NonNull
  public static ContentCouponRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout_ attributes that need a parent's LayoutParams are not applied.
    // If this view serves as a RecyclerView item, use the three-argument form with attachToParent
    // false, since RecyclerView adds item views itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCouponRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so LayoutParams are built from it; parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_coupon_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCouponRecyclerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast precedes every lookup, so a non-CardView root throws ClassCastException before
      // any missing child is reported.
      CardView cvCoupon = (CardView) rootView;

      // Each id is stored before its lookup, so after a break, id names the view that was not
      // found.
      id = R.id.iv_coupon_choose;
      // The generic result is cast to ImageView on assignment; a view of another type under this
      // id throws ClassCastException rather than breaking out.
      ImageView ivCouponChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponChoose == null) {
        break missingId;
      }

      id = R.id.iv_knowledge_rookie;
      ImageView ivKnowledgeRookie = ViewBindings.findChildViewById(rootView, id);
      if (ivKnowledgeRookie == null) {
        break missingId;
      }

      // These two LinearLayouts are checked before the TextViews, so if one of them and a TextView
      // are both absent, the message names the LinearLayout.
      id = R.id.ll_coupons_discount;
      LinearLayout llCouponsDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llCouponsDiscount == null) {
        break missingId;
      }

      id = R.id.ll_coupons_value;
      LinearLayout llCouponsValue = ViewBindings.findChildViewById(rootView, id);
      if (llCouponsValue == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_order_limit;
      TextView tvCouponOrderLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponOrderLimit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_unit;
      TextView tvCouponUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUnit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_limit;
      TextView tvCouponUseLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseLimit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_value_left;
      TextView tvCouponValueLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValueLeft == null) {
        break missingId;
      }

      id = R.id.tv_coupon_value_point;
      TextView tvCouponValuePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValuePoint == null) {
        break missingId;
      }

      id = R.id.tv_coupon_value_right;
      TextView tvCouponValueRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValueRight == null) {
        break missingId;
      }

      id = R.id.tv_coupons_discount_left;
      TextView tvCouponsDiscountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsDiscountLeft == null) {
        break missingId;
      }

      id = R.id.tv_coupons_discount_point;
      TextView tvCouponsDiscountPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsDiscountPoint == null) {
        break missingId;
      }

      id = R.id.tv_coupons_discount_right;
      TextView tvCouponsDiscountRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsDiscountRight == null) {
        break missingId;
      }

      id = R.id.tv_coupons_discount_unit;
      TextView tvCouponsDiscountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsDiscountUnit == null) {
        break missingId;
      }

      // rootView is cast again here and passed as both rootView and cvCoupon, so the two fields
      // hold one object.
      return new ContentCouponRecyclerItemBinding((CardView) rootView, cvCoupon, ivCouponChoose,
          ivKnowledgeRookie, llCouponsDiscount, llCouponsValue, tvCouponName, tvCouponOrderLimit,
          tvCouponTime, tvCouponUnit, tvCouponUseLimit, tvCouponValueLeft, tvCouponValuePoint,
          tvCouponValueRight, tvCouponsDiscountLeft, tvCouponsDiscountPoint, tvCouponsDiscountRight,
          tvCouponsDiscountUnit);
    }
    // Example: with tv_coupon_time absent, the tv_coupon_name and tv_coupon_order_limit lookups
    // succeed, and the tv_coupon_time check breaks with id still equal to R.id.tv_coupon_time. The
    // message then ends in id/tv_coupon_time. getResourceName throws Resources.NotFoundException
    // instead if id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so bind fails immediately instead of returning a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

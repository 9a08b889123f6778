/*
 * Binds the content_coupon_discount_item layout, a LinearLayout root with two required TextView
 * descendants. inflate builds the tree, and bind looks up tv_coupon_style and then
 * tv_discount_price. The private constructor is called only when both are found.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class ContentCouponDiscountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so it and rootView are one
   * object.
   */
  @NonNull
  public final LinearLayout llCouponPaid;

  @NonNull
  public final TextView tvCouponStyle;

  @NonNull
  public final TextView tvDiscountPrice;

  private ContentCouponDiscountItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCouponPaid, @NonNull TextView tvCouponStyle,
      @NonNull TextView tvDiscountPrice) {
    this.rootView = rootView;
    this.llCouponPaid = llCouponPaid;
    this.tvCouponStyle = tvCouponStyle;
    this.tvDiscountPrice = tvDiscountPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCouponDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCouponDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so LayoutParams come from parent; if
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_coupon_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCouponDiscountItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing child could be reported.
      LinearLayout llCouponPaid = (LinearLayout) rootView;

      id = R.id.tv_coupon_style;
      TextView tvCouponStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponStyle == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      return new ContentCouponDiscountItemBinding((LinearLayout) rootView, llCouponPaid,
          tvCouponStyle, tvDiscountPrice);
    }
    // Reached only through a break. id then holds the first id whose lookup returned null; for
    // example, it is tv_discount_price when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

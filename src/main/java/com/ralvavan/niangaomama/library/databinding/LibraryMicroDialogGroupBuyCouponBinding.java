/*
 * Binds the group-buy coupon dialog layout to typed fields for its countdown view, close icon,
 * content container and four text views. inflate creates the layout and delegates to bind. bind
 * looks up each of the seven children in declaration order, and the holder is only constructed
 * when every one is found. If one is missing, bind throws a NullPointerException whose message
 * carries the resource name of that first missing id, so later ids are never checked.
 */
package com.ralvavan.niangaomama.library.databinding;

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

import com.ralvavan.niangaomama.micropage.widget.CroupBuyCouponCountDownView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroDialogGroupBuyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom countdown view from the micropage widget package. bind only requires that it exists and
   * makes no calls on it.
   */
  @NonNull
  public final CroupBuyCouponCountDownView cdvCountdownTimer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvUseLimit;

  /**
   * Private; bind is the only caller, after all seven lookups returned non-null.
   */
  private LibraryMicroDialogGroupBuyCouponBinding(@NonNull LinearLayout rootView,
      @NonNull CroupBuyCouponCountDownView cdvCountdownTimer, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvUse, @NonNull TextView tvUseLimit) {
    this.rootView = rootView;
    this.cdvCountdownTimer = cdvCountdownTimer;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvUse = tvUse;
    this.tvUseLimit = tvUseLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroDialogGroupBuyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroDialogGroupBuyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachment happens on the next lines so bind always
    // gets the dialog root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.library_micro_dialog_group_buy_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroDialogGroupBuyCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the code after this block with id still set. If tv_price_unit is
    // missing, tv_price has already passed and the message names tv_price_unit.
    missingId: {
      id = R.id.cdv_countdown_timer;
      // The view under cdv_countdown_timer must be a CroupBuyCouponCountDownView, or the
      // assignment from the generic lookup throws ClassCastException.
      CroupBuyCouponCountDownView cdvCountdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (cdvCountdownTimer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_use_limit;
      TextView tvUseLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUseLimit == null) {
        break missingId;
      }

      // Root is cast to LinearLayout, so a differently typed root throws ClassCastException here.
      return new LibraryMicroDialogGroupBuyCouponBinding((LinearLayout) rootView,
          cdvCountdownTimer, ivClose, llContent, tvPrice, tvPriceUnit, tvUse, tvUseLimit);
    }
    // Converts the failing id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pay_recycler_item_pay_member layout to thirteen typed child views under a LinearLayout
 * root. These include image views, nested layouts, a ConstraintLayout, a RecyclerView and three
 * DinBoldTextView price fields. Both inflate methods inflate the layout without attaching,
 * optionally add it to the parent, and then pass it to bind. bind checks every id in a fixed
 * order, and only a complete set reaches the private constructor, so no public field is ever null.
 */
package mall.dorrotor.com.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.ralvavan.nicobox.R;

/**
 * Holds references only; nothing here sets text, images or an adapter on rvCoupon, so filling the
 * views is left to the caller.
 */
public final class PayRecyclerItemPayMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billTip;

  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout linCoupon;

  @NonNull
  public final LinearLayout linMemberBill;

  @NonNull
  public final ConstraintLayout llBlackcardVipPeriodDiscount;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvCouponTip;

  @NonNull
  public final DinBoldTextView tvPrice;

  @NonNull
  public final DinBoldTextView tvPriceUnit;

  @NonNull
  public final DinBoldTextView tvPriceWithDot;

  @NonNull
  public final TextView tvSave1;

  @NonNull
  public final TextView tvVipTip;

  /**
   * Private and reached only from bind. It simply assigns each already checked view to its final
   * field.
   */
  private PayRecyclerItemPayMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billTip, @NonNull ImageView imageGift, @NonNull ImageView ivVip,
      @NonNull LinearLayout linCoupon, @NonNull LinearLayout linMemberBill,
      @NonNull ConstraintLayout llBlackcardVipPeriodDiscount, @NonNull RecyclerView rvCoupon,
      @NonNull TextView tvCouponTip, @NonNull DinBoldTextView tvPrice,
      @NonNull DinBoldTextView tvPriceUnit, @NonNull DinBoldTextView tvPriceWithDot,
      @NonNull TextView tvSave1, @NonNull TextView tvVipTip) {
    this.rootView = rootView;
    this.billTip = billTip;
    this.imageGift = imageGift;
    this.ivVip = ivVip;
    this.linCoupon = linCoupon;
    this.linMemberBill = linMemberBill;
    this.llBlackcardVipPeriodDiscount = llBlackcardVipPeriodDiscount;
    this.rvCoupon = rvCoupon;
    this.tvCouponTip = tvCouponTip;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceWithDot = tvPriceWithDot;
    this.tvSave1 = tvSave1;
    this.tvVipTip = tvVipTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so callers adding this item to a container
    // use this view.
    return rootView;
  }

  @NonNull
  public static PayRecyclerItemPayMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayRecyclerItemPayMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; when attachToParent is true, addView does it, which
    // needs a non-null parent or throws a NullPointerException.
    View root = inflater.inflate(R.layout.pay_recycler_item_pay_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRecyclerItemPayMemberBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when the labelled block is left early it still
    // names the view that was not found.
    int id;
    // The thirteen lookups run in the order listed and stop at the first miss. For example, if
    // tv_price is absent, the eight lookups from bill_tip through tv_coupon_tip succeed, tv_price
    // breaks out, and the message names tv_price, whether or not tv_price_unit and the views after
    // it exist.
    missingId: {
      id = R.id.bill_tip;
      TextView billTip = ViewBindings.findChildViewById(rootView, id);
      if (billTip == null) {
        break missingId;
      }

      id = R.id.image_gift;
      ImageView imageGift = ViewBindings.findChildViewById(rootView, id);
      if (imageGift == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.lin_coupon;
      LinearLayout linCoupon = ViewBindings.findChildViewById(rootView, id);
      if (linCoupon == null) {
        break missingId;
      }

      id = R.id.lin_member_bill;
      LinearLayout linMemberBill = ViewBindings.findChildViewById(rootView, id);
      if (linMemberBill == null) {
        break missingId;
      }

      id = R.id.ll_blackcard_vip_period_discount;
      // The lookup is typed by the variable it is assigned to, so this id must refer to a
      // ConstraintLayout, or the assignment throws a ClassCastException instead of breaking.
      ConstraintLayout llBlackcardVipPeriodDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llBlackcardVipPeriodDiscount == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tip;
      TextView tvCouponTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTip == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DinBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      DinBoldTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_with_dot;
      DinBoldTextView tvPriceWithDot = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWithDot == null) {
        break missingId;
      }

      id = R.id.tv_save1;
      TextView tvSave1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSave1 == null) {
        break missingId;
      }

      id = R.id.tv_vip_tip;
      TextView tvVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTip == null) {
        break missingId;
      }

      // The root is cast only after all children were found, so a root that is not a LinearLayout
      // fails here with a ClassCastException rather than with the missing-id message.
      return new PayRecyclerItemPayMemberBinding((LinearLayout) rootView, billTip, imageGift,
          ivVip, linCoupon, linMemberBill, llBlackcardVipPeriodDiscount, rvCoupon, tvCouponTip,
          tvPrice, tvPriceUnit, tvPriceWithDot, tvSave1, tvVipTip);
    }
    // Only a break from the block reaches this point, turning the last stored id into its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

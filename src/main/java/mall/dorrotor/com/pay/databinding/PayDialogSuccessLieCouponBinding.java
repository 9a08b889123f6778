/*
 * Wraps the coupon dialog layout in an object holding typed references to a close icon, a body,
 * three containers, a use label and six coupon item views. Both inflate overloads funnel into
 * bind. bind resolves all twelve children in a fixed order and builds the binding only when every
 * one is present. A single missing view therefore makes bind throw, and no partially filled
 * binding can be produced.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import mall.dorrotor.com.pay.result2.pop.liecoupon.TradeLieCouponItemView1;
import mall.dorrotor.com.pay.result2.pop.liecoupon.TradeLieCouponItemView2;
import mall.dorrotor.com.pay.result2.pop.liecoupon.TradeLieCouponItemView3;

public final class PayDialogSuccessLieCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llContainer1;

  @NonNull
  public final LinearLayout llContainer2;

  @NonNull
  public final LinearLayout llContainer3;

  @NonNull
  public final TextView tvUse;

  /**
   * The first digit of each item name matches its view class, and the second digit counts items of
   * that class. This gives one TradeLieCouponItemView1, two TradeLieCouponItemView2 and three
   * TradeLieCouponItemView3.
   */
  @NonNull
  public final TradeLieCouponItemView1 vCouponItem11;

  @NonNull
  public final TradeLieCouponItemView2 vCouponItem21;

  @NonNull
  public final TradeLieCouponItemView2 vCouponItem22;

  @NonNull
  public final TradeLieCouponItemView3 vCouponItem31;

  @NonNull
  public final TradeLieCouponItemView3 vCouponItem32;

  @NonNull
  public final TradeLieCouponItemView3 vCouponItem33;

  private PayDialogSuccessLieCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull LinearLayout llBody,
      @NonNull LinearLayout llContainer1, @NonNull LinearLayout llContainer2,
      @NonNull LinearLayout llContainer3, @NonNull TextView tvUse,
      @NonNull TradeLieCouponItemView1 vCouponItem11,
      @NonNull TradeLieCouponItemView2 vCouponItem21,
      @NonNull TradeLieCouponItemView2 vCouponItem22,
      @NonNull TradeLieCouponItemView3 vCouponItem31,
      @NonNull TradeLieCouponItemView3 vCouponItem32,
      @NonNull TradeLieCouponItemView3 vCouponItem33) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.llBody = llBody;
    this.llContainer1 = llContainer1;
    this.llContainer2 = llContainer2;
    this.llContainer3 = llContainer3;
    this.tvUse = tvUse;
    this.vCouponItem11 = vCouponItem11;
    this.vCouponItem21 = vCouponItem21;
    this.vCouponItem22 = vCouponItem22;
    this.vCouponItem31 = vCouponItem31;
    this.vCouponItem32 = vCouponItem32;
    this.vCouponItem33 = vCouponItem33;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogSuccessLieCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogSuccessLieCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The dialog is inflated without attaching, so bind always receives the dialog's own root.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pay_dialog_success_lie_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogSuccessLieCouponBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id of the view that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the view that was
    // not found. For example, if llContainer2 is absent, iv_dialog_close, llBody and llContainer1
    // have already been found. The message then names llContainer2, and the eight later views are
    // never searched.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.llBody;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.llContainer1;
      LinearLayout llContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer1 == null) {
        break missingId;
      }

      id = R.id.llContainer2;
      LinearLayout llContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer2 == null) {
        break missingId;
      }

      id = R.id.llContainer3;
      LinearLayout llContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer3 == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.vCouponItem11;
      // The lookup result is assigned to the custom item type through the method's generic return.
      // A view with this id but of another class fails here with a ClassCastException instead of
      // being reported as missing.
      TradeLieCouponItemView1 vCouponItem11 = ViewBindings.findChildViewById(rootView, id);
      if (vCouponItem11 == null) {
        break missingId;
      }

      id = R.id.vCouponItem21;
      TradeLieCouponItemView2 vCouponItem21 = ViewBindings.findChildViewById(rootView, id);
      if (vCouponItem21 == null) {
        break missingId;
      }

      id = R.id.vCouponItem22;
      TradeLieCouponItemView2 vCouponItem22 = ViewBindings.findChildViewById(rootView, id);
      if (vCouponItem22 == null) {
        break missingId;
      }

      id = R.id.vCouponItem31;
      TradeLieCouponItemView3 vCouponItem31 = ViewBindings.findChildViewById(rootView, id);
      if (vCouponItem31 == null) {
        break missingId;
      }

      id = R.id.vCouponItem32;
      TradeLieCouponItemView3 vCouponItem32 = ViewBindings.findChildViewById(rootView, id);
      if (vCouponItem32 == null) {
        break missingId;
      }

      id = R.id.vCouponItem33;
      TradeLieCouponItemView3 vCouponItem33 = ViewBindings.findChildViewById(rootView, id);
      if (vCouponItem33 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all twelve lookups succeed. A layout
      // with a different root type passes every child check and fails at this point.
      return new PayDialogSuccessLieCouponBinding((LinearLayout) rootView, ivDialogClose, llBody,
          llContainer1, llContainer2, llContainer3, tvUse, vCouponItem11, vCouponItem21,
          vCouponItem22, vCouponItem31, vCouponItem32, vCouponItem33);
    }
    // Only the first missing view is named, so a layout lacking several views needs repeated runs
    // to surface each one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

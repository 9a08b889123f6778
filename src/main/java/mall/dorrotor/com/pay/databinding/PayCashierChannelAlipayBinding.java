/*
 * Wraps the Alipay channel row layout in an object holding typed references to its check icon,
 * memo text and row. Both inflate overloads end in bind, and callers can also pass an already
 * inflated view to bind. bind looks each child up once, so later access is a plain field read.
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

public final class PayCashierChannelAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckAliPay;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final TextView tvAliPayMemo;

  private PayCashierChannelAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckAliPay, @NonNull LinearLayout llAliPay,
      @NonNull TextView tvAliPayMemo) {
    this.rootView = rootView;
    this.ivCheckAliPay = ivCheckAliPay;
    this.llAliPay = llAliPay;
    this.tvAliPayMemo = tvAliPayMemo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayCashierChannelAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayCashierChannelAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are resolved against it. Attaching is done
    // separately below, so the returned root is always the inflated row and never the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pay_cashier_channel_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayCashierChannelAlipayBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id of the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_check_ali_pay;
      ImageView ivCheckAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAliPay == null) {
        break missingId;
      }

      // llAliPay is the root itself rather than a looked-up child, so it and getRoot() return the
      // same object. The cast fails if the layout's root is not a LinearLayout.
      LinearLayout llAliPay = (LinearLayout) rootView;

      id = R.id.tv_ali_pay_memo;
      TextView tvAliPayMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPayMemo == null) {
        break missingId;
      }

      return new PayCashierChannelAlipayBinding((LinearLayout) rootView, ivCheckAliPay, llAliPay,
          tvAliPayMemo);
    }
    // This line is reached only through a break, with id left at the child that was not found.
    // getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

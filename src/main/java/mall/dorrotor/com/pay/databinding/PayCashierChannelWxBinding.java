/*
 * Wraps the WeChat Pay channel row in an object holding typed references to its check icon,
 * channel icon and memo text, with the row as root. Both inflate overloads inflate without
 * attaching, add the row to the parent only on request, and then call bind. bind resolves all
 * three children before building the binding.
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

public final class PayCashierChannelWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckWxPay;

  @NonNull
  public final ImageView ivWxPayIcon;

  @NonNull
  public final TextView tvWxPayMemo;

  private PayCashierChannelWxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckWxPay, @NonNull ImageView ivWxPayIcon,
      @NonNull TextView tvWxPayMemo) {
    this.rootView = rootView;
    this.ivCheckWxPay = ivCheckWxPay;
    this.ivWxPayIcon = ivWxPayIcon;
    this.tvWxPayMemo = tvWxPayMemo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayCashierChannelWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayCashierChannelWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. The row is attached only after
    // inflation, so the value passed to bind is always the row itself.
    View root = inflater.inflate(R.layout.pay_cashier_channel_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayCashierChannelWxBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id of the view that was not found.
    int id;
    // Children are looked up in field order, and the first one missing ends the block. If both
    // icons are absent, only iv_check_wx_pay is reported.
    missingId: {
      id = R.id.iv_check_wx_pay;
      ImageView ivCheckWxPay = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckWxPay == null) {
        break missingId;
      }

      id = R.id.iv_wx_pay_icon;
      ImageView ivWxPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWxPayIcon == null) {
        break missingId;
      }

      id = R.id.tv_wx_pay_memo;
      TextView tvWxPayMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPayMemo == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new PayCashierChannelWxBinding((LinearLayout) rootView, ivCheckWxPay, ivWxPayIcon,
          tvWxPayMemo);
    }
    // id still holds the resource id of the child that failed, and its name is included in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds a LinearLayout root and five child views found by id. Both inflate methods end in bind,
 * which looks up each id under the root and passes the views to the private constructor. The
 * two-argument-free inflate uses no parent. The other inflates against the parent without
 * attaching, then adds the root to the parent itself when asked.
 */
package mall.dorrotor.com.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

/**
 * The trade detail row of the pay result page: delivery label and info, the pay way block with its
 * text, and the amount paid.
 */
public final class PayRecyclerItemTradeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryInfo;

  @NonNull
  public final LinearLayout llPayWay;

  @NonNull
  public final TextView tvPaymentInfo;

  @NonNull
  public final TextView tvPayAmountDetail;

  private PayRecyclerItemTradeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDelivery, @NonNull TextView tvDeliveryInfo,
      @NonNull LinearLayout llPayWay, @NonNull TextView tvPaymentInfo,
      @NonNull TextView tvPayAmountDetail) {
    this.rootView = rootView;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.llPayWay = llPayWay;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvPayAmountDetail = tvPayAmountDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayRecyclerItemTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params of the XML root are not applied, per LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayRecyclerItemTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.pay_recycler_item_trade_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null even though it is marked @Nullable,
      // or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRecyclerItemTradeDetailBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException unless the given root is a LinearLayout.
    return new PayRecyclerItemTradeDetailBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_delivery), rootView.findViewById(R.id.tv_delivery_info),
        rootView.findViewById(R.id.ll_pay_way), rootView.findViewById(R.id.tv_payment_info),
        rootView.findViewById(R.id.tv_pay_amount_detail));
  }
}

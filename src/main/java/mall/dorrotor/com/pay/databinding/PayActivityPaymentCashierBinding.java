/*
 * Holds typed references to the views of the cashier layout, each looked up once by id. inflate
 * loads the layout and hands its root to bind, which fetches each required child in turn and
 * throws if any is absent. The title bar is wrapped in its own BaseWidgetViewTitleBinding. Callers
 * use getRoot as the content view and the public fields to reach the views.
 */
package mall.dorrotor.com.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;

public final class PayActivityPaymentCashierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout clLoadingLayer;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final RecyclerView rv;

  /**
   * A nested binding over the included title bar, kept instead of the raw view.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding titleBar;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvPayPaymentPrice;

  @NonNull
  public final TextView tvPayPaymentTimeLimit;

  @NonNull
  public final TextView tvPayPaymentTimeLimitDesc;

  private PayActivityPaymentCashierBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPay, @NonNull ConstraintLayout clLoadingLayer,
      @NonNull ImageView ivLoading, @NonNull LinearLayout llContentContainer,
      @NonNull RecyclerView rv, @NonNull BaseWidgetViewTitleBinding titleBar,
      @NonNull TextView tvLoading, @NonNull TextView tvPayPaymentPrice,
      @NonNull TextView tvPayPaymentTimeLimit, @NonNull TextView tvPayPaymentTimeLimitDesc) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clLoadingLayer = clLoadingLayer;
    this.ivLoading = ivLoading;
    this.llContentContainer = llContentContainer;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvLoading = tvLoading;
    this.tvPayPaymentPrice = tvPayPaymentPrice;
    this.tvPayPaymentTimeLimit = tvPayPaymentTimeLimit;
    this.tvPayPaymentTimeLimitDesc = tvPayPaymentTimeLimitDesc;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityPaymentCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityPaymentCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params, while the
    // adding is done just below. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pay_activity_payment_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityPaymentCashierBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id holding the
    // first missing view in this order.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cl_loading_layer;
      ConstraintLayout clLoadingLayer = ViewBindings.findChildViewById(rootView, id);
      if (clLoadingLayer == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because only the binding built from it is stored.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      BaseWidgetViewTitleBinding binding_titleBar = BaseWidgetViewTitleBinding.bind(titleBar);

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_pay_payment_price;
      TextView tvPayPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPaymentPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_payment_timeLimit;
      TextView tvPayPaymentTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPaymentTimeLimit == null) {
        break missingId;
      }

      id = R.id.tv_pay_payment_timeLimit_desc;
      TextView tvPayPaymentTimeLimitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPaymentTimeLimitDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PayActivityPaymentCashierBinding((ConstraintLayout) rootView, btnPay,
          clLoadingLayer, ivLoading, llContentContainer, rv, binding_titleBar, tvLoading,
          tvPayPaymentPrice, tvPayPaymentTimeLimit, tvPayPaymentTimeLimitDesc);
    }
    // Converts the numeric id to its resource name so the exception names the view, e.g. the price
    // text if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

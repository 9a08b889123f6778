/*
 * Binds the pay_recycler_item_pay_fail layout to typed fields: two buttons, an inner LinearLayout
 * and two TextViews, all under a LinearLayout root. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or hand an already inflated view straight to
 * bind. bind looks up each child id once and stops at the first one it cannot find. Because the
 * constructor is reached only after every lookup succeeded, the public fields are final and never
 * null.
 */
package mall.dorrotor.com.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PayRecyclerItemPayFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayFailFragmentAgainPay;

  @NonNull
  public final Button btnPayFailFragmentOpenOrder;

  @NonNull
  public final LinearLayout llPayFailLine1;

  @NonNull
  public final TextView tvPayFailFragmentCountdown;

  @NonNull
  public final TextView tvPayPaymentTimeoutDesc;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has passed its null check.
   */
  private PayRecyclerItemPayFailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPayFailFragmentAgainPay, @NonNull Button btnPayFailFragmentOpenOrder,
      @NonNull LinearLayout llPayFailLine1, @NonNull TextView tvPayFailFragmentCountdown,
      @NonNull TextView tvPayPaymentTimeoutDesc) {
    this.rootView = rootView;
    this.btnPayFailFragmentAgainPay = btnPayFailFragmentAgainPay;
    this.btnPayFailFragmentOpenOrder = btnPayFailFragmentOpenOrder;
    this.llPayFailLine1 = llPayFailLine1;
    this.tvPayFailFragmentCountdown = tvPayFailFragmentCountdown;
    this.tvPayPaymentTimeoutDesc = tvPayPaymentTimeoutDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayRecyclerItemPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflater has no container to build the root's layout params from,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayRecyclerItemPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent is used only to build the root's layout
    // params, and addView attaches it afterwards. When attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pay_recycler_item_pay_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRecyclerItemPayFailBinding bind(@NonNull View rootView) {
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if btn_pay_fail_fragment_open_order is absent, the first lookup succeeds,
    // the second breaks out, and the exception names that second id; later ids are never checked.
    int id;
    missingId: {
      id = R.id.btn_pay_fail_fragment_again_pay;
      Button btnPayFailFragmentAgainPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPayFailFragmentAgainPay == null) {
        break missingId;
      }

      id = R.id.btn_pay_fail_fragment_open_order;
      Button btnPayFailFragmentOpenOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPayFailFragmentOpenOrder == null) {
        break missingId;
      }

      id = R.id.ll_pay_fail_line1;
      LinearLayout llPayFailLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llPayFailLine1 == null) {
        break missingId;
      }

      id = R.id.tv_pay_fail_fragment_countdown;
      TextView tvPayFailFragmentCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFailFragmentCountdown == null) {
        break missingId;
      }

      id = R.id.tv_pay_payment_timeout_desc;
      TextView tvPayPaymentTimeoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPaymentTimeoutDesc == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException even after every child was found.
      return new PayRecyclerItemPayFailBinding((LinearLayout) rootView,
          btnPayFailFragmentAgainPay, btnPayFailFragmentOpenOrder, llPayFailLine1,
          tvPayFailFragmentCountdown, tvPayPaymentTimeoutDesc);
    }
    // Reached only through a break. The resource name turns the numeric id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pay-failure layout. Both inflate overloads load pay_fragment_pay_fail and hand the
 * root view to bind. bind looks up six required child views by ID and stores them in final fields,
 * so callers get typed references without repeated lookups. A binding exists only after every
 * lookup succeeds; otherwise bind throws an exception naming the first missing resource.
 */
package mall.dorrotor.com.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PayFragmentPayFailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is typed FrameLayout because bind casts the
   * root to that type, so a layout with any other root class fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPayFailFragmentAgainPay;

  @NonNull
  public final Button btnPayFailFragmentOpenOrder;

  @NonNull
  public final LinearLayout llPayFailLine1;

  @NonNull
  public final TextView tvPayFailFragmentCountdown;

  @NonNull
  public final TextView tvPayFailLine2;

  @NonNull
  public final TextView tvPayPaymentTimeoutDesc;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null.
   */
  private PayFragmentPayFailBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnPayFailFragmentAgainPay, @NonNull Button btnPayFailFragmentOpenOrder,
      @NonNull LinearLayout llPayFailLine1, @NonNull TextView tvPayFailFragmentCountdown,
      @NonNull TextView tvPayFailLine2, @NonNull TextView tvPayPaymentTimeoutDesc) {
    this.rootView = rootView;
    this.btnPayFailFragmentAgainPay = btnPayFailFragmentAgainPay;
    this.btnPayFailFragmentOpenOrder = btnPayFailFragmentOpenOrder;
    this.llPayFailLine1 = llPayFailLine1;
    this.tvPayFailFragmentCountdown = tvPayFailFragmentCountdown;
    this.tvPayFailLine2 = tvPayFailLine2;
    this.tvPayPaymentTimeoutDesc = tvPayPaymentTimeoutDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFragmentPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, so the root gets no
    // layout params from a container and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFragmentPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent supplies layout
    // params, and the add happens below under the caller's flag. Passing attachToParent true with
    // a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.pay_fragment_pay_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFragmentPayFailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores the ID before its lookup, so a break leaves id holding the
    // first view that was not found. For example, if tv_pay_fail_line2 is absent, the first four
    // lookups succeed and are discarded, the last lookup never runs, and the message names
    // tv_pay_fail_line2.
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

      id = R.id.tv_pay_fail_line2;
      TextView tvPayFailLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFailLine2 == null) {
        break missingId;
      }

      id = R.id.tv_pay_payment_timeout_desc;
      TextView tvPayPaymentTimeoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPaymentTimeoutDesc == null) {
        break missingId;
      }

      return new PayFragmentPayFailBinding((FrameLayout) rootView, btnPayFailFragmentAgainPay,
          btnPayFailFragmentOpenOrder, llPayFailLine1, tvPayFailFragmentCountdown, tvPayFailLine2,
          tvPayPaymentTimeoutDesc);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message. The failure is reported as a NullPointerException, not as a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds only the LinearLayout root of pay_recycler_item_pay_coupon_end, with no child references.
 * inflate loads the layout, and bind casts the root into the binding.
 */
package mall.dorrotor.com.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class PayRecyclerItemPayCouponEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PayRecyclerItemPayCouponEndBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayRecyclerItemPayCouponEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayRecyclerItemPayCouponEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. addView below does it when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_recycler_item_pay_coupon_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRecyclerItemPayCouponEndBinding bind(@NonNull View rootView) {
    // Runtime check behind the @NonNull annotation; a null root throws NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PayRecyclerItemPayCouponEndBinding((LinearLayout) rootView);
  }
}

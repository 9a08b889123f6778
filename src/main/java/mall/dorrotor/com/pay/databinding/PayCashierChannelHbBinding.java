/*
 * Binds a layout whose root view is itself an HBFQView. That view is exposed both through
 * getRoot() and through the hbfq field, which hold the same object.
 */
package mall.dorrotor.com.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

import mall.dorrotor.com.pay.cashier.widget.HBFQView;

public final class PayCashierChannelHbBinding implements ViewBinding {
  @NonNull
  private final HBFQView rootView;

  @NonNull
  public final HBFQView hbfq;

  private PayCashierChannelHbBinding(@NonNull HBFQView rootView, @NonNull HBFQView hbfq) {
    this.rootView = rootView;
    this.hbfq = hbfq;
  }

  @Override
  @NonNull
  public HBFQView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayCashierChannelHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayCashierChannelHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the result is the HBFQView and not the parent.
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.pay_cashier_channel_hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayCashierChannelHbBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root come from the same cast. If the layout's root is another view type,
    // this fails with a ClassCastException rather than a missing-view error.
    HBFQView _hbfq = (HBFQView) rootView;

    return new PayCashierChannelHbBinding((HBFQView) rootView, _hbfq);
  }
}

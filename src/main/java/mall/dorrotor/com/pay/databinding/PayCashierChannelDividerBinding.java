/*
 * Binds a layout made of a single view. The root and the divider field refer to that same view, so
 * there are no children to look up.
 */
package mall.dorrotor.com.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class PayCashierChannelDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  private PayCashierChannelDividerBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayCashierChannelDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayCashierChannelDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attaching keeps the inflated view as the result, so bind receives the
    // divider itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pay_cashier_channel_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayCashierChannelDividerBinding bind(@NonNull View rootView) {
    // This check throws before any field is set, so a binding never holds a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the layout's root is the divider.
    View _divider = rootView;

    return new PayCashierChannelDividerBinding(rootView, _divider);
  }
}

/*
 * Wraps a layout whose root is an HBFQItemView; the binding holds no child references and only
 * returns that root. inflate loads pay_layout_hbfq_item_view and passes the result to bind, which
 * casts it.
 */
package mall.dorrotor.com.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

import mall.dorrotor.com.pay.cashier.widget.HBFQItemView;

public final class PayLayoutHbfqItemViewBinding implements ViewBinding {
  @NonNull
  private final HBFQItemView rootView;

  private PayLayoutHbfqItemViewBinding(@NonNull HBFQItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HBFQItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayLayoutHbfqItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayLayoutHbfqItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_layout_hbfq_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayLayoutHbfqItemViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check is what throws
    // NullPointerException on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root view is not an HBFQItemView.
    return new PayLayoutHbfqItemViewBinding((HBFQItemView) rootView);
  }
}

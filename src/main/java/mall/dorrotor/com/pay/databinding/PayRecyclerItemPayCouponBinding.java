/*
 * Binds the pay-coupon list item: a LinearLayout root with two required text views, tvDiscount and
 * tvLimitDesc. inflate loads pay_recycler_item_pay_coupon and hands the root to bind. bind finds
 * both text views and returns the binding only when both exist.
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
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PayRecyclerItemPayCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLimitDesc;

  private PayRecyclerItemPayCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDiscount, @NonNull TextView tvLimitDesc) {
    this.rootView = rootView;
    this.tvDiscount = tvDiscount;
    this.tvLimitDesc = tvLimitDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayRecyclerItemPayCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayRecyclerItemPayCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The flag below decides attaching, and a true value requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pay_recycler_item_pay_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRecyclerItemPayCouponBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the ID of the first missing view. If tv_discount is absent,
    // tv_limitDesc is never looked up and the message names tv_discount.
    missingId: {
      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_limitDesc;
      TextView tvLimitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDesc == null) {
        break missingId;
      }

      return new PayRecyclerItemPayCouponBinding((LinearLayout) rootView, tvDiscount, tvLimitDesc);
    }
    // Resolves the numeric ID to its resource name, so the NullPointerException names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

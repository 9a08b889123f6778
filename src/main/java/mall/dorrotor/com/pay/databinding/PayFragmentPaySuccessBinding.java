/*
 * Binds the pay-success layout. inflate loads pay_fragment_pay_success and passes the root to
 * bind, which resolves five required children by ID into final fields. Both inflate overloads
 * funnel into bind, and a binding exists only once all five lookups succeed; otherwise bind throws
 * with the name of the first missing ID.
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

public final class PayFragmentPaySuccessBinding implements ViewBinding {
  /**
   * Kept for getRoot. bind casts the given view to FrameLayout, so the layout root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPaySuccessFragmentOpenMall;

  @NonNull
  public final Button btnPaySuccessFragmentOpenOrder;

  @NonNull
  public final LinearLayout llBlackcardVipDiscount;

  @NonNull
  public final TextView tvBlackcardDiscount;

  @NonNull
  public final TextView tvPaySuccessDesc;

  private PayFragmentPaySuccessBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnPaySuccessFragmentOpenMall, @NonNull Button btnPaySuccessFragmentOpenOrder,
      @NonNull LinearLayout llBlackcardVipDiscount, @NonNull TextView tvBlackcardDiscount,
      @NonNull TextView tvPaySuccessDesc) {
    this.rootView = rootView;
    this.btnPaySuccessFragmentOpenMall = btnPaySuccessFragmentOpenMall;
    this.btnPaySuccessFragmentOpenOrder = btnPaySuccessFragmentOpenOrder;
    this.llBlackcardVipDiscount = llBlackcardVipDiscount;
    this.tvBlackcardDiscount = tvBlackcardDiscount;
    this.tvPaySuccessDesc = tvPaySuccessDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFragmentPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFragmentPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView attaches only when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_fragment_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFragmentPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving id set to that view's ID. For
    // example, a missing ll_blackcard_vip_discount skips the two remaining lookups and is the ID
    // reported.
    missingId: {
      id = R.id.btn_pay_success_fragment_open_mall;
      Button btnPaySuccessFragmentOpenMall = ViewBindings.findChildViewById(rootView, id);
      if (btnPaySuccessFragmentOpenMall == null) {
        break missingId;
      }

      id = R.id.btn_pay_success_fragment_open_order;
      Button btnPaySuccessFragmentOpenOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPaySuccessFragmentOpenOrder == null) {
        break missingId;
      }

      id = R.id.ll_blackcard_vip_discount;
      LinearLayout llBlackcardVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llBlackcardVipDiscount == null) {
        break missingId;
      }

      id = R.id.tv_blackcard_discount;
      TextView tvBlackcardDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackcardDiscount == null) {
        break missingId;
      }

      id = R.id.tv_pay_success_desc;
      TextView tvPaySuccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySuccessDesc == null) {
        break missingId;
      }

      // Reached only when all five views were found, so every @NonNull field holds a real view.
      return new PayFragmentPaySuccessBinding((FrameLayout) rootView, btnPaySuccessFragmentOpenMall,
          btnPaySuccessFragmentOpenOrder, llBlackcardVipDiscount, tvBlackcardDiscount,
          tvPaySuccessDesc);
    }
    // Converts the integer ID to its resource name, so the error names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

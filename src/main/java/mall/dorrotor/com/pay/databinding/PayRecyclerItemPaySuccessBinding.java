/*
 * Binds the pay_recycler_item_pay_success layout to typed fields under a LinearLayout root. The
 * fields are three buttons, two inner LinearLayouts, a DinBoldTextView and a TextView. Callers
 * reach bind either through the inflate methods or directly with an inflated view. bind checks the
 * seven ids in a fixed order and builds the binding only when all are present; otherwise it throws
 * a NullPointerException carrying the name of the first absent id. All public fields are final and
 * set once, so they point at the same views for the object's whole life.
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

import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.ralvavan.nicobox.R;

/**
 * Holds references only; listeners and text are not set here, so callers wire the three buttons
 * themselves.
 */
public final class PayRecyclerItemPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPaySuccessFragmentOpenMall;

  @NonNull
  public final Button btnPaySuccessFragmentOpenOrder;

  @NonNull
  public final Button btnPaySuccessFragmentOpenRedpacket;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llOrderTip;

  @NonNull
  public final DinBoldTextView tvBlackcardDiscount;

  @NonNull
  public final TextView tvOrderTip;

  /**
   * Private and reached only from bind after every child has passed its null check, so no argument
   * here is null.
   */
  private PayRecyclerItemPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPaySuccessFragmentOpenMall,
      @NonNull Button btnPaySuccessFragmentOpenOrder,
      @NonNull Button btnPaySuccessFragmentOpenRedpacket, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llOrderTip, @NonNull DinBoldTextView tvBlackcardDiscount,
      @NonNull TextView tvOrderTip) {
    this.rootView = rootView;
    this.btnPaySuccessFragmentOpenMall = btnPaySuccessFragmentOpenMall;
    this.btnPaySuccessFragmentOpenOrder = btnPaySuccessFragmentOpenOrder;
    this.btnPaySuccessFragmentOpenRedpacket = btnPaySuccessFragmentOpenRedpacket;
    this.llBtn = llBtn;
    this.llOrderTip = llOrderTip;
    this.tvBlackcardDiscount = tvBlackcardDiscount;
    this.tvOrderTip = tvOrderTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind; with the inflate methods that is the view just
    // inflated.
    return rootView;
  }

  @NonNull
  public static PayRecyclerItemPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, so the root's layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayRecyclerItemPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, and addView handles that step. So attachToParent set to
    // true with a null parent throws a NullPointerException, while false with a parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.pay_recycler_item_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRecyclerItemPaySuccessBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after an early break, it still identifies the view that was
    // missing.
    int id;
    // The labelled block allows one shared exit for every failed lookup. For example, if ll_btn is
    // missing, the three button lookups succeed, the fourth breaks, and the error names ll_btn
    // without checking ll_order_tip or later views.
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

      id = R.id.btn_pay_success_fragment_open_redpacket;
      Button btnPaySuccessFragmentOpenRedpacket = ViewBindings.findChildViewById(rootView, id);
      if (btnPaySuccessFragmentOpenRedpacket == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_order_tip;
      LinearLayout llOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTip == null) {
        break missingId;
      }

      id = R.id.tv_blackcard_discount;
      // This id must resolve to a DinBoldTextView; a view of another class makes this assignment
      // throw a ClassCastException instead of taking the missing-id path.
      DinBoldTextView tvBlackcardDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackcardDiscount == null) {
        break missingId;
      }

      id = R.id.tv_order_tip;
      TextView tvOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTip == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new PayRecyclerItemPaySuccessBinding((LinearLayout) rootView,
          btnPaySuccessFragmentOpenMall, btnPaySuccessFragmentOpenOrder,
          btnPaySuccessFragmentOpenRedpacket, llBtn, llOrderTip, tvBlackcardDiscount, tvOrderTip);
    }
    // Only a break reaches this point, and the readable resource name of the stored id goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pay_recycler_item_pay_trade_lie_coupon layout to a FrameLayout root and four typed
 * children. The children are a LinearLayout, a FrameLayout, a DinBoldTextView and a TextView. The
 * two inflate methods produce the view and pass it to bind, which exposes the root itself as
 * flContainer and then resolves each child id in turn. Any missing child ends in a
 * NullPointerException naming its id, so a constructed binding always holds non-null views.
 */
package mall.dorrotor.com.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.ralvavan.nicobox.R;

public final class PayRecyclerItemPayTradeLieCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by searching
   * for a child.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final FrameLayout rlUseContainer;

  @NonNull
  public final DinBoldTextView tvPrice;

  @NonNull
  public final TextView tvValidTime;

  private PayRecyclerItemPayTradeLieCouponBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llContainer,
      @NonNull FrameLayout rlUseContainer, @NonNull DinBoldTextView tvPrice,
      @NonNull TextView tvValidTime) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llContainer = llContainer;
    this.rlUseContainer = rlUseContainer;
    this.tvPrice = tvPrice;
    this.tvValidTime = tvValidTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayRecyclerItemPayTradeLieCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayRecyclerItemPayTradeLieCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so a true attachToParent needs a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.pay_recycler_item_pay_trade_lie_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRecyclerItemPayTradeLieCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout throws a ClassCastException
      // before any id is checked.
      FrameLayout flContainer = (FrameLayout) rootView;

      // Each lookup records its id first, so a break reports the first missing one. For example,
      // with tvPrice absent, llContainer and rlUseContainer are found, the third lookup breaks,
      // and the message names tvPrice.
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rlUseContainer;
      FrameLayout rlUseContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlUseContainer == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      DinBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvValidTime;
      TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root is passed as both rootView and
      // flContainer.
      return new PayRecyclerItemPayTradeLieCouponBinding((FrameLayout) rootView, flContainer,
          llContainer, rlUseContainer, tvPrice, tvValidTime);
    }
    // Turns the id of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

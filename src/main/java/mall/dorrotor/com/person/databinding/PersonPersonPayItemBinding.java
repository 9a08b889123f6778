/*
 * Holds the views of the person_person_pay_item layout: a RelativeLayout root, one LinearLayout
 * and three TextViews, each found once by id. inflate creates the layout and passes its root to
 * bind, which checks the four children in a fixed order and builds the binding only when all
 * exist; otherwise it throws, naming the first absent id. Nothing is stored beyond these final
 * references.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PersonPersonPayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the text fields this is a container, so its lookup in bind is typed LinearLayout and
   * throws ClassCastException if the id points at a view that is not a LinearLayout.
   */
  @NonNull
  public final LinearLayout llWalletPayOrder;

  @NonNull
  public final TextView tvWalletPayAmount;

  @NonNull
  public final TextView tvWalletPayDate;

  @NonNull
  public final TextView tvWalletPayType;

  private PersonPersonPayItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llWalletPayOrder, @NonNull TextView tvWalletPayAmount,
      @NonNull TextView tvWalletPayDate, @NonNull TextView tvWalletPayType) {
    this.rootView = rootView;
    this.llWalletPayOrder = llWalletPayOrder;
    this.tvWalletPayAmount = tvWalletPayAmount;
    this.tvWalletPayDate = tvWalletPayDate;
    this.tvWalletPayType = tvWalletPayType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonPersonPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonPersonPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below is the only
    // attach step, so bind gets the inflated root itself.
    View root = inflater.inflate(R.layout.person_person_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonPersonPayItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order; the first one returning null decides which id the error
      // reports.
      id = R.id.ll_wallet_pay_order;
      LinearLayout llWalletPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (llWalletPayOrder == null) {
        break missingId;
      }

      id = R.id.tv_wallet_pay_amount;
      TextView tvWalletPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_wallet_pay_date;
      TextView tvWalletPayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletPayDate == null) {
        break missingId;
      }

      id = R.id.tv_wallet_pay_type;
      TextView tvWalletPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletPayType == null) {
        break missingId;
      }

      // Argument order must match the constructor; the three TextViews share a type, so a swap
      // would still compile and bind the wrong views.
      return new PersonPersonPayItemBinding((RelativeLayout) rootView, llWalletPayOrder,
          tvWalletPayAmount, tvWalletPayDate, tvWalletPayType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

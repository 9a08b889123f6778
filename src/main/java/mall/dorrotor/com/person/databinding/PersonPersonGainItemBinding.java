/*
 * Wraps an inflated person_person_gain_item layout, giving callers its RelativeLayout root and
 * three required TextView children as final fields so ids are resolved once. Both inflate
 * overloads funnel into bind, which either returns a fully populated binding or throws, so no
 * field is ever left null. The object holds no other state.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PersonPersonGainItemBinding implements ViewBinding {
  /**
   * Private so callers go through getRoot, which hands it back typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvWalletGainAmount;

  @NonNull
  public final TextView tvWalletGainDate;

  @NonNull
  public final TextView tvWalletGainType;

  private PersonPersonGainItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvWalletGainAmount, @NonNull TextView tvWalletGainDate,
      @NonNull TextView tvWalletGainType) {
    this.rootView = rootView;
    this.tvWalletGainAmount = tvWalletGainAmount;
    this.tvWalletGainDate = tvWalletGainDate;
    this.tvWalletGainType = tvWalletGainType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonPersonGainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonPersonGainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by addView after inflation, so the parent here only supplies layout
    // params and bind receives the inflated root in both cases.
    View root = inflater.inflate(R.layout.person_person_gain_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonPersonGainItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_wallet_gain_amount;
      TextView tvWalletGainAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletGainAmount == null) {
        break missingId;
      }

      id = R.id.tv_wallet_gain_date;
      TextView tvWalletGainDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletGainDate == null) {
        break missingId;
      }

      id = R.id.tv_wallet_gain_type;
      TextView tvWalletGainType = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletGainType == null) {
        break missingId;
      }

      return new PersonPersonGainItemBinding((RelativeLayout) rootView, tvWalletGainAmount,
          tvWalletGainDate, tvWalletGainType);
    }
    // Example: if the amount view resolves but the date view does not, id still holds
    // R.id.tv_wallet_gain_date, so the message names that entry and the type lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the LinearLayout root of pay_recycler_item_anti_spoofing_protocol and nothing else; no
 * children are looked up. inflate loads the layout, and bind casts the root into the binding.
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

public final class PayRecyclerItemAntiSpoofingProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PayRecyclerItemAntiSpoofingProtocolBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayRecyclerItemAntiSpoofingProtocolBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and attach false, so the caller attaches getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayRecyclerItemAntiSpoofingProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_recycler_item_anti_spoofing_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRecyclerItemAntiSpoofingProtocolBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because the annotation alone does not stop a null argument
    // at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new PayRecyclerItemAntiSpoofingProtocolBinding((LinearLayout) rootView);
  }
}

/*
 * Holds only the LinearLayout root of pay_recycler_item_pay_empty, with no child lookups. inflate
 * loads the layout, and bind wraps the cast root.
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

public final class PayRecyclerItemPayEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PayRecyclerItemPayEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayRecyclerItemPayEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root is left detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayRecyclerItemPayEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.pay_recycler_item_pay_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRecyclerItemPayEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class fails this cast with ClassCastException.
    return new PayRecyclerItemPayEmptyBinding((LinearLayout) rootView);
  }
}

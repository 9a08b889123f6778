/*
 * Binds pay_recycler_item_hbfq_banner, whose whole layout is a single ImageView. That one view
 * serves both as root and as ivPaymentResultActivityHuabei. bind performs no child lookup, only a
 * null check and casts.
 */
package mall.dorrotor.com.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class PayRecyclerItemHbfqBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same object as rootView, so changes through either reference affect one view.
   */
  @NonNull
  public final ImageView ivPaymentResultActivityHuabei;

  private PayRecyclerItemHbfqBannerBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivPaymentResultActivityHuabei) {
    this.rootView = rootView;
    this.ivPaymentResultActivityHuabei = ivPaymentResultActivityHuabei;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayRecyclerItemHbfqBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayRecyclerItemHbfqBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_recycler_item_hbfq_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRecyclerItemHbfqBannerBinding bind(@NonNull View rootView) {
    // Throws NullPointerException on a null root, because the annotation is not checked at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is taken as the image view instead of searching children, so both fields
    // hold one view. A root that is not an ImageView fails here with ClassCastException.
    ImageView ivPaymentResultActivityHuabei = (ImageView) rootView;

    return new PayRecyclerItemHbfqBannerBinding((ImageView) rootView, ivPaymentResultActivityHuabei
        );
  }
}

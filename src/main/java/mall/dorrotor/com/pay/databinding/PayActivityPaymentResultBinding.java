/*
 * Gives typed access to the payment result layout's views: price, payment method and shipping text
 * views, an image, a container frame and the title bar. bind looks each one up under the root in a
 * fixed order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id. inflate loads the
 * layout and delegates to bind, so both entry points share the same checks.
 */
package mall.dorrotor.com.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;

public final class PayActivityPaymentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPaymentResultContainer;

  @NonNull
  public final ImageView ivPaymentResultActivityHuabei;

  /**
   * Wrapped binding for the included title bar, built in bind once its view is found.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding titleBar;

  @NonNull
  public final TextView tvPaymentResultActivityPaymentPrice;

  @NonNull
  public final TextView tvPaymentResultActivityPaymentWay;

  @NonNull
  public final TextView tvPaymentResultActivityShippingAddress;

  @NonNull
  public final TextView tvPaymentResultActivityShippingPhone;

  @NonNull
  public final TextView tvPaymentResultActivityShippingUsername;

  private PayActivityPaymentResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPaymentResultContainer, @NonNull ImageView ivPaymentResultActivityHuabei,
      @NonNull BaseWidgetViewTitleBinding titleBar,
      @NonNull TextView tvPaymentResultActivityPaymentPrice,
      @NonNull TextView tvPaymentResultActivityPaymentWay,
      @NonNull TextView tvPaymentResultActivityShippingAddress,
      @NonNull TextView tvPaymentResultActivityShippingPhone,
      @NonNull TextView tvPaymentResultActivityShippingUsername) {
    this.rootView = rootView;
    this.flPaymentResultContainer = flPaymentResultContainer;
    this.ivPaymentResultActivityHuabei = ivPaymentResultActivityHuabei;
    this.titleBar = titleBar;
    this.tvPaymentResultActivityPaymentPrice = tvPaymentResultActivityPaymentPrice;
    this.tvPaymentResultActivityPaymentWay = tvPaymentResultActivityPaymentWay;
    this.tvPaymentResultActivityShippingAddress = tvPaymentResultActivityShippingAddress;
    this.tvPaymentResultActivityShippingPhone = tvPaymentResultActivityShippingPhone;
    this.tvPaymentResultActivityShippingUsername = tvPaymentResultActivityShippingUsername;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even with a parent, so the parent only supplies layout params and the
    // adding happens next. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.pay_activity_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityPaymentResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: any break skips construction and falls through to the throw with id still
    // set.
    missingId: {
      id = R.id.fl_payment_result_container;
      FrameLayout flPaymentResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPaymentResultContainer == null) {
        break missingId;
      }

      // Checked only after the container frame is found; lookups stop at the first null.
      id = R.id.iv_payment_result_activity_huabei;
      ImageView ivPaymentResultActivityHuabei = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentResultActivityHuabei == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Bound as soon as the title bar view is found, before the remaining text views are checked.
      BaseWidgetViewTitleBinding binding_titleBar = BaseWidgetViewTitleBinding.bind(titleBar);

      id = R.id.tv_payment_result_activity_payment_price;
      TextView tvPaymentResultActivityPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentResultActivityPaymentPrice == null) {
        break missingId;
      }

      id = R.id.tv_payment_result_activity_payment_way;
      TextView tvPaymentResultActivityPaymentWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentResultActivityPaymentWay == null) {
        break missingId;
      }

      id = R.id.tv_payment_result_activity_shipping_address;
      TextView tvPaymentResultActivityShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentResultActivityShippingAddress == null) {
        break missingId;
      }

      id = R.id.tv_payment_result_activity_shipping_phone;
      TextView tvPaymentResultActivityShippingPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentResultActivityShippingPhone == null) {
        break missingId;
      }

      id = R.id.tv_payment_result_activity_shipping_username;
      TextView tvPaymentResultActivityShippingUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentResultActivityShippingUsername == null) {
        break missingId;
      }

      // Arguments follow the constructor's field order, and all nine values are non-null at this
      // point.
      return new PayActivityPaymentResultBinding((LinearLayout) rootView, flPaymentResultContainer,
          ivPaymentResultActivityHuabei, binding_titleBar, tvPaymentResultActivityPaymentPrice,
          tvPaymentResultActivityPaymentWay, tvPaymentResultActivityShippingAddress,
          tvPaymentResultActivityShippingPhone, tvPaymentResultActivityShippingUsername);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

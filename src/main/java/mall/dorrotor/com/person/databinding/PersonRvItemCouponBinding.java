/*
 * Binds the person_rv_item_coupon layout, exposing its ConstraintLayout root plus four TextViews
 * and two ImageViews as final fields. The two inflate overloads create the view tree and hand the
 * root to bind, which resolves the six children in a fixed order and returns a binding only when
 * every one is present. A failed lookup stops the sequence and raises an exception carrying the
 * resource name of the id that was missing.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PersonRvItemCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final TextView couponLimit;

  @NonNull
  public final ImageView couponRepeatBg;

  @NonNull
  public final TextView couponRepeatNumber;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final ImageView imgBg;

  /**
   * Private: instances come only from bind, which passes every argument non-null.
   */
  private PersonRvItemCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponDesc, @NonNull TextView couponLimit,
      @NonNull ImageView couponRepeatBg, @NonNull TextView couponRepeatNumber,
      @NonNull TextView couponValue, @NonNull ImageView imgBg) {
    this.rootView = rootView;
    this.couponDesc = couponDesc;
    this.couponLimit = couponLimit;
    this.couponRepeatBg = couponRepeatBg;
    this.couponRepeatNumber = couponRepeatNumber;
    this.couponValue = couponValue;
    this.imgBg = imgBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonRvItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached, leaving the caller to add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonRvItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards means the value handed to bind is
    // the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.person_rv_item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonRvItemCouponBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.coupon_desc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.coupon_limit;
      TextView couponLimit = ViewBindings.findChildViewById(rootView, id);
      if (couponLimit == null) {
        break missingId;
      }

      id = R.id.coupon_repeat_bg;
      ImageView couponRepeatBg = ViewBindings.findChildViewById(rootView, id);
      if (couponRepeatBg == null) {
        break missingId;
      }

      id = R.id.coupon_repeat_number;
      TextView couponRepeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (couponRepeatNumber == null) {
        break missingId;
      }

      id = R.id.coupon_value;
      TextView couponValue = ViewBindings.findChildViewById(rootView, id);
      if (couponValue == null) {
        break missingId;
      }

      // Last lookup: if only img_bg is absent, the five earlier views resolve, then id holds
      // R.id.img_bg and the error names it.
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new PersonRvItemCouponBinding((ConstraintLayout) rootView, couponDesc, couponLimit,
          couponRepeatBg, couponRepeatNumber, couponValue, imgBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pay_recycler_item_pay_redpacket layout to a FrameLayout root and five typed children.
 * The children are a cancel ImageView, a LinearLayout, two TextViews and a CountDownTextView. Both
 * inflate methods end in bind, which can also take a view inflated elsewhere. bind fills
 * flContainer with the root itself, then looks up each child id in order, and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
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

import com.ralvavan.nicobox.R;

import mall.dorrotor.com.pay.result2.pop.redpacket.CountDownTextView;

public final class PayRecyclerItemPayRedpacketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root FrameLayout itself, the same object getRoot returns, not to a separate
   * child.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivRedpacketCancel;

  @NonNull
  public final LinearLayout llPacketContainer;

  @NonNull
  public final TextView tvRedpacketGainCoupon;

  @NonNull
  public final TextView tvRedpacketPrice;

  @NonNull
  public final CountDownTextView tvRedpacketTime;

  /**
   * Private, so every instance comes from bind with all six references checked as non-null.
   */
  private PayRecyclerItemPayRedpacketBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivRedpacketCancel,
      @NonNull LinearLayout llPacketContainer, @NonNull TextView tvRedpacketGainCoupon,
      @NonNull TextView tvRedpacketPrice, @NonNull CountDownTextView tvRedpacketTime) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivRedpacketCancel = ivRedpacketCancel;
    this.llPacketContainer = llPacketContainer;
    this.tvRedpacketGainCoupon = tvRedpacketGainCoupon;
    this.tvRedpacketPrice = tvRedpacketPrice;
    this.tvRedpacketTime = tvRedpacketTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayRecyclerItemPayRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params are not built from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayRecyclerItemPayRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches; the later addView does, and it throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.pay_recycler_item_pay_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRecyclerItemPayRedpacketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with a ClassCastException
      // before any id is checked.
      FrameLayout flContainer = (FrameLayout) rootView;

      // Every step first records its id, so a break leaves id pointing at the first child that was
      // not found; the views after it are never searched.
      id = R.id.iv_redpacket_cancel;
      ImageView ivRedpacketCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivRedpacketCancel == null) {
        break missingId;
      }

      id = R.id.ll_packet_container;
      LinearLayout llPacketContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPacketContainer == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_gain_coupon;
      TextView tvRedpacketGainCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpacketGainCoupon == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_price;
      TextView tvRedpacketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpacketPrice == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_time;
      // The result is typed as CountDownTextView, so this id must resolve to that class, or the
      // assignment throws a ClassCastException rather than breaking.
      CountDownTextView tvRedpacketTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpacketTime == null) {
        break missingId;
      }

      // Only reached when all five lookups returned views; the root appears twice, as rootView and
      // as flContainer.
      return new PayRecyclerItemPayRedpacketBinding((FrameLayout) rootView, flContainer,
          ivRedpacketCancel, llPacketContainer, tvRedpacketGainCoupon, tvRedpacketPrice,
          tvRedpacketTime);
    }
    // Turns the stored id into its resource name. For example, if tv_redpacket_price is missing,
    // the first three lookups succeed and the message names tv_redpacket_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

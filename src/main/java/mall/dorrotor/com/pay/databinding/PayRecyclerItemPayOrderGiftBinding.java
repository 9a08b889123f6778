/*
 * Binds the pay_recycler_item_pay_order_gift layout to a FrameLayout root and four children. The
 * children are an RCImageView, an ImageView, a TextView and a ThreeOrderGiftCountDownView. The
 * inflate methods produce the view and hand it to bind, which checks each child id in turn and
 * throws for the first one missing. The root itself is exposed twice, as getRoot and as
 * flPacketContainer.
 */
package mall.dorrotor.com.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.pay.result2.pop.threeorder.ThreeOrderGiftCountDownView;

public final class PayRecyclerItemPayOrderGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, because bind casts the root itself to fill it instead of
   * searching for a child.
   */
  @NonNull
  public final FrameLayout flPacketContainer;

  @NonNull
  public final RCImageView ivGiftImage;

  @NonNull
  public final ImageView ivGiftOpen;

  @NonNull
  public final TextView tvGiftActivityName;

  @NonNull
  public final ThreeOrderGiftCountDownView viewGiftCountdowntime;

  private PayRecyclerItemPayOrderGiftBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPacketContainer, @NonNull RCImageView ivGiftImage,
      @NonNull ImageView ivGiftOpen, @NonNull TextView tvGiftActivityName,
      @NonNull ThreeOrderGiftCountDownView viewGiftCountdowntime) {
    this.rootView = rootView;
    this.flPacketContainer = flPacketContainer;
    this.ivGiftImage = ivGiftImage;
    this.ivGiftOpen = ivGiftOpen;
    this.tvGiftActivityName = tvGiftActivityName;
    this.viewGiftCountdowntime = viewGiftCountdowntime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayRecyclerItemPayOrderGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayRecyclerItemPayOrderGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent set to true needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pay_recycler_item_pay_order_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRecyclerItemPayOrderGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a FrameLayout fails at once with
      // a ClassCastException, before any id is checked.
      FrameLayout flPacketContainer = (FrameLayout) rootView;

      // From here on, id is set before each search so that a break leaves it naming the view that
      // was missing. For example, if iv_gift_open is absent, iv_gift_image is found, the second
      // lookup breaks, and the message names iv_gift_open.
      id = R.id.iv_gift_image;
      RCImageView ivGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImage == null) {
        break missingId;
      }

      id = R.id.iv_gift_open;
      ImageView ivGiftOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftOpen == null) {
        break missingId;
      }

      id = R.id.tv_gift_activity_name;
      TextView tvGiftActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftActivityName == null) {
        break missingId;
      }

      id = R.id.view_gift_countdowntime;
      ThreeOrderGiftCountDownView viewGiftCountdowntime = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftCountdowntime == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root is passed both as rootView and
      // as flPacketContainer.
      return new PayRecyclerItemPayOrderGiftBinding((FrameLayout) rootView, flPacketContainer,
          ivGiftImage, ivGiftOpen, tvGiftActivityName, viewGiftCountdowntime);
    }
    // The resource name of the first missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

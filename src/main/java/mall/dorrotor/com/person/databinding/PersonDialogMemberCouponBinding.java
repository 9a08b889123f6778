/*
 * Binds the person_dialog_member_coupon layout, rooted in a LinearLayout, to two ImageView, one
 * RecyclerView and three TextView fields. inflate creates the tree and passes it to bind, which
 * resolves the six children in a fixed order. It returns the filled binding when all exist;
 * otherwise it throws a NullPointerException carrying the resource name of the first absent ID.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PersonDialogMemberCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageClose;

  /**
   * Only the view is bound here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView seeCoupon;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvTitle;

  private PersonDialogMemberCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBg, @NonNull ImageView imageClose, @NonNull RecyclerView rvCoupon,
      @NonNull TextView seeCoupon, @NonNull TextView tvCoupon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.imageClose = imageClose;
    this.rvCoupon = rvCoupon;
    this.seeCoupon = seeCoupon;
    this.tvCoupon = tvCoupon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed more narrowly than the View declared
    // by ViewBinding.
    return rootView;
  }

  @NonNull
  public static PersonDialogMemberCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDialogMemberCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from adding the view itself, so the addView below is the
    // single point that attaches it.
    View root = inflater.inflate(R.layout.person_dialog_member_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDialogMemberCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the failing lookup; the block cannot fall out
    // normally because it ends in a return.
    missingId: {
      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.see_coupon;
      TextView seeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (seeCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      // The same R.id.tv_title constant is used by the account-cancel dialog binding; each lookup
      // stays within its own root's subtree, so the two never clash.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PersonDialogMemberCouponBinding((LinearLayout) rootView, imageBg, imageClose,
          rvCoupon, seeCoupon, tvCoupon, tvTitle);
    }
    // Example: with the first five views present and tv_title absent, the last step breaks out and
    // the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

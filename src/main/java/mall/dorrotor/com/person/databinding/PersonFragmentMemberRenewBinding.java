/*
 * Binds the person_fragment_member_renew layout, whose root is a LinearLayout, to seventeen typed
 * final fields. The inflate overloads build the tree and pass it to bind. bind checks the children
 * in declaration order; the first id that cannot be found ends the search and is reported by
 * resource name in a NullPointerException. The private constructor runs only after all seventeen
 * lookups succeed, so every field of a returned binding is non-null.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PersonFragmentMemberRenewBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to LinearLayout, so a layout with a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAgree;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgDetails;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linDiscountTip;

  @NonNull
  public final LinearLayout linPolicy;

  /**
   * The lin_renew id shares its R constant with the same-named id in other layouts, but bind only
   * searches inside this root, so each binding finds its own view.
   */
  @NonNull
  public final LinearLayout linRenew;

  @NonNull
  public final RelativeLayout relAgree;

  /**
   * Only the RecyclerView reference is bound; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvRights;

  @NonNull
  public final TextView tvDetailes;

  @NonNull
  public final TextView tvDiscountTip;

  @NonNull
  public final TextView tvMemberFutureTime;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPravicy;

  @NonNull
  public final TextView tvPriceMember;

  @NonNull
  public final TextView tvSaveAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each looked-up view unchanged; private, so bind is the only way to build an instance.
   */
  private PersonFragmentMemberRenewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAgree, @NonNull ImageView imgBg, @NonNull ImageView imgDetails,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linDiscountTip,
      @NonNull LinearLayout linPolicy, @NonNull LinearLayout linRenew,
      @NonNull RelativeLayout relAgree, @NonNull RecyclerView rvRights,
      @NonNull TextView tvDetailes, @NonNull TextView tvDiscountTip,
      @NonNull TextView tvMemberFutureTime, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPravicy, @NonNull TextView tvPriceMember, @NonNull TextView tvSaveAmount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgAgree = imgAgree;
    this.imgBg = imgBg;
    this.imgDetails = imgDetails;
    this.linBottom = linBottom;
    this.linDiscountTip = linDiscountTip;
    this.linPolicy = linPolicy;
    this.linRenew = linRenew;
    this.relAgree = relAgree;
    this.rvRights = rvRights;
    this.tvDetailes = tvDetailes;
    this.tvDiscountTip = tvDiscountTip;
    this.tvMemberFutureTime = tvMemberFutureTime;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPravicy = tvPravicy;
    this.tvPriceMember = tvPriceMember;
    this.tvSaveAmount = tvSaveAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonFragmentMemberRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and nothing attached, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonFragmentMemberRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is decided below by attachToParent.
    View root = inflater.inflate(R.layout.person_fragment_member_renew, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static PersonFragmentMemberRenewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // The int id outlives the block, so after a break it still names the failing lookup; later
    // lookups never run, so one missing view hides any others.
    missingId: {
      id = R.id.img_agree;
      // Searches descendants of the root but not the root itself, casting the result to ImageView;
      // a view of another type under img_agree throws ClassCastException.
      ImageView imgAgree = ViewBindings.findChildViewById(rootView, id);
      if (imgAgree == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_details;
      ImageView imgDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgDetails == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_discount_tip;
      LinearLayout linDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (linDiscountTip == null) {
        break missingId;
      }

      id = R.id.lin_policy;
      LinearLayout linPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linPolicy == null) {
        break missingId;
      }

      id = R.id.lin_renew;
      LinearLayout linRenew = ViewBindings.findChildViewById(rootView, id);
      if (linRenew == null) {
        break missingId;
      }

      id = R.id.rel_agree;
      RelativeLayout relAgree = ViewBindings.findChildViewById(rootView, id);
      if (relAgree == null) {
        break missingId;
      }

      id = R.id.rv_rights;
      RecyclerView rvRights = ViewBindings.findChildViewById(rootView, id);
      if (rvRights == null) {
        break missingId;
      }

      id = R.id.tv_detailes;
      TextView tvDetailes = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailes == null) {
        break missingId;
      }

      id = R.id.tv_discount_tip;
      TextView tvDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTip == null) {
        break missingId;
      }

      id = R.id.tv_member_future_time;
      TextView tvMemberFutureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberFutureTime == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_pravicy;
      TextView tvPravicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPravicy == null) {
        break missingId;
      }

      id = R.id.tv_price_member;
      TextView tvPriceMember = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMember == null) {
        break missingId;
      }

      id = R.id.tv_save_amount;
      TextView tvSaveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root cast to LinearLayout
      // happens here, after the children were found.
      return new PersonFragmentMemberRenewBinding((LinearLayout) rootView, imgAgree, imgBg,
          imgDetails, linBottom, linDiscountTip, linPolicy, linRenew, relAgree, rvRights,
          tvDetailes, tvDiscountTip, tvMemberFutureTime, tvOriginPrice, tvPravicy, tvPriceMember,
          tvSaveAmount, tvTitle);
    }
    // getResourceName expands the id to package:type/entry form; if tv_title were the one missing,
    // the name would end in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Concatenates the fixed prefix and that name into the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the member card item layout, rooted at an ExConstraintLayout, and exposes thirty of its
 * named children as typed fields. These are three ExConstraintLayout blocks, LinearLayout and
 * ConstraintLayout groups, five image views and seventeen text views, four of them ExTextView. As
 * in the other item bindings, inflate builds the tree and defers to bind. Bind walks the IDs in
 * alphabetical order and builds the binding only after all thirty lookups succeed. One missing
 * child, or one with the wrong class, makes the whole bind fail, so the layout must keep every one
 * of these IDs.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExConstraintLayout;
import com.dorrotor.base_lib.exposure.view.ExTextView;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecyclerItemMemberCardBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its ExConstraintLayout type so callers can use it
   * without casting.
   */
  @NonNull
  private final ExConstraintLayout rootView;

  @NonNull
  public final ExConstraintLayout clCouponAccount;

  @NonNull
  public final ExConstraintLayout clFreightCoupon;

  @NonNull
  public final ExConstraintLayout clSaveAccount;

  /**
   * Declared as a plain LinearLayout, so the view with ID cv_member must be a LinearLayout or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout cvMember;

  @NonNull
  public final ConstraintLayout cvMemberExpired;

  @NonNull
  public final ConstraintLayout cvMemberNew;

  /**
   * Typed as RCImageView, so callers can reach its own methods without a cast; bind requires that
   * class or a subclass.
   */
  @NonNull
  public final RCImageView ivAvatar;

  @NonNull
  public final RatioCornerImageView ivCardBg;

  @NonNull
  public final ImageView ivContainerBg;

  @NonNull
  public final ImageView ivFreightCouponArrow;

  @NonNull
  public final ImageView ivMemberIcon;

  @NonNull
  public final LinearLayout llFreeShippingCount;

  @NonNull
  public final LinearLayout llTvSave;

  @NonNull
  public final TextView tvCouponAccount;

  @NonNull
  public final TextView tvCouponAccountTitle;

  @NonNull
  public final TextView tvDate;

  /**
   * ExTextView here and for tvFreeShippingCount, tvRenew and tvSave; the other text fields are
   * plain TextView. Changing a widget class in the layout means changing the matching field type
   * too.
   */
  @NonNull
  public final ExTextView tvExpiredTip1;

  @NonNull
  public final TextView tvExpiredTip2;

  @NonNull
  public final ExTextView tvFreeShippingCount;

  @NonNull
  public final TextView tvFreeShippingCountDes;

  @NonNull
  public final TextView tvFreightCoupon;

  @NonNull
  public final TextView tvFreightCouponTitle;

  @NonNull
  public final TextView tvMemberDes;

  @NonNull
  public final TextView tvMemberExpiredDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ExTextView tvRenew;

  @NonNull
  public final ExTextView tvSave;

  @NonNull
  public final TextView tvSaveAccount;

  @NonNull
  public final TextView tvSaveAccountTitle;

  @NonNull
  public final TextView tvSaveDes;

  /**
   * Takes all thirty-one references by position. Many parameters share a type, so swapping two
   * arguments in bind would still compile but wire fields to the wrong views; keep both lists in
   * the same order.
   */
  private LibraryMicroLayoutRecyclerItemMemberCardBinding(
      @NonNull ExConstraintLayout rootView, @NonNull ExConstraintLayout clCouponAccount,
      @NonNull ExConstraintLayout clFreightCoupon, @NonNull ExConstraintLayout clSaveAccount,
      @NonNull LinearLayout cvMember, @NonNull ConstraintLayout cvMemberExpired,
      @NonNull ConstraintLayout cvMemberNew, @NonNull RCImageView ivAvatar,
      @NonNull RatioCornerImageView ivCardBg, @NonNull ImageView ivContainerBg,
      @NonNull ImageView ivFreightCouponArrow, @NonNull ImageView ivMemberIcon,
      @NonNull LinearLayout llFreeShippingCount, @NonNull LinearLayout llTvSave,
      @NonNull TextView tvCouponAccount, @NonNull TextView tvCouponAccountTitle,
      @NonNull TextView tvDate, @NonNull ExTextView tvExpiredTip1, @NonNull TextView tvExpiredTip2,
      @NonNull ExTextView tvFreeShippingCount, @NonNull TextView tvFreeShippingCountDes,
      @NonNull TextView tvFreightCoupon, @NonNull TextView tvFreightCouponTitle,
      @NonNull TextView tvMemberDes, @NonNull TextView tvMemberExpiredDes,
      @NonNull TextView tvName, @NonNull ExTextView tvRenew, @NonNull ExTextView tvSave,
      @NonNull TextView tvSaveAccount, @NonNull TextView tvSaveAccountTitle,
      @NonNull TextView tvSaveDes) {
    // Plain reference stores, so the fields and the view tree point at the same view objects.
    this.rootView = rootView;
    this.clCouponAccount = clCouponAccount;
    this.clFreightCoupon = clFreightCoupon;
    this.clSaveAccount = clSaveAccount;
    this.cvMember = cvMember;
    this.cvMemberExpired = cvMemberExpired;
    this.cvMemberNew = cvMemberNew;
    this.ivAvatar = ivAvatar;
    this.ivCardBg = ivCardBg;
    this.ivContainerBg = ivContainerBg;
    this.ivFreightCouponArrow = ivFreightCouponArrow;
    this.ivMemberIcon = ivMemberIcon;
    this.llFreeShippingCount = llFreeShippingCount;
    this.llTvSave = llTvSave;
    this.tvCouponAccount = tvCouponAccount;
    this.tvCouponAccountTitle = tvCouponAccountTitle;
    this.tvDate = tvDate;
    this.tvExpiredTip1 = tvExpiredTip1;
    this.tvExpiredTip2 = tvExpiredTip2;
    this.tvFreeShippingCount = tvFreeShippingCount;
    this.tvFreeShippingCountDes = tvFreeShippingCountDes;
    this.tvFreightCoupon = tvFreightCoupon;
    this.tvFreightCouponTitle = tvFreightCouponTitle;
    this.tvMemberDes = tvMemberDes;
    this.tvMemberExpiredDes = tvMemberExpiredDes;
    this.tvName = tvName;
    this.tvRenew = tvRenew;
    this.tvSave = tvSave;
    this.tvSaveAccount = tvSaveAccount;
    this.tvSaveAccountTitle = tvSaveAccountTitle;
    this.tvSaveDes = tvSaveDes;
  }

  @Override
  @NonNull
  public ExConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root lacks the layout params its
   * XML would set against a parent.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemMemberCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemMemberCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the inflater returns the card's own root. Adding it to
    // the parent is then done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_member_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemMemberCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; the only
    // normal exit is the return at its end.
    missingId: {
      // First of thirty lookups. id is overwritten before each one, so after a break it names
      // exactly the lookup that failed.
      id = R.id.cl_coupon_account;
      ExConstraintLayout clCouponAccount = ViewBindings.findChildViewById(rootView, id);
      if (clCouponAccount == null) {
        break missingId;
      }

      id = R.id.cl_freight_coupon;
      ExConstraintLayout clFreightCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clFreightCoupon == null) {
        break missingId;
      }

      id = R.id.cl_save_account;
      ExConstraintLayout clSaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (clSaveAccount == null) {
        break missingId;
      }

      id = R.id.cv_member;
      LinearLayout cvMember = ViewBindings.findChildViewById(rootView, id);
      if (cvMember == null) {
        break missingId;
      }

      id = R.id.cv_member_expired;
      ConstraintLayout cvMemberExpired = ViewBindings.findChildViewById(rootView, id);
      if (cvMemberExpired == null) {
        break missingId;
      }

      id = R.id.cv_member_new;
      ConstraintLayout cvMemberNew = ViewBindings.findChildViewById(rootView, id);
      if (cvMemberNew == null) {
        break missingId;
      }

      // If iv_avatar is missing, the six lookups before it have passed and id holds
      // R.id.iv_avatar. The remaining twenty-three lookups never run.
      id = R.id.iv_avatar;
      RCImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_card_bg;
      RatioCornerImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.iv_container_bg;
      ImageView ivContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContainerBg == null) {
        break missingId;
      }

      id = R.id.iv_freight_coupon_arrow;
      ImageView ivFreightCouponArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFreightCouponArrow == null) {
        break missingId;
      }

      id = R.id.iv_member_icon;
      ImageView ivMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberIcon == null) {
        break missingId;
      }

      id = R.id.ll_free_shipping_count;
      LinearLayout llFreeShippingCount = ViewBindings.findChildViewById(rootView, id);
      if (llFreeShippingCount == null) {
        break missingId;
      }

      id = R.id.ll_tv_save;
      LinearLayout llTvSave = ViewBindings.findChildViewById(rootView, id);
      if (llTvSave == null) {
        break missingId;
      }

      id = R.id.tv_coupon_account;
      TextView tvCouponAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAccount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_account_title;
      TextView tvCouponAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The value is cast to ExTextView on assignment, so a plain TextView with this ID throws
      // ClassCastException before the null check runs.
      id = R.id.tv_expired_tip1;
      ExTextView tvExpiredTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTip1 == null) {
        break missingId;
      }

      id = R.id.tv_expired_tip2;
      TextView tvExpiredTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTip2 == null) {
        break missingId;
      }

      id = R.id.tv_free_shipping_count;
      ExTextView tvFreeShippingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShippingCount == null) {
        break missingId;
      }

      id = R.id.tv_free_shipping_count_des;
      TextView tvFreeShippingCountDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShippingCountDes == null) {
        break missingId;
      }

      id = R.id.tv_freight_coupon;
      TextView tvFreightCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightCoupon == null) {
        break missingId;
      }

      id = R.id.tv_freight_coupon_title;
      TextView tvFreightCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_member_des;
      TextView tvMemberDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDes == null) {
        break missingId;
      }

      id = R.id.tv_member_expired_des;
      TextView tvMemberExpiredDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberExpiredDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_renew and tv_save, both ExTextView, come late in the order. A layout missing only these
      // two passes twenty-five lookups and then reports tv_renew.
      id = R.id.tv_renew;
      ExTextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ExTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_account;
      TextView tvSaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAccount == null) {
        break missingId;
      }

      id = R.id.tv_save_account_title;
      TextView tvSaveAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAccountTitle == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below proves that all thirty children exist with the
      // declared types.
      id = R.id.tv_save_des;
      TextView tvSaveDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDes == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, because the search covers only descendants; a
      // root of another class throws ClassCastException.
      return new LibraryMicroLayoutRecyclerItemMemberCardBinding((ExConstraintLayout) rootView,
          clCouponAccount, clFreightCoupon, clSaveAccount, cvMember, cvMemberExpired, cvMemberNew,
          ivAvatar, ivCardBg, ivContainerBg, ivFreightCouponArrow, ivMemberIcon,
          llFreeShippingCount, llTvSave, tvCouponAccount, tvCouponAccountTitle, tvDate,
          tvExpiredTip1, tvExpiredTip2, tvFreeShippingCount, tvFreeShippingCountDes,
          tvFreightCoupon, tvFreightCouponTitle, tvMemberDes, tvMemberExpiredDes, tvName, tvRenew,
          tvSave, tvSaveAccount, tvSaveAccountTitle, tvSaveDes);
    }
    // The label and this String share a name, but Java keeps labels and variables in separate
    // namespaces. getResourceName turns the int ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure; the exception propagates out of bind and out of whichever
    // inflate method called it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

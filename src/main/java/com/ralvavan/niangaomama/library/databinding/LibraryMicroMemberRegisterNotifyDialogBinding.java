/*
 * Binds the views of the library_micro_member_register_notify_dialog layout to typed public fields
 * so callers can reach them without repeated lookups. Callers either inflate the layout through
 * one of the inflate overloads, or pass an already inflated view to bind; both routes end in bind.
 * bind resolves twenty child views by ID in a fixed order, then builds the instance through the
 * private constructor. The instance is immutable: each field is assigned once and refers to a view
 * owned by the same view tree as getRoot(). If any required child is absent, no instance is
 * created and bind throws instead.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.dorrotor.base_lib.widget.DinRegularTextView;
import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroMemberRegisterNotifyDialogBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot(); bind obtains it
   * by casting the view it was given, so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields below are final and non-null by construction, because bind only reaches
   * the constructor after every lookup has succeeded. They are plain references into the live view
   * tree, so changes made through them show on screen.
   */
  @NonNull
  public final LinearLayout agreementLay;

  @NonNull
  public final Button btnRenew;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clBottomLine;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final RatioCornerImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRegisterMember;

  @NonNull
  public final DinBoldTextView tvBottomPrice;

  @NonNull
  public final TextView tvBottomYear;

  @NonNull
  public final TextView tvMemberAgreement;

  @NonNull
  public final TextView tvMemberAgreementInform;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final DinBoldTextView tvPrice;

  @NonNull
  public final TextView tvPriceDifference;

  @NonNull
  public final DinRegularTextView tvPriceUnit;

  @NonNull
  public final DinBoldTextView tvRegisterMember;

  @NonNull
  public final DinBoldTextView tvRegisterMemberPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that an instance can only come from bind, which guarantees every argument is
   * non-null; the body only stores each argument in its field.
   */
  private LibraryMicroMemberRegisterNotifyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agreementLay, @NonNull Button btnRenew, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout clBottomLine, @NonNull FrameLayout flCheck,
      @NonNull ImageView ivActivity, @NonNull RatioCornerImageView ivBg, @NonNull ImageView ivClose,
      @NonNull LinearLayout llRegisterMember, @NonNull DinBoldTextView tvBottomPrice,
      @NonNull TextView tvBottomYear, @NonNull TextView tvMemberAgreement,
      @NonNull TextView tvMemberAgreementInform, @NonNull TextView tvOriginalPrice,
      @NonNull DinBoldTextView tvPrice, @NonNull TextView tvPriceDifference,
      @NonNull DinRegularTextView tvPriceUnit, @NonNull DinBoldTextView tvRegisterMember,
      @NonNull DinBoldTextView tvRegisterMemberPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agreementLay = agreementLay;
    this.btnRenew = btnRenew;
    this.checkbox = checkbox;
    this.clBottomLine = clBottomLine;
    this.flCheck = flCheck;
    this.ivActivity = ivActivity;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llRegisterMember = llRegisterMember;
    this.tvBottomPrice = tvBottomPrice;
    this.tvBottomYear = tvBottomYear;
    this.tvMemberAgreement = tvMemberAgreement;
    this.tvMemberAgreementInform = tvMemberAgreementInform;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceDifference = tvPriceDifference;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRegisterMember = tvRegisterMember;
    this.tvRegisterMemberPrice = tvRegisterMemberPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any container; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static LibraryMicroMemberRegisterNotifyDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent, then binds the result.
   */
  @NonNull
  public static LibraryMicroMemberRegisterNotifyDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted: with true, LayoutInflater
    // would return the parent rather than the layout's own root, and bind would look in the wrong
    // tree. Passing parent still lets the root's layout params be generated for that parent type.
    View root = inflater.inflate(R.layout.library_micro_member_register_notify_dialog, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView and fails fast on the first one missing; rootView may
   * come from inflate or from a caller that inflated the layout another way.
   */
  @NonNull
  public static LibraryMicroMemberRegisterNotifyDialogBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it still names the view that
    // was not found.
    int id;
    // Leaving this labelled block with break skips the constructor call and falls through to the
    // error path below it.
    missingId: {
      // The lookups run in this fixed order, which decides which ID the error reports: if
      // agreement_lay is found but btn_renew is not, the loop breaks with id equal to
      // R.id.btn_renew and the later views are never searched.
      id = R.id.agreement_lay;
      LinearLayout agreementLay = ViewBindings.findChildViewById(rootView, id);
      if (agreementLay == null) {
        break missingId;
      }

      id = R.id.btn_renew;
      Button btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_bottom_line;
      ConstraintLayout clBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLine == null) {
        break missingId;
      }

      id = R.id.flCheck;
      FrameLayout flCheck = ViewBindings.findChildViewById(rootView, id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.iv_activity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RatioCornerImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_register_member;
      LinearLayout llRegisterMember = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterMember == null) {
        break missingId;
      }

      id = R.id.tv_bottom_price;
      DinBoldTextView tvBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPrice == null) {
        break missingId;
      }

      id = R.id.tv_bottom_year;
      TextView tvBottomYear = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomYear == null) {
        break missingId;
      }

      id = R.id.tv_member_agreement;
      TextView tvMemberAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberAgreement == null) {
        break missingId;
      }

      id = R.id.tv_member_agreement_inform;
      TextView tvMemberAgreementInform = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberAgreementInform == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DinBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_difference;
      TextView tvPriceDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDifference == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      DinRegularTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_register_member;
      DinBoldTextView tvRegisterMember = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterMember == null) {
        break missingId;
      }

      id = R.id.tv_register_member_price;
      DinBoldTextView tvRegisterMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterMemberPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The cast still throws a ClassCastException if
      // the given root is not a ConstraintLayout.
      return new LibraryMicroMemberRegisterNotifyDialogBinding((ConstraintLayout) rootView,
          agreementLay, btnRenew, checkbox, clBottomLine, flCheck, ivActivity, ivBg, ivClose,
          llRegisterMember, tvBottomPrice, tvBottomYear, tvMemberAgreement, tvMemberAgreementInform,
          tvOriginalPrice, tvPrice, tvPriceDifference, tvPriceUnit, tvRegisterMember,
          tvRegisterMemberPrice, tvTitle);
    }
    // Turns the numeric ID into its full resource name, so the message identifies the missing view
    // by name rather than by an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

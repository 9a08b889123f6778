/*
 * Binds the math_course_detail_bottom_view_old_style layout, rooted at a FrameLayout, to fifteen
 * children: seven LinearLayout containers and eight TextViews. Instances are built only through
 * bind, reached directly or from either inflate overload. bind looks up each id in turn, and the
 * private constructor merely copies the references into public final fields. Lookups stop at the
 * first absent id, which is reported through a NullPointerException with its resource name, so a
 * caller gets either every field filled or no instance at all.
 */
package com.dorrotor.niangaomama.math.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class MathCourseDetailBottomViewOldStyleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed as FrameLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llMathCourseBuy;

  @NonNull
  public final LinearLayout llMathCourseChange;

  @NonNull
  public final LinearLayout llMathCourseCustomerServiceHasbuy;

  @NonNull
  public final LinearLayout llMathCourseCustomerServiceNeedbuy;

  @NonNull
  public final LinearLayout llMathCourseHasBuy;

  @NonNull
  public final LinearLayout llMathCourseNeedBuy;

  @NonNull
  public final LinearLayout llMathCourseTryLearn;

  @NonNull
  public final TextView tvMathCourseBuy;

  @NonNull
  public final TextView tvMathCourseBuyHuabeiDesc;

  @NonNull
  public final TextView tvMathCourseBuyMemberType;

  @NonNull
  public final TextView tvMathCourseBuyOriprice;

  @NonNull
  public final TextView tvMathCourseBuyOtherTypePrice;

  @NonNull
  public final TextView tvMathCourseBuySaleprice;

  @NonNull
  public final TextView tvMathCourseGoLearn;

  @NonNull
  public final TextView tvMathCourseTryLearn;

  /**
   * Takes the root first, then the children in the same order bind finds them. All are stored
   * without checks because bind has already ruled out null for each.
   */
  private MathCourseDetailBottomViewOldStyleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llMathCourseBuy, @NonNull LinearLayout llMathCourseChange,
      @NonNull LinearLayout llMathCourseCustomerServiceHasbuy,
      @NonNull LinearLayout llMathCourseCustomerServiceNeedbuy,
      @NonNull LinearLayout llMathCourseHasBuy, @NonNull LinearLayout llMathCourseNeedBuy,
      @NonNull LinearLayout llMathCourseTryLearn, @NonNull TextView tvMathCourseBuy,
      @NonNull TextView tvMathCourseBuyHuabeiDesc, @NonNull TextView tvMathCourseBuyMemberType,
      @NonNull TextView tvMathCourseBuyOriprice, @NonNull TextView tvMathCourseBuyOtherTypePrice,
      @NonNull TextView tvMathCourseBuySaleprice, @NonNull TextView tvMathCourseGoLearn,
      @NonNull TextView tvMathCourseTryLearn) {
    this.rootView = rootView;
    this.llMathCourseBuy = llMathCourseBuy;
    this.llMathCourseChange = llMathCourseChange;
    this.llMathCourseCustomerServiceHasbuy = llMathCourseCustomerServiceHasbuy;
    this.llMathCourseCustomerServiceNeedbuy = llMathCourseCustomerServiceNeedbuy;
    this.llMathCourseHasBuy = llMathCourseHasBuy;
    this.llMathCourseNeedBuy = llMathCourseNeedBuy;
    this.llMathCourseTryLearn = llMathCourseTryLearn;
    this.tvMathCourseBuy = tvMathCourseBuy;
    this.tvMathCourseBuyHuabeiDesc = tvMathCourseBuyHuabeiDesc;
    this.tvMathCourseBuyMemberType = tvMathCourseBuyMemberType;
    this.tvMathCourseBuyOriprice = tvMathCourseBuyOriprice;
    this.tvMathCourseBuyOtherTypePrice = tvMathCourseBuyOtherTypePrice;
    this.tvMathCourseBuySaleprice = tvMathCourseBuySaleprice;
    this.tvMathCourseGoLearn = tvMathCourseGoLearn;
    this.tvMathCourseTryLearn = tvMathCourseTryLearn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MathCourseDetailBottomViewOldStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MathCourseDetailBottomViewOldStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater only supplies layout params
    // from parent and the addView below is the sole attach step. Attaching inside inflate would
    // return parent instead of the layout root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.math_course_detail_bottom_view_old_style, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MathCourseDetailBottomViewOldStyleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks to the throw after it, with id still set to the id
    // that failed. Success returns from inside the block.
    missingId: {
      id = R.id.ll_math_course_buy;
      // Every lookup casts its generic result at assignment. A view of the wrong class under any
      // of these ids throws ClassCastException rather than being reported as missing.
      LinearLayout llMathCourseBuy = ViewBindings.findChildViewById(rootView, id);
      if (llMathCourseBuy == null) {
        break missingId;
      }

      id = R.id.ll_math_course_change;
      LinearLayout llMathCourseChange = ViewBindings.findChildViewById(rootView, id);
      if (llMathCourseChange == null) {
        break missingId;
      }

      id = R.id.ll_math_course_customer_service_hasbuy;
      LinearLayout llMathCourseCustomerServiceHasbuy = ViewBindings.findChildViewById(rootView, id);
      if (llMathCourseCustomerServiceHasbuy == null) {
        break missingId;
      }

      id = R.id.ll_math_course_customer_service_needbuy;
      LinearLayout llMathCourseCustomerServiceNeedbuy = ViewBindings.findChildViewById(rootView, id);
      if (llMathCourseCustomerServiceNeedbuy == null) {
        break missingId;
      }

      id = R.id.ll_math_course_has_buy;
      LinearLayout llMathCourseHasBuy = ViewBindings.findChildViewById(rootView, id);
      if (llMathCourseHasBuy == null) {
        break missingId;
      }

      id = R.id.ll_math_course_need_buy;
      LinearLayout llMathCourseNeedBuy = ViewBindings.findChildViewById(rootView, id);
      if (llMathCourseNeedBuy == null) {
        break missingId;
      }

      id = R.id.ll_math_course_try_learn;
      LinearLayout llMathCourseTryLearn = ViewBindings.findChildViewById(rootView, id);
      if (llMathCourseTryLearn == null) {
        break missingId;
      }

      id = R.id.tv_math_course_buy;
      TextView tvMathCourseBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvMathCourseBuy == null) {
        break missingId;
      }

      id = R.id.tv_math_course_buy_huabei_desc;
      TextView tvMathCourseBuyHuabeiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMathCourseBuyHuabeiDesc == null) {
        break missingId;
      }

      id = R.id.tv_math_course_buy_member_type;
      TextView tvMathCourseBuyMemberType = ViewBindings.findChildViewById(rootView, id);
      if (tvMathCourseBuyMemberType == null) {
        break missingId;
      }

      id = R.id.tv_math_course_buy_oriprice;
      TextView tvMathCourseBuyOriprice = ViewBindings.findChildViewById(rootView, id);
      if (tvMathCourseBuyOriprice == null) {
        break missingId;
      }

      id = R.id.tv_math_course_buy_other_type_price;
      TextView tvMathCourseBuyOtherTypePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMathCourseBuyOtherTypePrice == null) {
        break missingId;
      }

      id = R.id.tv_math_course_buy_saleprice;
      TextView tvMathCourseBuySaleprice = ViewBindings.findChildViewById(rootView, id);
      if (tvMathCourseBuySaleprice == null) {
        break missingId;
      }

      id = R.id.tv_math_course_go_learn;
      TextView tvMathCourseGoLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvMathCourseGoLearn == null) {
        break missingId;
      }

      id = R.id.tv_math_course_try_learn;
      TextView tvMathCourseTryLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvMathCourseTryLearn == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen lookups succeed. It throws ClassCastException
      // if the layout root is not a FrameLayout.
      return new MathCourseDetailBottomViewOldStyleBinding((FrameLayout) rootView, llMathCourseBuy,
          llMathCourseChange, llMathCourseCustomerServiceHasbuy,
          llMathCourseCustomerServiceNeedbuy, llMathCourseHasBuy, llMathCourseNeedBuy,
          llMathCourseTryLearn, tvMathCourseBuy, tvMathCourseBuyHuabeiDesc,
          tvMathCourseBuyMemberType, tvMathCourseBuyOriprice, tvMathCourseBuyOtherTypePrice,
          tvMathCourseBuySaleprice, tvMathCourseGoLearn, tvMathCourseTryLearn);
    }
    // Example: with the first eight ids present but tv_math_course_buy_huabei_desc absent, the
    // ninth lookup breaks out and id equals that id. The message ends with its package:id/entry
    // name, and the six later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads that call it
    // need to declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the library_micro_layout_fushi layout to typed fields so callers can reach
 * them without doing their own lookups. Either inflate method inflates the layout and hands its
 * root to bind. Under a ConstraintLayout root, bind finds twenty-two child views by id and passes
 * them, with the root, to the private constructor. Every field is final and set once, so a binding
 * stays tied to one inflated tree. When any required view is absent, bind throws instead of
 * returning a partly filled binding.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.exposure.view.ExTextView;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.dorrotor.base_lib.widget.guide.AddBabyGuideView;
import com.ralvavan.niangaomama.widget.MicroGuideView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutFushiBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, returned by getRoot, and it is the same object as
   * exContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No id lookup fills this field: bind casts the root view itself, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout exContainer;

  @NonNull
  public final MicroGuideView guideContainer;

  @NonNull
  public final RCImageView iv1;

  @NonNull
  public final RCImageView iv2;

  @NonNull
  public final RCImageView iv3;

  @NonNull
  public final LinearLayout llBottomInfo;

  @NonNull
  public final ExLinearLayout llFood1;

  @NonNull
  public final ExLinearLayout llFood2;

  @NonNull
  public final ExLinearLayout llFood3;

  @NonNull
  public final AddBabyGuideView llNoBaby;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final ExLinearLayout topLay;

  @NonNull
  public final ExLinearLayout totalMenuLay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ExTextView tvFoodFirst;

  @NonNull
  public final ExTextView tvFoodSecond;

  @NonNull
  public final ExTextView tvFoodThird;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTip;

  /**
   * The constructor is private, so instances come only from bind after every view has been found;
   * the arguments are stored unchanged with no further checks.
   */
  private LibraryMicroLayoutFushiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exContainer, @NonNull MicroGuideView guideContainer,
      @NonNull RCImageView iv1, @NonNull RCImageView iv2, @NonNull RCImageView iv3,
      @NonNull LinearLayout llBottomInfo, @NonNull ExLinearLayout llFood1,
      @NonNull ExLinearLayout llFood2, @NonNull ExLinearLayout llFood3,
      @NonNull AddBabyGuideView llNoBaby, @NonNull LinearLayout llTopInfo,
      @NonNull ExLinearLayout topLay, @NonNull ExLinearLayout totalMenuLay,
      @NonNull TextView tvDate, @NonNull ExTextView tvFoodFirst, @NonNull ExTextView tvFoodSecond,
      @NonNull ExTextView tvFoodThird, @NonNull TextView tvLabel, @NonNull TextView tvOrderInfo,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTime3,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.exContainer = exContainer;
    this.guideContainer = guideContainer;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.llBottomInfo = llBottomInfo;
    this.llFood1 = llFood1;
    this.llFood2 = llFood2;
    this.llFood3 = llFood3;
    this.llNoBaby = llNoBaby;
    this.llTopInfo = llTopInfo;
    this.topLay = topLay;
    this.totalMenuLay = totalMenuLay;
    this.tvDate = tvDate;
    this.tvFoodFirst = tvFoodFirst;
    this.tvFoodSecond = tvFoodSecond;
    this.tvFoodThird = tvFoodThird;
    this.tvLabel = tvLabel;
    this.tvOrderInfo = tvOrderInfo;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, no layout params are generated for the root from a parent, and nothing is
   * attached.
   */
  @NonNull
  public static LibraryMicroLayoutFushiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutFushiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still gives the root the parent's layout params. It
    // also keeps the returned view the layout's own root, which bind expects; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.library_micro_layout_fushi, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child in a fixed order and builds the binding only when all of them are
   * present; otherwise it throws, naming the first absent id.
   */
  @NonNull
  public static LibraryMicroLayoutFushiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the constructor call, leaving
    // id set to the id that was just searched for.
    missingId: {
      // The root is cast rather than searched for. A root that is not a ConstraintLayout fails
      // here with a ClassCastException before any id is checked.
      ConstraintLayout exContainer = (ConstraintLayout) rootView;

      // Each step sets id before its lookup, so a break leaves the failing id behind. For example,
      // if guide_container and the three images exist but ll_bottom_info does not, the block exits
      // with id equal to R.id.ll_bottom_info, and no later lookup runs.
      id = R.id.guide_container;
      MicroGuideView guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.iv1;
      RCImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      RCImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      RCImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_info;
      LinearLayout llBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInfo == null) {
        break missingId;
      }

      id = R.id.llFood1;
      ExLinearLayout llFood1 = ViewBindings.findChildViewById(rootView, id);
      if (llFood1 == null) {
        break missingId;
      }

      id = R.id.llFood2;
      ExLinearLayout llFood2 = ViewBindings.findChildViewById(rootView, id);
      if (llFood2 == null) {
        break missingId;
      }

      id = R.id.llFood3;
      ExLinearLayout llFood3 = ViewBindings.findChildViewById(rootView, id);
      if (llFood3 == null) {
        break missingId;
      }

      id = R.id.ll_no_baby;
      AddBabyGuideView llNoBaby = ViewBindings.findChildViewById(rootView, id);
      if (llNoBaby == null) {
        break missingId;
      }

      id = R.id.ll_top_info;
      LinearLayout llTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopInfo == null) {
        break missingId;
      }

      id = R.id.top_lay;
      ExLinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.total_menu_lay;
      ExLinearLayout totalMenuLay = ViewBindings.findChildViewById(rootView, id);
      if (totalMenuLay == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_food_first;
      ExTextView tvFoodFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodFirst == null) {
        break missingId;
      }

      id = R.id.tv_food_second;
      ExTextView tvFoodSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodSecond == null) {
        break missingId;
      }

      id = R.id.tv_food_third;
      ExTextView tvFoodThird = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodThird == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new LibraryMicroLayoutFushiBinding((ConstraintLayout) rootView, exContainer,
          guideContainer, iv1, iv2, iv3, llBottomInfo, llFood1, llFood2, llFood3, llNoBaby,
          llTopInfo, topLay, totalMenuLay, tvDate, tvFoodFirst, tvFoodSecond, tvFoodThird, tvLabel,
          tvOrderInfo, tvTime1, tvTime2, tvTime3, tvTip);
    }
    // getResourceName turns the numeric id into its full resource name, so in the example above
    // the message ends with a name ending in id/ll_bottom_info.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field behind the @NonNull
    // annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

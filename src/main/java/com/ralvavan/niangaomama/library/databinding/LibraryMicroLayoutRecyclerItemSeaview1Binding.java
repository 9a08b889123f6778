/*
 * Inflates and binds one list item layout whose root is an ExFrameLayout, keeping 25 of its
 * descendant views as public final fields. Both inflate methods end in bind, and callers that
 * already hold an inflated root can call bind directly. bind looks up every required id in a fixed
 * order and fails on the first one it cannot find, so a holder exists only when all 25 views were
 * found. No state is shared between calls; each call builds a new holder.
 */
package com.ralvavan.niangaomama.library.databinding;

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

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.dorrotor.base_lib.widget.DinRegularTextView;
import com.ralvavan.nicobox.R;

/**
 * Holds the views of one inflated item so callers read fields instead of repeating lookups; the
 * constructor is private, so instances come only from bind.
 */
public final class LibraryMicroLayoutRecyclerItemSeaview1Binding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, exposed only through getRoot.
   */
  @NonNull
  private final ExFrameLayout rootView;

  /**
   * Every public field below is final and set once in the constructor; the non-null annotations
   * hold because bind never builds a holder while any lookup returned null.
   */
  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final ImageView ivBuyArea;

  @NonNull
  public final ImageView ivBuyArrow;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final ImageView ivMemberCard;

  @NonNull
  public final ImageView ivSoldout;

  @NonNull
  public final ImageView ivTagBg;

  @NonNull
  public final LinearLayout llBuyArea;

  @NonNull
  public final LinearLayout llBuyLeft;

  @NonNull
  public final LinearLayout llBuyRght;

  @NonNull
  public final LinearLayout llMemberCard;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final FrameLayout rlBuyArea;

  @NonNull
  public final ExRelativeLayout rlContent;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final DinBoldTextView tvBuyPrice;

  @NonNull
  public final DinBoldTextView tvBuyPriceTextDollar;

  @NonNull
  public final DinRegularTextView tvMarketingPrice;

  @NonNull
  public final DinRegularTextView tvMarketingPriceText;

  @NonNull
  public final TextView tvMemberCard;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTopLeftTag;

  /**
   * Only stores references and checks nothing; bind, which has already rejected every null, is the
   * only caller.
   */
  private LibraryMicroLayoutRecyclerItemSeaview1Binding(@NonNull ExFrameLayout rootView,
      @NonNull FrameLayout flLeft, @NonNull ImageView ivBuyArea, @NonNull ImageView ivBuyArrow,
      @NonNull ImageView ivGoodsImage, @NonNull ImageView ivMemberCard,
      @NonNull ImageView ivSoldout, @NonNull ImageView ivTagBg, @NonNull LinearLayout llBuyArea,
      @NonNull LinearLayout llBuyLeft, @NonNull LinearLayout llBuyRght,
      @NonNull LinearLayout llMemberCard, @NonNull LinearLayout llTags,
      @NonNull FrameLayout rlBuyArea, @NonNull ExRelativeLayout rlContent, @NonNull TextView tvBuy,
      @NonNull DinBoldTextView tvBuyPrice, @NonNull DinBoldTextView tvBuyPriceTextDollar,
      @NonNull DinRegularTextView tvMarketingPrice,
      @NonNull DinRegularTextView tvMarketingPriceText, @NonNull TextView tvMemberCard,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTag3,
      @NonNull TextView tvTitle1, @NonNull TextView tvTopLeftTag) {
    this.rootView = rootView;
    this.flLeft = flLeft;
    this.ivBuyArea = ivBuyArea;
    this.ivBuyArrow = ivBuyArrow;
    this.ivGoodsImage = ivGoodsImage;
    this.ivMemberCard = ivMemberCard;
    this.ivSoldout = ivSoldout;
    this.ivTagBg = ivTagBg;
    this.llBuyArea = llBuyArea;
    this.llBuyLeft = llBuyLeft;
    this.llBuyRght = llBuyRght;
    this.llMemberCard = llMemberCard;
    this.llTags = llTags;
    this.rlBuyArea = rlBuyArea;
    this.rlContent = rlContent;
    this.tvBuy = tvBuy;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyPriceTextDollar = tvBuyPriceTextDollar;
    this.tvMarketingPrice = tvMarketingPrice;
    this.tvMarketingPriceText = tvMarketingPriceText;
    this.tvMemberCard = tvMemberCard;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTitle1 = tvTitle1;
    this.tvTopLeftTag = tvTopLeftTag;
  }

  /**
   * The covariant return type lets callers use the root as an ExFrameLayout without a cast.
   */
  @Override
  @NonNull
  public ExFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build the root's layout params from;
   * use the three-argument form when the parent is known.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemSeaview1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the code calls
   * parent.addView on it.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemSeaview1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attaching: parent still supplies the root's layout params, and
    // the add is done below so that root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_seaview1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a freshly inflated or reused root and only reads it. Throws NullPointerException
   * naming the first missing id, or ClassCastException at the constructor call if rootView is not
   * an ExFrameLayout.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemSeaview1Binding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id that failed.
    int id;
    // Labeled block: a failed lookup breaks to the error path below, and only a full pass reaches
    // the return inside.
    missingId: {
      id = R.id.flLeft;
      // findChildViewById searches rootView's descendants and returns null instead of throwing
      // when none has the id. Example: if flLeft is found but ivBuyArea is not, id equals
      // R.id.ivBuyArea at the break and the exception names that entry.
      FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.ivBuyArea;
      ImageView ivBuyArea = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyArea == null) {
        break missingId;
      }

      id = R.id.ivBuyArrow;
      ImageView ivBuyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyArrow == null) {
        break missingId;
      }

      id = R.id.ivGoodsImage;
      ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.ivMemberCard;
      ImageView ivMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberCard == null) {
        break missingId;
      }

      id = R.id.ivSoldout;
      ImageView ivSoldout = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldout == null) {
        break missingId;
      }

      id = R.id.ivTagBg;
      ImageView ivTagBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTagBg == null) {
        break missingId;
      }

      id = R.id.llBuyArea;
      LinearLayout llBuyArea = ViewBindings.findChildViewById(rootView, id);
      if (llBuyArea == null) {
        break missingId;
      }

      id = R.id.llBuyLeft;
      LinearLayout llBuyLeft = ViewBindings.findChildViewById(rootView, id);
      if (llBuyLeft == null) {
        break missingId;
      }

      id = R.id.llBuyRght;
      LinearLayout llBuyRght = ViewBindings.findChildViewById(rootView, id);
      if (llBuyRght == null) {
        break missingId;
      }

      id = R.id.llMemberCard;
      LinearLayout llMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (llMemberCard == null) {
        break missingId;
      }

      id = R.id.llTags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.rlBuyArea;
      FrameLayout rlBuyArea = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyArea == null) {
        break missingId;
      }

      id = R.id.rlContent;
      ExRelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvBuyPrice;
      DinBoldTextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvBuyPriceTextDollar;
      DinBoldTextView tvBuyPriceTextDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPriceTextDollar == null) {
        break missingId;
      }

      id = R.id.tvMarketingPrice;
      DinRegularTextView tvMarketingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingPrice == null) {
        break missingId;
      }

      id = R.id.tvMarketingPriceText;
      DinRegularTextView tvMarketingPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingPriceText == null) {
        break missingId;
      }

      id = R.id.tvMemberCard;
      TextView tvMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCard == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTag3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTopLeftTag;
      TextView tvTopLeftTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLeftTag == null) {
        break missingId;
      }

      // The cast runs only after all 25 lookups succeeded; arguments follow the constructor's
      // parameter order.
      return new LibraryMicroLayoutRecyclerItemSeaview1Binding((ExFrameLayout) rootView, flLeft,
          ivBuyArea, ivBuyArrow, ivGoodsImage, ivMemberCard, ivSoldout, ivTagBg, llBuyArea,
          llBuyLeft, llBuyRght, llMemberCard, llTags, rlBuyArea, rlContent, tvBuy, tvBuyPrice,
          tvBuyPriceTextDollar, tvMarketingPrice, tvMarketingPriceText, tvMemberCard, tvTag1, tvTag2,
          tvTag3, tvTitle1, tvTopLeftTag);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which id is
    // missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

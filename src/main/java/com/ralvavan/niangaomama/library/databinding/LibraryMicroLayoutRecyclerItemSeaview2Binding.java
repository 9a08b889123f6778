/*
 * Inflates and binds a second list item layout with an ExFrameLayout root, holding 21 of its
 * descendant views, including a save area and two daily price pairs, as public final fields.
 * Either inflate method passes the new root to bind, which can also be called on an existing root.
 * bind looks up the ids one by one in a fixed order and throws on the first that is absent, so a
 * returned holder always has all 21 views. Each call creates an independent holder.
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
 * View holder for one item; built only through bind because the constructor is private.
 */
public final class LibraryMicroLayoutRecyclerItemSeaview2Binding implements ViewBinding {
  /**
   * Root view returned by getRoot; kept private so it is reached through the ViewBinding
   * interface.
   */
  @NonNull
  private final ExFrameLayout rootView;

  /**
   * Each public field is final and assigned once; none can be null because bind returns only after
   * every lookup succeeded.
   */
  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final ImageView ivBuyArea;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final ImageView ivSaveAreaBg;

  @NonNull
  public final ImageView ivSoldout;

  @NonNull
  public final ImageView ivTagBg;

  @NonNull
  public final LinearLayout llBuyArea;

  @NonNull
  public final FrameLayout rlBuyArea;

  @NonNull
  public final ExRelativeLayout rlContent;

  @NonNull
  public final FrameLayout rlSaveArea;

  @NonNull
  public final DinBoldTextView tvBuyPrice;

  @NonNull
  public final DinRegularTextView tvBuyPriceText;

  @NonNull
  public final DinBoldTextView tvBuyPriceTextDollar;

  @NonNull
  public final DinRegularTextView tvBuyPriceUnit;

  @NonNull
  public final DinBoldTextView tvDailyPrice1;

  @NonNull
  public final DinBoldTextView tvDailyPrice2;

  @NonNull
  public final DinRegularTextView tvDailyPriceText1;

  @NonNull
  public final DinRegularTextView tvDailyPriceText2;

  @NonNull
  public final DinBoldTextView tvSavePrice;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTopLeftTag;

  /**
   * Plain assignment with no checks; callers outside this class cannot reach it, so validation
   * stays in bind.
   */
  private LibraryMicroLayoutRecyclerItemSeaview2Binding(@NonNull ExFrameLayout rootView,
      @NonNull FrameLayout flLeft, @NonNull ImageView ivBuyArea,
      @NonNull ImageView ivGoodsImage, @NonNull ImageView ivSaveAreaBg,
      @NonNull ImageView ivSoldout, @NonNull ImageView ivTagBg, @NonNull LinearLayout llBuyArea,
      @NonNull FrameLayout rlBuyArea, @NonNull ExRelativeLayout rlContent,
      @NonNull FrameLayout rlSaveArea, @NonNull DinBoldTextView tvBuyPrice,
      @NonNull DinRegularTextView tvBuyPriceText,
      @NonNull DinBoldTextView tvBuyPriceTextDollar, @NonNull DinRegularTextView tvBuyPriceUnit,
      @NonNull DinBoldTextView tvDailyPrice1, @NonNull DinBoldTextView tvDailyPrice2,
      @NonNull DinRegularTextView tvDailyPriceText1,
      @NonNull DinRegularTextView tvDailyPriceText2, @NonNull DinBoldTextView tvSavePrice,
      @NonNull TextView tvTitle1, @NonNull TextView tvTopLeftTag) {
    this.rootView = rootView;
    this.flLeft = flLeft;
    this.ivBuyArea = ivBuyArea;
    this.ivGoodsImage = ivGoodsImage;
    this.ivSaveAreaBg = ivSaveAreaBg;
    this.ivSoldout = ivSoldout;
    this.ivTagBg = ivTagBg;
    this.llBuyArea = llBuyArea;
    this.rlBuyArea = rlBuyArea;
    this.rlContent = rlContent;
    this.rlSaveArea = rlSaveArea;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyPriceText = tvBuyPriceText;
    this.tvBuyPriceTextDollar = tvBuyPriceTextDollar;
    this.tvBuyPriceUnit = tvBuyPriceUnit;
    this.tvDailyPrice1 = tvDailyPrice1;
    this.tvDailyPrice2 = tvDailyPrice2;
    this.tvDailyPriceText1 = tvDailyPriceText1;
    this.tvDailyPriceText2 = tvDailyPriceText2;
    this.tvSavePrice = tvSavePrice;
    this.tvTitle1 = tvTitle1;
    this.tvTopLeftTag = tvTopLeftTag;
  }

  /**
   * Returning ExFrameLayout instead of View spares callers a cast.
   */
  @Override
  @NonNull
  public ExFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach; the root then gets no layout params from the
   * parent during inflation.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemSeaview2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since the attach step dereferences it.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemSeaview2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose: with true the inflater would return parent, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_seaview2, parent, false);
    // Attaching happens before bind, so a missing id throws after root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first absent id, and with ClassCastException if
   * rootView is not an ExFrameLayout.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemSeaview2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step; the error message after the block reads it.
    int id;
    // Any break leaves the block with id still set to the failing lookup; reaching its end means
    // success.
    missingId: {
      id = R.id.flLeft;
      // Lookups run in this fixed order. Example: if every view through rlContent exists but
      // rlSaveArea does not, the loop breaks with id set to R.id.rlSaveArea and the later views
      // are never searched.
      FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.ivBuyArea;
      ImageView ivBuyArea = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyArea == null) {
        break missingId;
      }

      id = R.id.ivGoodsImage;
      ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.ivSaveAreaBg;
      ImageView ivSaveAreaBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveAreaBg == null) {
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

      id = R.id.rlSaveArea;
      FrameLayout rlSaveArea = ViewBindings.findChildViewById(rootView, id);
      if (rlSaveArea == null) {
        break missingId;
      }

      id = R.id.tvBuyPrice;
      DinBoldTextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvBuyPriceText;
      DinRegularTextView tvBuyPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPriceText == null) {
        break missingId;
      }

      id = R.id.tvBuyPriceTextDollar;
      DinBoldTextView tvBuyPriceTextDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPriceTextDollar == null) {
        break missingId;
      }

      id = R.id.tvBuyPriceUnit;
      DinRegularTextView tvBuyPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvDailyPrice1;
      DinBoldTextView tvDailyPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPrice1 == null) {
        break missingId;
      }

      id = R.id.tvDailyPrice2;
      DinBoldTextView tvDailyPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPrice2 == null) {
        break missingId;
      }

      id = R.id.tvDailyPriceText1;
      DinRegularTextView tvDailyPriceText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPriceText1 == null) {
        break missingId;
      }

      id = R.id.tvDailyPriceText2;
      DinRegularTextView tvDailyPriceText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPriceText2 == null) {
        break missingId;
      }

      id = R.id.tvSavePrice;
      DinBoldTextView tvSavePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePrice == null) {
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

      // Reached only when all 21 lookups returned non-null; the root is cast to ExFrameLayout
      // here.
      return new LibraryMicroLayoutRecyclerItemSeaview2Binding((ExFrameLayout) rootView, flLeft,
          ivBuyArea, ivGoodsImage, ivSaveAreaBg, ivSoldout, ivTagBg, llBuyArea, rlBuyArea, rlContent,
          rlSaveArea, tvBuyPrice, tvBuyPriceText, tvBuyPriceTextDollar, tvBuyPriceUnit,
          tvDailyPrice1, tvDailyPrice2, tvDailyPriceText1, tvDailyPriceText2, tvSavePrice, tvTitle1,
          tvTopLeftTag);
    }
    // Turns the integer id into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

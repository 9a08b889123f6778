/*
 * Holds typed references to the views of one vertical goods item layout: image, title, current and
 * original prices, a saving text, left and right labels with their backgrounds, mark and reminder
 * containers, and several decorative images and lines. The one-argument inflate delegates to the
 * three-argument inflate, which creates the layout resource and passes the root to bind. bind
 * looks up all twenty-one children by id under the root, in field order, and builds the instance.
 * If any is absent it throws naming the first one. All fields are final and set once, so an
 * instance keeps the same views for its lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExConstraintLayout;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutMemberLimittimebuyVerticalGoodsItemBinding implements ViewBinding {
  /**
   * The object given to bind, cast to ExConstraintLayout, and returned as is by getRoot.
   */
  @NonNull
  private final ExConstraintLayout rootView;

  @NonNull
  public final ImageView goodsCenterBg;

  @NonNull
  public final RCImageView goodsImage;

  @NonNull
  public final ImageView goodsLeftBg;

  @NonNull
  public final TextView goodsLeftLabel;

  /**
   * Held as a plain View, like guideLine; only View methods are available without a cast.
   */
  @NonNull
  public final View goodsLine;

  /**
   * goodsOriginalPrice1 and goodsOriginalPrice2 are separate views with their own ids, and each is
   * required by bind.
   */
  @NonNull
  public final TextView goodsOriginalPrice1;

  @NonNull
  public final TextView goodsOriginalPrice2;

  @NonNull
  public final TextView goodsPriceNow;

  @NonNull
  public final TextView goodsReminderNumber;

  @NonNull
  public final ImageView goodsRightBg;

  @NonNull
  public final TextView goodsRightLabel;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final View guideLine;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageSaleOut;

  @NonNull
  public final LinearLayout markContainer;

  @NonNull
  public final TextView markTv;

  /**
   * Held as an ImageView, not a TextView, so it carries no text of its own.
   */
  @NonNull
  public final ImageView priceBtn;

  @NonNull
  public final LinearLayout reminderContainer;

  @NonNull
  public final TextView savePrice;

  @NonNull
  public final TextView tvReminder;

  /**
   * Private, so every instance comes from bind, which passes a view it found for each argument.
   */
  private LibraryMicroLayoutMemberLimittimebuyVerticalGoodsItemBinding(
      @NonNull ExConstraintLayout rootView, @NonNull ImageView goodsCenterBg,
      @NonNull RCImageView goodsImage, @NonNull ImageView goodsLeftBg,
      @NonNull TextView goodsLeftLabel, @NonNull View goodsLine,
      @NonNull TextView goodsOriginalPrice1, @NonNull TextView goodsOriginalPrice2,
      @NonNull TextView goodsPriceNow, @NonNull TextView goodsReminderNumber,
      @NonNull ImageView goodsRightBg, @NonNull TextView goodsRightLabel,
      @NonNull TextView goodsTitle, @NonNull View guideLine, @NonNull ImageView imageArrow,
      @NonNull ImageView imageSaleOut, @NonNull LinearLayout markContainer,
      @NonNull TextView markTv, @NonNull ImageView priceBtn, @NonNull LinearLayout reminderContainer,
      @NonNull TextView savePrice, @NonNull TextView tvReminder) {
    this.rootView = rootView;
    this.goodsCenterBg = goodsCenterBg;
    this.goodsImage = goodsImage;
    this.goodsLeftBg = goodsLeftBg;
    this.goodsLeftLabel = goodsLeftLabel;
    this.goodsLine = goodsLine;
    this.goodsOriginalPrice1 = goodsOriginalPrice1;
    this.goodsOriginalPrice2 = goodsOriginalPrice2;
    this.goodsPriceNow = goodsPriceNow;
    this.goodsReminderNumber = goodsReminderNumber;
    this.goodsRightBg = goodsRightBg;
    this.goodsRightLabel = goodsRightLabel;
    this.goodsTitle = goodsTitle;
    this.guideLine = guideLine;
    this.imageArrow = imageArrow;
    this.imageSaleOut = imageSaleOut;
    this.markContainer = markContainer;
    this.markTv = markTv;
    this.priceBtn = priceBtn;
    this.reminderContainer = reminderContainer;
    this.savePrice = savePrice;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public ExConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutMemberLimittimebuyVerticalGoodsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is created without parent layout params and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutMemberLimittimebuyVerticalGoodsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the root's layout attributes be resolved against it; attach is
    // false here so attaching happens only in the step below.
    View root = inflater.inflate(R.layout.library_micro_layout_member_limittimebuy_vertical_goods_item, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it; the
    // view is attached before its children are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutMemberLimittimebuyVerticalGoodsItemBinding bind(
      @NonNull View rootView) {
    // id is updated before each lookup so that, when one returns null and breaks out of the
    // labeled block, id still identifies the missing view.
    int id;
    // The lookups form one chain: the first null ends the block, and the lookups after it are
    // skipped.
    missingId: {
      id = R.id.goods_center_bg;
      ImageView goodsCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (goodsCenterBg == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the assignment expects; a view with this id that
      // is not an RCImageView throws ClassCastException here rather than a missing-view error.
      id = R.id.goods_image;
      RCImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_left_bg;
      ImageView goodsLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (goodsLeftBg == null) {
        break missingId;
      }

      id = R.id.goods_left_label;
      TextView goodsLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodsLeftLabel == null) {
        break missingId;
      }

      id = R.id.goods_line;
      View goodsLine = ViewBindings.findChildViewById(rootView, id);
      if (goodsLine == null) {
        break missingId;
      }

      id = R.id.goods_original_price1;
      TextView goodsOriginalPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsOriginalPrice1 == null) {
        break missingId;
      }

      id = R.id.goods_original_price2;
      TextView goodsOriginalPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsOriginalPrice2 == null) {
        break missingId;
      }

      id = R.id.goods_price_now;
      TextView goodsPriceNow = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceNow == null) {
        break missingId;
      }

      id = R.id.goods_reminder_number;
      TextView goodsReminderNumber = ViewBindings.findChildViewById(rootView, id);
      if (goodsReminderNumber == null) {
        break missingId;
      }

      id = R.id.goods_right_bg;
      ImageView goodsRightBg = ViewBindings.findChildViewById(rootView, id);
      if (goodsRightBg == null) {
        break missingId;
      }

      id = R.id.goods_right_label;
      TextView goodsRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodsRightLabel == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.guide_line;
      View guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_sale_out;
      ImageView imageSaleOut = ViewBindings.findChildViewById(rootView, id);
      if (imageSaleOut == null) {
        break missingId;
      }

      id = R.id.mark_container;
      LinearLayout markContainer = ViewBindings.findChildViewById(rootView, id);
      if (markContainer == null) {
        break missingId;
      }

      id = R.id.mark_tv;
      TextView markTv = ViewBindings.findChildViewById(rootView, id);
      if (markTv == null) {
        break missingId;
      }

      id = R.id.price_btn;
      ImageView priceBtn = ViewBindings.findChildViewById(rootView, id);
      if (priceBtn == null) {
        break missingId;
      }

      id = R.id.reminder_container;
      LinearLayout reminderContainer = ViewBindings.findChildViewById(rootView, id);
      if (reminderContainer == null) {
        break missingId;
      }

      id = R.id.save_price;
      TextView savePrice = ViewBindings.findChildViewById(rootView, id);
      if (savePrice == null) {
        break missingId;
      }

      // Last of the twenty-one lookups; passing it means every required child is present.
      id = R.id.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      // The root's cast to ExConstraintLayout happens only here, after all children are found, so
      // a root of another type throws ClassCastException even when every child exists.
      return new LibraryMicroLayoutMemberLimittimebuyVerticalGoodsItemBinding((ExConstraintLayout) rootView,
          goodsCenterBg, goodsImage, goodsLeftBg, goodsLeftLabel, goodsLine, goodsOriginalPrice1,
          goodsOriginalPrice2, goodsPriceNow, goodsReminderNumber, goodsRightBg, goodsRightLabel,
          goodsTitle, guideLine, imageArrow, imageSaleOut, markContainer, markTv, priceBtn,
          reminderContainer, savePrice, tvReminder);
    }
    // Example: if save_price is absent, tv_reminder is never looked up, id holds R.id.save_price,
    // and the message ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

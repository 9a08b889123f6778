/*
 * Holds typed references to the views of one horizontal goods item layout, so callers can reach
 * each child without repeated id lookups. The one-argument inflate delegates to the three-argument
 * inflate, which inflates the layout resource and hands the new root to bind. bind finds each of
 * the thirteen required children under that root and builds the instance, or throws naming the
 * first one that is absent. Callers may also call bind on a view they inflated themselves, as long
 * as its tree holds all thirteen ids and its root is an ExConstraintLayout. All fields are final
 * and set once, so an instance never changes which views it points to.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExConstraintLayout;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutMemberLimittimebuyHorizontalGoodsItemBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ExConstraintLayout; it is private and reachable only
   * through getRoot.
   */
  @NonNull
  private final ExConstraintLayout rootView;

  @NonNull
  public final TextView goodsBtnBuy;

  @NonNull
  public final ConstraintLayout goodsBuyContainer;

  @NonNull
  public final RCImageView goodsImage;

  @NonNull
  public final TextView goodsPriceNow;

  @NonNull
  public final TextView goodsReminder;

  @NonNull
  public final TextView goodsReminderNumber;

  /**
   * Held as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View goodsSaleOutBg;

  @NonNull
  public final ProgressBar goodsSaleProgress;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final ImageView imageSaleOut;

  @NonNull
  public final TextView markTv;

  @NonNull
  public final ImageView memberIcon;

  @NonNull
  public final TextView priceUnderlined;

  /**
   * Private, so instances come only from bind, which passes a view it actually found for every
   * argument.
   */
  private LibraryMicroLayoutMemberLimittimebuyHorizontalGoodsItemBinding(
      @NonNull ExConstraintLayout rootView, @NonNull TextView goodsBtnBuy,
      @NonNull ConstraintLayout goodsBuyContainer, @NonNull RCImageView goodsImage,
      @NonNull TextView goodsPriceNow, @NonNull TextView goodsReminder,
      @NonNull TextView goodsReminderNumber, @NonNull View goodsSaleOutBg,
      @NonNull ProgressBar goodsSaleProgress, @NonNull TextView goodsTitle,
      @NonNull ImageView imageSaleOut, @NonNull TextView markTv, @NonNull ImageView memberIcon,
      @NonNull TextView priceUnderlined) {
    this.rootView = rootView;
    this.goodsBtnBuy = goodsBtnBuy;
    this.goodsBuyContainer = goodsBuyContainer;
    this.goodsImage = goodsImage;
    this.goodsPriceNow = goodsPriceNow;
    this.goodsReminder = goodsReminder;
    this.goodsReminderNumber = goodsReminderNumber;
    this.goodsSaleOutBg = goodsSaleOutBg;
    this.goodsSaleProgress = goodsSaleProgress;
    this.goodsTitle = goodsTitle;
    this.imageSaleOut = imageSaleOut;
    this.markTv = markTv;
    this.memberIcon = memberIcon;
    this.priceUnderlined = priceUnderlined;
  }

  @Override
  @NonNull
  public ExConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutMemberLimittimebuyHorizontalGoodsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root gets no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutMemberLimittimebuyHorizontalGoodsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root's layout attributes are resolved
    // against the parent's type, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.library_micro_layout_member_limittimebuy_horizontal_goods_item, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutMemberLimittimebuyHorizontalGoodsItemBinding bind(
      @NonNull View rootView) {
    // id is set before each lookup so that, when a lookup returns null and the labeled block is
    // left by break, id still names the view that was missing.
    int id;
    // Lookups run in the order shown and stop at the first absent view, so only that one is
    // reported. findChildViewById searches the root's descendants, not the root itself. If a view
    // with the id exists but has another type, the assignment throws ClassCastException.
    missingId: {
      id = R.id.goods_btn_buy;
      TextView goodsBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (goodsBtnBuy == null) {
        break missingId;
      }

      id = R.id.goods_buy_container;
      ConstraintLayout goodsBuyContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodsBuyContainer == null) {
        break missingId;
      }

      id = R.id.goods_image;
      RCImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_price_now;
      TextView goodsPriceNow = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceNow == null) {
        break missingId;
      }

      id = R.id.goods_reminder;
      TextView goodsReminder = ViewBindings.findChildViewById(rootView, id);
      if (goodsReminder == null) {
        break missingId;
      }

      id = R.id.goods_reminder_number;
      TextView goodsReminderNumber = ViewBindings.findChildViewById(rootView, id);
      if (goodsReminderNumber == null) {
        break missingId;
      }

      id = R.id.goods_sale_out_bg;
      View goodsSaleOutBg = ViewBindings.findChildViewById(rootView, id);
      if (goodsSaleOutBg == null) {
        break missingId;
      }

      id = R.id.goods_sale_progress;
      ProgressBar goodsSaleProgress = ViewBindings.findChildViewById(rootView, id);
      if (goodsSaleProgress == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.image_sale_out;
      ImageView imageSaleOut = ViewBindings.findChildViewById(rootView, id);
      if (imageSaleOut == null) {
        break missingId;
      }

      id = R.id.mark_tv;
      TextView markTv = ViewBindings.findChildViewById(rootView, id);
      if (markTv == null) {
        break missingId;
      }

      id = R.id.member_icon;
      ImageView memberIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.price_underlined;
      TextView priceUnderlined = ViewBindings.findChildViewById(rootView, id);
      if (priceUnderlined == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast of the root is checked only
      // here, after the children are found, and throws ClassCastException if the root is not an
      // ExConstraintLayout.
      return new LibraryMicroLayoutMemberLimittimebuyHorizontalGoodsItemBinding((ExConstraintLayout) rootView,
          goodsBtnBuy, goodsBuyContainer, goodsImage, goodsPriceNow, goodsReminder,
          goodsReminderNumber, goodsSaleOutBg, goodsSaleProgress, goodsTitle, imageSaleOut, markTv,
          memberIcon, priceUnderlined);
    }
    // Example: if goods_title is absent, id holds R.id.goods_title and the message ends with its
    // full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

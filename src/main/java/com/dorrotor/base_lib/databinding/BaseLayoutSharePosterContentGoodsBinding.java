/*
 * Holds direct, non-null references to the eleven named child views of one inflated poster layout
 * whose root is a RelativeLayout, so callers can fill in text and images without repeated lookups.
 * Both inflate overloads end in bind. bind resolves every child by ID in a fixed order, then
 * either builds the binding through the private constructor or throws on the first ID it cannot
 * find. Every field is final and set once, so a binding stays tied to the single view tree it was
 * built from.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseLayoutSharePosterContentGoodsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is typed as RelativeLayout because bind casts
   * the view it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baseLayoutSharePosterContentGoodsDesc;

  @NonNull
  public final ImageView baseLayoutSharePosterContentGoodsImg;

  @NonNull
  public final TextView baseLayoutSharePosterContentGoodsName;

  @NonNull
  public final TextView baseLayoutSharePosterContentGoodsOriginPrice;

  @NonNull
  public final ImageView baseLayoutSharePosterContentGoodsQr;

  @NonNull
  public final TextView baseLayoutSharePosterContentGoodsSellDollar;

  @NonNull
  public final TextView baseLayoutSharePosterContentGoodsSellPrice;

  @NonNull
  public final TextView baseLayoutSharePosterContentGoodsTag1;

  @NonNull
  public final TextView baseLayoutSharePosterContentGoodsTag2;

  @NonNull
  public final TextView baseLayoutSharePosterContentGoodsTag3;

  @NonNull
  public final RelativeLayout imageTop;

  /**
   * Private so that instances come only from bind, after every reference has been checked against
   * null. The parameter order must match the argument order in bind's return statement.
   */
  private BaseLayoutSharePosterContentGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView baseLayoutSharePosterContentGoodsDesc,
      @NonNull ImageView baseLayoutSharePosterContentGoodsImg,
      @NonNull TextView baseLayoutSharePosterContentGoodsName,
      @NonNull TextView baseLayoutSharePosterContentGoodsOriginPrice,
      @NonNull ImageView baseLayoutSharePosterContentGoodsQr,
      @NonNull TextView baseLayoutSharePosterContentGoodsSellDollar,
      @NonNull TextView baseLayoutSharePosterContentGoodsSellPrice,
      @NonNull TextView baseLayoutSharePosterContentGoodsTag1,
      @NonNull TextView baseLayoutSharePosterContentGoodsTag2,
      @NonNull TextView baseLayoutSharePosterContentGoodsTag3,
      @NonNull RelativeLayout imageTop) {
    this.rootView = rootView;
    this.baseLayoutSharePosterContentGoodsDesc = baseLayoutSharePosterContentGoodsDesc;
    this.baseLayoutSharePosterContentGoodsImg = baseLayoutSharePosterContentGoodsImg;
    this.baseLayoutSharePosterContentGoodsName = baseLayoutSharePosterContentGoodsName;
    this.baseLayoutSharePosterContentGoodsOriginPrice = baseLayoutSharePosterContentGoodsOriginPrice;
    this.baseLayoutSharePosterContentGoodsQr = baseLayoutSharePosterContentGoodsQr;
    this.baseLayoutSharePosterContentGoodsSellDollar = baseLayoutSharePosterContentGoodsSellDollar;
    this.baseLayoutSharePosterContentGoodsSellPrice = baseLayoutSharePosterContentGoodsSellPrice;
    this.baseLayoutSharePosterContentGoodsTag1 = baseLayoutSharePosterContentGoodsTag1;
    this.baseLayoutSharePosterContentGoodsTag2 = baseLayoutSharePosterContentGoodsTag2;
    this.baseLayoutSharePosterContentGoodsTag3 = baseLayoutSharePosterContentGoodsTag3;
    this.imageTop = imageTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutSharePosterContentGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from any container, so code that
    // adds it somewhere later must supply them or accept addView's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutSharePosterContentGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the view is added by hand, so root stays the inflated
    // layout rather than the parent LayoutInflater returns when attaching; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.base_layout_share_poster_content_goods, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent fails here with a NullPointerException,
      // so that combination needs a real parent.
      parent.addView(root);
    }
    // Runs the same ID checks as a direct bind call, so a layout missing a required child fails at
    // inflation rather than on first use.
    return bind(root);
  }

  @NonNull
  public static BaseLayoutSharePosterContentGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // missing, and only a fully successful pass reaches the return inside it. For example, if
    // desc, img and name resolve but origin_price does not, control skips the return with id set
    // to R.id.base_layout_share_poster_content_goods_origin_price.
    missingId: {
      id = R.id.base_layout_share_poster_content_goods_desc;
      // The result is cast to the declared type at assignment, so a view of another class under
      // this ID throws ClassCastException instead of yielding null.
      TextView baseLayoutSharePosterContentGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentGoodsDesc == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_goods_img;
      ImageView baseLayoutSharePosterContentGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentGoodsImg == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_goods_name;
      TextView baseLayoutSharePosterContentGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentGoodsName == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_goods_origin_price;
      TextView baseLayoutSharePosterContentGoodsOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentGoodsOriginPrice == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_goods_qr;
      ImageView baseLayoutSharePosterContentGoodsQr = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentGoodsQr == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_goods_sell_dollar;
      TextView baseLayoutSharePosterContentGoodsSellDollar = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentGoodsSellDollar == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_goods_sell_price;
      TextView baseLayoutSharePosterContentGoodsSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentGoodsSellPrice == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_goods_tag1;
      TextView baseLayoutSharePosterContentGoodsTag1 = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentGoodsTag1 == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_goods_tag2;
      TextView baseLayoutSharePosterContentGoodsTag2 = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentGoodsTag2 == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_goods_tag3;
      TextView baseLayoutSharePosterContentGoodsTag3 = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentGoodsTag3 == null) {
        break missingId;
      }

      id = R.id.image_top;
      RelativeLayout imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new BaseLayoutSharePosterContentGoodsBinding((RelativeLayout) rootView,
          baseLayoutSharePosterContentGoodsDesc, baseLayoutSharePosterContentGoodsImg,
          baseLayoutSharePosterContentGoodsName, baseLayoutSharePosterContentGoodsOriginPrice,
          baseLayoutSharePosterContentGoodsQr, baseLayoutSharePosterContentGoodsSellDollar,
          baseLayoutSharePosterContentGoodsSellPrice, baseLayoutSharePosterContentGoodsTag1,
          baseLayoutSharePosterContentGoodsTag2, baseLayoutSharePosterContentGoodsTag3, imageTop);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" form for the message.
    // Only the first absent ID in lookup order is reported, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

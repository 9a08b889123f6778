/*
 * Binds the compact variant of the goods poster layout, whose root is a RelativeLayout, to its ten
 * required child views. It has the same desc, image, name, price, QR and three tag views as the
 * larger goods binding but has no separate sell-dollar text. Callers inflate or bind once and then
 * write into the public final fields; bind is the only path to the private constructor and
 * guarantees that every field is non-null. A layout lacking any listed ID makes bind throw instead
 * of returning a partial binding.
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

public final class BaseLayoutSharePosterContentGoodsSmallBinding implements ViewBinding {
  /**
   * The view bind received, stored as a RelativeLayout after a cast; getRoot hands back this same
   * reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baseLayoutSharePosterContentGoodsSmallDesc;

  @NonNull
  public final ImageView baseLayoutSharePosterContentGoodsSmallImg;

  @NonNull
  public final TextView baseLayoutSharePosterContentGoodsSmallName;

  @NonNull
  public final TextView baseLayoutSharePosterContentGoodsSmallOriginPrice;

  @NonNull
  public final ImageView baseLayoutSharePosterContentGoodsSmallQr;

  @NonNull
  public final TextView baseLayoutSharePosterContentGoodsSmallSellPrice;

  @NonNull
  public final TextView baseLayoutSharePosterContentGoodsSmallTag1;

  @NonNull
  public final TextView baseLayoutSharePosterContentGoodsSmallTag2;

  @NonNull
  public final TextView baseLayoutSharePosterContentGoodsSmallTag3;

  @NonNull
  public final RelativeLayout imageTop;

  /**
   * Reachable only from bind. The argument order in bind's return statement must follow this
   * parameter list exactly, because several neighbouring parameters share a type and a swap would
   * still compile.
   */
  private BaseLayoutSharePosterContentGoodsSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView baseLayoutSharePosterContentGoodsSmallDesc,
      @NonNull ImageView baseLayoutSharePosterContentGoodsSmallImg,
      @NonNull TextView baseLayoutSharePosterContentGoodsSmallName,
      @NonNull TextView baseLayoutSharePosterContentGoodsSmallOriginPrice,
      @NonNull ImageView baseLayoutSharePosterContentGoodsSmallQr,
      @NonNull TextView baseLayoutSharePosterContentGoodsSmallSellPrice,
      @NonNull TextView baseLayoutSharePosterContentGoodsSmallTag1,
      @NonNull TextView baseLayoutSharePosterContentGoodsSmallTag2,
      @NonNull TextView baseLayoutSharePosterContentGoodsSmallTag3,
      @NonNull RelativeLayout imageTop) {
    this.rootView = rootView;
    this.baseLayoutSharePosterContentGoodsSmallDesc = baseLayoutSharePosterContentGoodsSmallDesc;
    this.baseLayoutSharePosterContentGoodsSmallImg = baseLayoutSharePosterContentGoodsSmallImg;
    this.baseLayoutSharePosterContentGoodsSmallName = baseLayoutSharePosterContentGoodsSmallName;
    this.baseLayoutSharePosterContentGoodsSmallOriginPrice = baseLayoutSharePosterContentGoodsSmallOriginPrice;
    this.baseLayoutSharePosterContentGoodsSmallQr = baseLayoutSharePosterContentGoodsSmallQr;
    this.baseLayoutSharePosterContentGoodsSmallSellPrice = baseLayoutSharePosterContentGoodsSmallSellPrice;
    this.baseLayoutSharePosterContentGoodsSmallTag1 = baseLayoutSharePosterContentGoodsSmallTag1;
    this.baseLayoutSharePosterContentGoodsSmallTag2 = baseLayoutSharePosterContentGoodsSmallTag2;
    this.baseLayoutSharePosterContentGoodsSmallTag3 = baseLayoutSharePosterContentGoodsSmallTag3;
    this.imageTop = imageTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutSharePosterContentGoodsSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload inflates without any container, so the root's layout params come only from
    // whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutSharePosterContentGoodsSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching is requested, so the returned binding
    // wraps the layout root and not the parent.
    View root = inflater.inflate(R.layout.base_layout_share_poster_content_goods_small, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    // Validation happens immediately, so a caller never holds a binding with an unresolved child.
    return bind(root);
  }

  @NonNull
  public static BaseLayoutSharePosterContentGoodsSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block ends at the first null lookup, and id then names the view that was absent.
    // For example, with tag1 present but tag2 missing, the break leaves id equal to
    // R.id.base_layout_share_poster_content_goods_small_tag2, and tag3 and image_top are never
    // searched.
    missingId: {
      id = R.id.base_layout_share_poster_content_goods_small_desc;
      // The lookup searches below rootView by ID. The assignment casts to TextView, so a
      // mismatched widget class fails with ClassCastException, not with the missing-ID error.
      TextView baseLayoutSharePosterContentGoodsSmallDesc = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentGoodsSmallDesc == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_goods_small_img;
      ImageView baseLayoutSharePosterContentGoodsSmallImg = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentGoodsSmallImg == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_goods_small_name;
      TextView baseLayoutSharePosterContentGoodsSmallName = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentGoodsSmallName == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_goods_small_origin_price;
      TextView baseLayoutSharePosterContentGoodsSmallOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentGoodsSmallOriginPrice == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_goods_small_qr;
      ImageView baseLayoutSharePosterContentGoodsSmallQr = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentGoodsSmallQr == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_goods_small_sell_price;
      TextView baseLayoutSharePosterContentGoodsSmallSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentGoodsSmallSellPrice == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_goods_small_tag1;
      TextView baseLayoutSharePosterContentGoodsSmallTag1 = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentGoodsSmallTag1 == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_goods_small_tag2;
      TextView baseLayoutSharePosterContentGoodsSmallTag2 = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentGoodsSmallTag2 == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_goods_small_tag3;
      TextView baseLayoutSharePosterContentGoodsSmallTag3 = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentGoodsSmallTag3 == null) {
        break missingId;
      }

      id = R.id.image_top;
      // image_top is the same unprefixed ID constant the larger goods binding uses. It resolves
      // only within this root, so the two layouts do not clash.
      RelativeLayout imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws after all ten children were
      // already found.
      return new BaseLayoutSharePosterContentGoodsSmallBinding((RelativeLayout) rootView,
          baseLayoutSharePosterContentGoodsSmallDesc, baseLayoutSharePosterContentGoodsSmallImg,
          baseLayoutSharePosterContentGoodsSmallName, baseLayoutSharePosterContentGoodsSmallOriginPrice,
          baseLayoutSharePosterContentGoodsSmallQr, baseLayoutSharePosterContentGoodsSmallSellPrice,
          baseLayoutSharePosterContentGoodsSmallTag1, baseLayoutSharePosterContentGoodsSmallTag2,
          baseLayoutSharePosterContentGoodsSmallTag3, imageTop);
    }
    // The resource name gives the exception a readable "package:id/name" identifier instead of the
    // raw integer. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

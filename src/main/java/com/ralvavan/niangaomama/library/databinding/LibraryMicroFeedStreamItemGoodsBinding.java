/*
 * Inflates the goods card layout of the micro feed stream and holds typed references to its image,
 * name, price, line-price and sold-count views. Both inflate methods end in bind, and bind can
 * also be called on a view inflated elsewhere. It looks up each child by id in a fixed order and
 * throws on the first one missing. After that the binding just hands out the stored views.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class LibraryMicroFeedStreamItemGoodsBinding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  @NonNull
  public final RCImageView ivGoods;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final EmojiconTextView tvGoodsName;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSoldCount;

  /**
   * Private, so every instance comes from bind after all six children were found.
   */
  private LibraryMicroFeedStreamItemGoodsBinding(@NonNull ExRelativeLayout rootView,
      @NonNull RCImageView ivGoods, @NonNull LinearLayout left,
      @NonNull EmojiconTextView tvGoodsName, @NonNull TextView tvLinePrice,
      @NonNull TextView tvPrice, @NonNull TextView tvSoldCount) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.left = left;
    this.tvGoodsName = tvGoodsName;
    this.tvLinePrice = tvLinePrice;
    this.tvPrice = tvPrice;
    this.tvSoldCount = tvSoldCount;
  }

  @Override
  @NonNull
  public ExRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroFeedStreamItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroFeedStreamItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the returned view is the layout's own top view, not the parent.
    // Attaching happens afterwards by hand, so a true attachToParent needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.library_micro_feed_stream_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroFeedStreamItemGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with iv_goods and tv_price both absent, only
      // iv_goods is named.
      id = R.id.iv_goods;
      RCImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      EmojiconTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_line_price;
      TextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sold_count;
      TextView tvSoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldCount == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects a layout whose top element is an
      // ExRelativeLayout; any other root throws ClassCastException.
      return new LibraryMicroFeedStreamItemGoodsBinding((ExRelativeLayout) rootView, ivGoods, left,
          tvGoodsName, tvLinePrice, tvPrice, tvSoldCount);
    }
    // Only reached through a break, so id holds the lookup that returned null, and it is turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one item layout whose root is an ExCardView and gives callers a typed field for each of
 * its nine named children. Both inflate methods build the view tree from the layout resource and
 * pass it to bind. Bind looks up each child by ID and calls the private constructor only after
 * every lookup succeeds, so no field of a returned binding is null. If any child is absent, bind
 * throws NullPointerException naming the first missing ID instead of returning.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExCardView;
import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.ralvavan.niangaomama.micropage.component.limittimetobuy.widget.MicroLTBProgressView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecyclerItemLimittimebuyColumn1Binding implements ViewBinding {
  /**
   * Private, and returned by getRoot, whose return type is narrowed from View to ExCardView so
   * callers need no cast.
   */
  @NonNull
  private final ExCardView rootView;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final ImageView ivSoldout;

  @NonNull
  public final MicroLTBProgressView progress;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLimitCount;

  @NonNull
  public final DinBoldTextView tvPrice1;

  @NonNull
  public final DinBoldTextView tvPrice1Unit;

  @NonNull
  public final DinBoldTextView tvPrice2;

  /**
   * Private, so bind is the only way to create an instance. The parameter order must match the
   * argument list in bind. Adding a child view needs a field, a parameter, an assignment, a lookup
   * and an argument.
   */
  private LibraryMicroLayoutRecyclerItemLimittimebuyColumn1Binding(@NonNull ExCardView rootView,
      @NonNull ImageView ivBuy, @NonNull ImageView ivGoodsImage, @NonNull ImageView ivSoldout,
      @NonNull MicroLTBProgressView progress, @NonNull TextView tvGoodsName,
      @NonNull TextView tvLimitCount, @NonNull DinBoldTextView tvPrice1,
      @NonNull DinBoldTextView tvPrice1Unit, @NonNull DinBoldTextView tvPrice2) {
    this.rootView = rootView;
    this.ivBuy = ivBuy;
    this.ivGoodsImage = ivGoodsImage;
    this.ivSoldout = ivSoldout;
    this.progress = progress;
    this.tvGoodsName = tvGoodsName;
    this.tvLimitCount = tvLimitCount;
    this.tvPrice1 = tvPrice1;
    this.tvPrice1Unit = tvPrice1Unit;
    this.tvPrice2 = tvPrice2;
  }

  @Override
  @NonNull
  public ExCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemLimittimebuyColumn1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the layout_
    // attributes on the root in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemLimittimebuyColumn1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params, and attaching happens below. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_limittimebuy_column1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemLimittimebuyColumn1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The block ends in a return, so control leaves it early only through a break. IDs are checked
    // in alphabetical order. For example, with iv_soldout and tv_price2 both absent, the message
    // names iv_soldout.
    missingId: {
      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.iv_soldout;
      ImageView ivSoldout = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldout == null) {
        break missingId;
      }

      id = R.id.progress;
      MicroLTBProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_limit_count;
      TextView tvLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitCount == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      DinBoldTextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price1_unit;
      DinBoldTextView tvPrice1Unit = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1Unit == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      DinBoldTextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      return new LibraryMicroLayoutRecyclerItemLimittimebuyColumn1Binding((ExCardView) rootView,
          ivBuy, ivGoodsImage, ivSoldout, progress, tvGoodsName, tvLimitCount, tvPrice1,
          tvPrice1Unit, tvPrice2);
    }
    // getResourceName returns the package:type/entry form, for example <package>:id/iv_soldout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated item layout whose top view is an ExCardView and keeps direct references to
 * its sixteen child views in final fields, so callers need no repeated lookups. Both inflate
 * overloads inflate the layout library_micro_layout_recycler_item_action_column1_v1 and pass the
 * result to bind. Callers that already hold an inflated view call bind directly. bind resolves
 * each child id in a fixed order and hands the results to the private constructor. If any id is
 * absent it throws a NullPointerException naming that id, and no binding is created.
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

import com.dorrotor.base_lib.exposure.view.ExCardView;
import com.ralvavan.niangaomama.micropage.widget.MicroMemberLinePriceView;
import com.ralvavan.nicobox.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * all sixteen lookups.
 */
public final class LibraryMicroLayoutRecyclerItemActionColumn1V1Binding implements ViewBinding {
  /**
   * bind casts the given root to ExCardView, so a layout whose top element is another type fails
   * with ClassCastException, after the child lookups rather than with the missing-view message.
   */
  @NonNull
  private final ExCardView rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivSoldout;

  @NonNull
  public final LinearLayout llGoodsContainer;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvForage;

  @NonNull
  public final TextView tvMark1;

  @NonNull
  public final TextView tvMark2;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice1Unit;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final MicroMemberLinePriceView viewMemberLinePrice;

  /**
   * Only stores views that bind has already resolved and checked. It performs no lookups or checks
   * of its own.
   */
  private LibraryMicroLayoutRecyclerItemActionColumn1V1Binding(@NonNull ExCardView rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivGoodsImage, @NonNull ImageView ivMark,
      @NonNull ImageView ivSoldout, @NonNull LinearLayout llGoodsContainer,
      @NonNull TextView tvBuy, @NonNull TextView tvForage, @NonNull TextView tvMark1,
      @NonNull TextView tvMark2, @NonNull TextView tvPrice1, @NonNull TextView tvPrice1Unit,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull MicroMemberLinePriceView viewMemberLinePrice) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivGoodsImage = ivGoodsImage;
    this.ivMark = ivMark;
    this.ivSoldout = ivSoldout;
    this.llGoodsContainer = llGoodsContainer;
    this.tvBuy = tvBuy;
    this.tvForage = tvForage;
    this.tvMark1 = tvMark1;
    this.tvMark2 = tvMark2;
    this.tvPrice1 = tvPrice1;
    this.tvPrice1Unit = tvPrice1Unit;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.viewMemberLinePrice = viewMemberLinePrice;
  }

  /**
   * Returns the same object that was passed to bind, typed as ExCardView so callers need no cast.
   */
  @Override
  @NonNull
  public ExCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemActionColumn1V1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemActionColumn1V1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand makes this call return the inflated root itself.
    // With true, LayoutInflater would return the parent, and bind would search the wrong view. The
    // parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_action_column1_v1, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. Each lookup searches the views below
   * rootView, and the first absent one stops the sequence.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemActionColumn1V1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump past the constructor call straight to the
    // error path. On that path, id holds the id whose lookup ran last, which is the missing one.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest. Example: if iv_mark and tv_buy are both absent, iv_background and iv_goods_image
      // resolve, id becomes R.id.iv_mark, the break fires, and the message names iv_mark.
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_soldout;
      ImageView ivSoldout = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldout == null) {
        break missingId;
      }

      id = R.id.ll_goods_container;
      LinearLayout llGoodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsContainer == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_forage;
      TextView tvForage = ViewBindings.findChildViewById(rootView, id);
      if (tvForage == null) {
        break missingId;
      }

      id = R.id.tv_mark1;
      TextView tvMark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMark1 == null) {
        break missingId;
      }

      id = R.id.tv_mark2;
      TextView tvMark2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMark2 == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price1_unit;
      TextView tvPrice1Unit = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1Unit == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.view_member_line_price;
      MicroMemberLinePriceView viewMemberLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberLinePrice == null) {
        break missingId;
      }

      return new LibraryMicroLayoutRecyclerItemActionColumn1V1Binding((ExCardView) rootView,
          ivBackground, ivGoodsImage, ivMark, ivSoldout, llGoodsContainer, tvBuy, tvForage, tvMark1,
          tvMark2, tvPrice1, tvPrice1Unit, tvTitle1, tvTitle2, tvTitle3, tvTitle4,
          viewMemberLinePrice);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the message is
    // readable; this runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

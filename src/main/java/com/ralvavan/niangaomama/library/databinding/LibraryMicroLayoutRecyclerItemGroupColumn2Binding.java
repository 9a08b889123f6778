/*
 * Binds the views of a two-column group-buy list row whose root is an ExLinearLayout. inflate
 * builds the tree and hands it to bind. bind resolves fourteen descendants by id, in order, and
 * breaks to a single throw at the first absent one; llContainer is the root itself. Compared with
 * the one-column binding in this package, it has no price background image or dough price view,
 * uses flImage for its image frame, and adds tvGroupPriceTitle.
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

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecyclerItemGroupColumn2Binding implements ViewBinding {
  @NonNull
  private final ExLinearLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivGoToGroupBuy;

  @NonNull
  public final RCImageView ivGroupImage;

  @NonNull
  public final ImageView ivGroupImageSoldout;

  @NonNull
  public final ImageView ivGroupImageType;

  /**
   * Identical to rootView and getRoot(), because bind takes the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final ExLinearLayout llContainer;

  @NonNull
  public final LinearLayout priceLinearLayout;

  @NonNull
  public final TextView tvGroupBottomLabel;

  @NonNull
  public final TextView tvGroupBuy;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupOriginalPrice;

  /**
   * Declared DinBoldTextView, like tvGroupPriceDot, so the views behind these ids must be that
   * class for bind to succeed.
   */
  @NonNull
  public final DinBoldTextView tvGroupPrice;

  @NonNull
  public final DinBoldTextView tvGroupPriceDot;

  @NonNull
  public final TextView tvGroupPriceTitle;

  @NonNull
  public final TextView tvSoloBuy;

  /**
   * Private, so bind is the only way to build this binding; it supplies only views that were
   * found.
   */
  private LibraryMicroLayoutRecyclerItemGroupColumn2Binding(@NonNull ExLinearLayout rootView,
      @NonNull FrameLayout flImage, @NonNull ImageView ivGoToGroupBuy,
      @NonNull RCImageView ivGroupImage, @NonNull ImageView ivGroupImageSoldout,
      @NonNull ImageView ivGroupImageType, @NonNull ExLinearLayout llContainer,
      @NonNull LinearLayout priceLinearLayout, @NonNull TextView tvGroupBottomLabel,
      @NonNull TextView tvGroupBuy, @NonNull TextView tvGroupName,
      @NonNull TextView tvGroupOriginalPrice, @NonNull DinBoldTextView tvGroupPrice,
      @NonNull DinBoldTextView tvGroupPriceDot, @NonNull TextView tvGroupPriceTitle,
      @NonNull TextView tvSoloBuy) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivGoToGroupBuy = ivGoToGroupBuy;
    this.ivGroupImage = ivGroupImage;
    this.ivGroupImageSoldout = ivGroupImageSoldout;
    this.ivGroupImageType = ivGroupImageType;
    this.llContainer = llContainer;
    this.priceLinearLayout = priceLinearLayout;
    this.tvGroupBottomLabel = tvGroupBottomLabel;
    this.tvGroupBuy = tvGroupBuy;
    this.tvGroupName = tvGroupName;
    this.tvGroupOriginalPrice = tvGroupOriginalPrice;
    this.tvGroupPrice = tvGroupPrice;
    this.tvGroupPriceDot = tvGroupPriceDot;
    this.tvGroupPriceTitle = tvGroupPriceTitle;
    this.tvSoloBuy = tvSoloBuy;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemGroupColumn2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the row root without layout parameters derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemGroupColumn2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the row root itself; attaching, if wanted,
    // is done separately below.
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_group_column2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemGroupColumn2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The resource id is camel-case flImage, unlike the other snake-case ids; the lookup uses it
      // exactly as declared.
      id = R.id.flImage;
      // findChildViewById searches below rootView, and its generic result is cast on assignment,
      // so a view of the wrong class throws ClassCastException.
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_go_to_group_buy;
      ImageView ivGoToGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToGroupBuy == null) {
        break missingId;
      }

      id = R.id.iv_group_image;
      RCImageView ivGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupImage == null) {
        break missingId;
      }

      id = R.id.iv_group_image_soldout;
      ImageView ivGroupImageSoldout = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupImageSoldout == null) {
        break missingId;
      }

      id = R.id.iv_group_image_type;
      ImageView ivGroupImageType = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupImageType == null) {
        break missingId;
      }

      // No lookup is needed and no break is possible. id still holds iv_group_image_type's value
      // until the next assignment replaces it.
      ExLinearLayout llContainer = (ExLinearLayout) rootView;

      id = R.id.price_linear_layout;
      LinearLayout priceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_group_bottom_label;
      TextView tvGroupBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBottomLabel == null) {
        break missingId;
      }

      id = R.id.tv_group_buy;
      TextView tvGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuy == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_original_price;
      TextView tvGroupOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_group_price;
      DinBoldTextView tvGroupPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPrice == null) {
        break missingId;
      }

      id = R.id.tv_group_price_dot;
      DinBoldTextView tvGroupPriceDot = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPriceDot == null) {
        break missingId;
      }

      // Field and lookup found only in this two-column binding; if the view is missing, the throw
      // names tv_group_price_title.
      id = R.id.tv_group_price_title;
      TextView tvGroupPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_solo_buy;
      TextView tvSoloBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvSoloBuy == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an ExLinearLayout.
      return new LibraryMicroLayoutRecyclerItemGroupColumn2Binding((ExLinearLayout) rootView,
          flImage, ivGoToGroupBuy, ivGroupImage, ivGroupImageSoldout, ivGroupImageType,
          llContainer, priceLinearLayout, tvGroupBottomLabel, tvGroupBuy, tvGroupName,
          tvGroupOriginalPrice, tvGroupPrice, tvGroupPriceDot, tvGroupPriceTitle, tvSoloBuy);
    }
    // Because id was set before each failed lookup, a layout lacking only tv_solo_buy produces a
    // message ending with ":id/tv_solo_buy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

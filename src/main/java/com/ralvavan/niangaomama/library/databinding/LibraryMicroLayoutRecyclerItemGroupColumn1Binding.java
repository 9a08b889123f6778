/*
 * Gives typed access to the views of a one-column group-buy list row whose root is an
 * ExLinearLayout. The inflate overloads create the tree and pass it to bind. bind resolves fifteen
 * descendants by id in declaration order, stops at the first missing one, and throws a
 * NullPointerException that names it. The sixteenth field, llContainer, is the root itself and
 * needs no lookup. The private constructor only stores what bind found, so holding a binding means
 * every listed view existed with the expected class when it was built.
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

public final class LibraryMicroLayoutRecyclerItemGroupColumn1Binding implements ViewBinding {
  @NonNull
  private final ExLinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivGoToGroupBuy;

  @NonNull
  public final RCImageView ivGroupImage;

  @NonNull
  public final ImageView ivGroupImageSoldout;

  @NonNull
  public final ImageView ivGroupImageType;

  @NonNull
  public final ImageView ivPriceBg;

  /**
   * Same object as rootView and getRoot(); bind assigns the root cast here rather than finding a
   * child.
   */
  @NonNull
  public final ExLinearLayout llContainer;

  @NonNull
  public final LinearLayout priceLinearLayout;

  @NonNull
  public final TextView tvDoughPrice;

  @NonNull
  public final TextView tvGroupBottomLabel;

  @NonNull
  public final TextView tvGroupBuy;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupOriginalPrice;

  /**
   * tvGroupPrice and tvGroupPriceDot are both DinBoldTextView, so the ids tv_group_price and
   * tv_group_price_dot must name views of that class, or bind throws ClassCastException.
   */
  @NonNull
  public final DinBoldTextView tvGroupPrice;

  @NonNull
  public final DinBoldTextView tvGroupPriceDot;

  @NonNull
  public final TextView tvSoloBuy;

  /**
   * Reached only from bind, after all lookups succeed; each field is then fixed for the life of
   * the binding.
   */
  private LibraryMicroLayoutRecyclerItemGroupColumn1Binding(@NonNull ExLinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivGoToGroupBuy,
      @NonNull RCImageView ivGroupImage, @NonNull ImageView ivGroupImageSoldout,
      @NonNull ImageView ivGroupImageType, @NonNull ImageView ivPriceBg,
      @NonNull ExLinearLayout llContainer, @NonNull LinearLayout priceLinearLayout,
      @NonNull TextView tvDoughPrice, @NonNull TextView tvGroupBottomLabel,
      @NonNull TextView tvGroupBuy, @NonNull TextView tvGroupName,
      @NonNull TextView tvGroupOriginalPrice, @NonNull DinBoldTextView tvGroupPrice,
      @NonNull DinBoldTextView tvGroupPriceDot, @NonNull TextView tvSoloBuy) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivGoToGroupBuy = ivGoToGroupBuy;
    this.ivGroupImage = ivGroupImage;
    this.ivGroupImageSoldout = ivGroupImageSoldout;
    this.ivGroupImageType = ivGroupImageType;
    this.ivPriceBg = ivPriceBg;
    this.llContainer = llContainer;
    this.priceLinearLayout = priceLinearLayout;
    this.tvDoughPrice = tvDoughPrice;
    this.tvGroupBottomLabel = tvGroupBottomLabel;
    this.tvGroupBuy = tvGroupBuy;
    this.tvGroupName = tvGroupName;
    this.tvGroupOriginalPrice = tvGroupOriginalPrice;
    this.tvGroupPrice = tvGroupPrice;
    this.tvGroupPriceDot = tvGroupPriceDot;
    this.tvSoloBuy = tvSoloBuy;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemGroupColumn1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not computed from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemGroupColumn1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the layout parameters, while
    // still returning the row root for bind.
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_group_column1, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemGroupColumn1Binding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.frame_layout;
      // Each lookup assigns id first, so when a break jumps to the throw, id names exactly the
      // view that was absent.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_go_to_group_buy;
      // findChildViewById returns a generic type that is cast on assignment. A view with this id
      // but another class throws ClassCastException rather than being reported as missing.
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

      id = R.id.iv_price_bg;
      ImageView ivPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceBg == null) {
        break missingId;
      }

      // No search and no break here; the root doubles as llContainer, and id still holds
      // iv_price_bg's value, which is overwritten next.
      ExLinearLayout llContainer = (ExLinearLayout) rootView;

      // priceLinearLayout must be a LinearLayout; a view of another class with this id fails the
      // assignment.
      id = R.id.price_linear_layout;
      LinearLayout priceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_dough_price;
      TextView tvDoughPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDoughPrice == null) {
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

      id = R.id.tv_solo_buy;
      TextView tvSoloBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvSoloBuy == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an ExLinearLayout, even though every child
      // lookup succeeded.
      return new LibraryMicroLayoutRecyclerItemGroupColumn1Binding((ExLinearLayout) rootView,
          frameLayout, ivGoToGroupBuy, ivGroupImage, ivGroupImageSoldout, ivGroupImageType,
          ivPriceBg, llContainer, priceLinearLayout, tvDoughPrice, tvGroupBottomLabel, tvGroupBuy,
          tvGroupName, tvGroupOriginalPrice, tvGroupPrice, tvGroupPriceDot, tvSoloBuy);
    }
    // Only the first absent id in lookup order is named. For a layout missing both tv_dough_price
    // and tv_solo_buy, the message ends with ":id/tv_dough_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the guide item layout's views into one holder: five children are found by id below the
 * root, and relContainer is the root view itself. Both inflate overloads feed bind, which checks
 * the children in a fixed order and throws on the first missing one. Because relContainer is taken
 * from the root, it and getRoot() return the same object.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.ralvavan.niangaomama.micropage.widget.MicroPriceTextView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutWidgetGuideopenmemItemBinding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llMemberPrice;

  @NonNull
  public final ExRelativeLayout relContainer;

  @NonNull
  public final MicroPriceTextView tvMemberPrice;

  @NonNull
  public final MicroPriceTextView tvOriginPrice;

  private LibraryMicroLayoutWidgetGuideopenmemItemBinding(@NonNull ExRelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivImage, @NonNull LinearLayout llMemberPrice,
      @NonNull ExRelativeLayout relContainer, @NonNull MicroPriceTextView tvMemberPrice,
      @NonNull MicroPriceTextView tvOriginPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImage = ivImage;
    this.llMemberPrice = llMemberPrice;
    this.relContainer = relContainer;
    this.tvMemberPrice = tvMemberPrice;
    this.tvOriginPrice = tvOriginPrice;
  }

  @Override
  @NonNull
  public ExRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutWidgetGuideopenmemItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the resource's root layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutWidgetGuideopenmemItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets its layout parameters apply while attachment is
    // decided here; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.library_micro_layout_widget_guideopenmem_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutWidgetGuideopenmemItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order and id is updated first, so if ll_member_price is missing,
      // cardView and iv_image resolve and the error names ll_member_price.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_member_price;
      LinearLayout llMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (llMemberPrice == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById does not check the root
      // itself; a root of the wrong type fails here with ClassCastException before the two price
      // views are searched.
      ExRelativeLayout relContainer = (ExRelativeLayout) rootView;

      id = R.id.tv_member_price;
      MicroPriceTextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      MicroPriceTextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      // rootView and relContainer are passed as the same view, so changes through either field
      // affect one object.
      return new LibraryMicroLayoutWidgetGuideopenmemItemBinding((ExRelativeLayout) rootView, cardView,
          ivImage, llMemberPrice, relContainer, tvMemberPrice, tvOriginPrice);
    }
    // Only a break reaches here, so id names the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

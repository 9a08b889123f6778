/*
 * Binds the coupon item layout, an ExFrameLayout root holding an ExImageView cell and a coupon
 * status image, to typed fields. Either inflate overload passes the inflated root to bind. bind
 * finds both children by id and builds the binding, or throws naming the first one missing.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.dorrotor.base_lib.exposure.view.ExImageView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecyclerItemCouponBinding implements ViewBinding {
  @NonNull
  private final ExFrameLayout rootView;

  @NonNull
  public final ExImageView ivCell;

  @NonNull
  public final ImageView ivCouponStatus;

  /**
   * Only bind calls this, with both children already confirmed non-null.
   */
  private LibraryMicroLayoutRecyclerItemCouponBinding(@NonNull ExFrameLayout rootView,
      @NonNull ExImageView ivCell, @NonNull ImageView ivCouponStatus) {
    this.rootView = rootView;
    this.ivCell = ivCell;
    this.ivCouponStatus = ivCouponStatus;
  }

  @Override
  @NonNull
  public ExFrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the root comes back detached, without container layout params.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemCouponBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent feeds layout params into inflation without attaching; addView follows only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemCouponBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemCouponBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // iv_cell is checked before iv_coupon_status. So if both are absent, only iv_cell is reported,
    // because the first break skips the second lookup.
    missingId: {
      id = R.id.iv_cell;
      ExImageView ivCell = ViewBindings.findChildViewById(rootView, id);
      if (ivCell == null) {
        break missingId;
      }

      id = R.id.iv_coupon_status;
      ImageView ivCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponStatus == null) {
        break missingId;
      }

      // A root that is not an ExFrameLayout makes this cast throw ClassCastException.
      return new LibraryMicroLayoutRecyclerItemCouponBinding((ExFrameLayout) rootView, ivCell,
          ivCouponStatus);
    }
    // Builds the exception text from the full resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

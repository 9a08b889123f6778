/*
 * Binds a layout whose root is itself a single TextView, so there are no children to look up and
 * the binding only wraps that root. Inflate either leaves the root detached or adds it to parent,
 * then bind checks it for null and casts it.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class LibraryMicroWidgetGroupBuyCouponFloorviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LibraryMicroWidgetGroupBuyCouponFloorviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroWidgetGroupBuyCouponFloorviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroWidgetGroupBuyCouponFloorviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_widget_group_buy_coupon_floorview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroWidgetGroupBuyCouponFloorviewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently,
    // since no child lookup dereferences it first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    return new LibraryMicroWidgetGroupBuyCouponFloorviewBinding((TextView) rootView);
  }
}

/*
 * Binds the content_coupon_popwindow layout. Its LinearLayout root is also exposed as
 * llCouponContainer, and ll_rv_container and a RecyclerView rv_recyclerview are its required
 * descendants. inflate passes the new tree to bind, which looks up the two children in order and
 * constructs the binding only when both are found.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class ContentCouponPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final LinearLayout llCouponContainer;

  @NonNull
  public final LinearLayout llRvContainer;

  @NonNull
  public final RecyclerView rvRecyclerview;

  private ContentCouponPopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCouponContainer, @NonNull LinearLayout llRvContainer,
      @NonNull RecyclerView rvRecyclerview) {
    this.rootView = rootView;
    this.llCouponContainer = llCouponContainer;
    this.llRvContainer = llRvContainer;
    this.rvRecyclerview = rvRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCouponPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCouponPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens separately and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_coupon_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCouponPopwindowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast precedes both lookups, so a non-LinearLayout root throws ClassCastException
      // before any missing child is reported.
      LinearLayout llCouponContainer = (LinearLayout) rootView;

      id = R.id.ll_rv_container;
      // Searches beneath the root only. The result is cast to LinearLayout on assignment, so a
      // view of another type under this id throws ClassCastException instead of breaking out.
      LinearLayout llRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRvContainer == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      return new ContentCouponPopwindowBinding((LinearLayout) rootView, llCouponContainer,
          llRvContainer, rvRecyclerview);
    }
    // id holds whichever of the two lookups failed first, because ll_rv_container is checked
    // before rv_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

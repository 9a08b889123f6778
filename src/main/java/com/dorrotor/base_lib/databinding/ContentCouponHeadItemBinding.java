/*
 * Binds the content_coupon_head_item layout. inflate builds the tree, and bind requires
 * coupon_desc, coupon_time and iv_pop_close beneath the root, checked in that order. The private
 * constructor receives them only when all three were found. The root has no public field of its
 * own, so getRoot is the only way to reach it.
 */
package com.dorrotor.base_lib.databinding;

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

import com.ralvavan.nicobox.R;

public final class ContentCouponHeadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final TextView couponTime;

  @NonNull
  public final ImageView ivPopClose;

  /**
   * Called only from bind, once all three lookups have succeeded.
   */
  private ContentCouponHeadItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponDesc, @NonNull TextView couponTime, @NonNull ImageView ivPopClose) {
    this.rootView = rootView;
    this.couponDesc = couponDesc;
    this.couponTime = couponTime;
    this.ivPopClose = ivPopClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCouponHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCouponHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams; attachment is done separately on the next line
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_coupon_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCouponHeadItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the absent view.
      id = R.id.coupon_desc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.coupon_time;
      TextView couponTime = ViewBindings.findChildViewById(rootView, id);
      if (couponTime == null) {
        break missingId;
      }

      id = R.id.iv_pop_close;
      ImageView ivPopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopClose == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so an absent child is reported before a
      // root of the wrong type would throw ClassCastException.
      return new ContentCouponHeadItemBinding((LinearLayout) rootView, couponDesc, couponTime,
          ivPopClose);
    }
    // For example, an absent iv_pop_close gives a message ending in id/iv_pop_close; an id with no
    // resource entry makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

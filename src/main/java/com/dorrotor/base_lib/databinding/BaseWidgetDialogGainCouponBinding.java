/*
 * Binds the base_widget_dialog_gain_coupon layout, whose root is a CardView with two TextViews
 * inside. inflate creates the tree and passes it to bind. bind checks the two children in order
 * and returns an instance only if both exist; otherwise it throws with the resource name of the
 * first missing one.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseWidgetDialogGainCouponBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvDialogUse;

  private BaseWidgetDialogGainCouponBinding(@NonNull CardView rootView,
      @NonNull TextView tvDialogDesc, @NonNull TextView tvDialogUse) {
    this.rootView = rootView;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogUse = tvDialogUse;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWidgetDialogGainCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWidgetDialogGainCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_widget_dialog_gain_coupon, parent, false);
    // The view is added to parent before bind runs, so if bind then throws, parent still holds the
    // new view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWidgetDialogGainCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_dialog_desc;
      TextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_use;
      TextView tvDialogUse = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUse == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; a rootView of another type passed to bind
      // directly would throw a ClassCastException here, after both lookups have passed.
      return new BaseWidgetDialogGainCouponBinding((CardView) rootView, tvDialogDesc, tvDialogUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the normal checkout item layout, keeping its LinearLayout root, an image and two text
 * views in final fields. Both inflate overloads end in bind, which searches the root's descendants
 * for each ID and returns a binding only when all three exist.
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

/**
 * A view binding class for the layout file R.layout.base_checkout_normal_item
 */
public final class BaseCheckoutNormalItemBinding implements ViewBinding {
  /**
   * Only accessible through getRoot; cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNormalItemShow;

  @NonNull
  public final TextView tvNormalItemName;

  @NonNull
  public final TextView tvNormalItemPrice;

  private BaseCheckoutNormalItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNormalItemShow, @NonNull TextView tvNormalItemName,
      @NonNull TextView tvNormalItemPrice) {
    this.rootView = rootView;
    this.ivNormalItemShow = ivNormalItemShow;
    this.tvNormalItemName = tvNormalItemName;
    this.tvNormalItemPrice = tvNormalItemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCheckoutNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is created without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCheckoutNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, which keeps this layout's root as
    // the bound view; passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.base_checkout_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCheckoutNormalItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed check jump to the shared throw below; id then holds the
    // ID whose search returned null, e.g. tv_normal_item_name if only that view is missing.
    missingId: {
      id = R.id.iv_normal_item_show;
      ImageView ivNormalItemShow = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalItemShow == null) {
        break missingId;
      }

      id = R.id.tv_normal_item_name;
      TextView tvNormalItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalItemName == null) {
        break missingId;
      }

      id = R.id.tv_normal_item_price;
      TextView tvNormalItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalItemPrice == null) {
        break missingId;
      }

      return new BaseCheckoutNormalItemBinding((LinearLayout) rootView, ivNormalItemShow,
          tvNormalItemName, tvNormalItemPrice);
    }
    // Resolves that ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

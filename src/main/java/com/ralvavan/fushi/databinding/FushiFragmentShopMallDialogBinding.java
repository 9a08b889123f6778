/*
 * Binds the shop cart dialog layout fushi_fragment_shop_mall_dialog, whose FrameLayout root is
 * also exposed as flRootView. bind takes the root first, then finds three children by id, and
 * throws a NullPointerException naming the first one it cannot find. inflate only creates the tree
 * and calls bind.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.fushi.widget.SolidShopCarRecyclerView;
import com.ralvavan.nicobox.R;

public final class FushiFragmentShopMallDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same reference as rootView, assigned from the root in bind.
   */
  @NonNull
  public final FrameLayout flRootView;

  @NonNull
  public final ImageView ivCarShopDialog;

  @NonNull
  public final SolidShopCarRecyclerView list;

  @NonNull
  public final TextView tvShopCarNum;

  private FushiFragmentShopMallDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRootView, @NonNull ImageView ivCarShopDialog,
      @NonNull SolidShopCarRecyclerView list, @NonNull TextView tvShopCarNum) {
    this.rootView = rootView;
    this.flRootView = flRootView;
    this.ivCarShopDialog = ivCarShopDialog;
    this.list = list;
    this.tvShopCarNum = tvShopCarNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiFragmentShopMallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiFragmentShopMallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root view is returned; attaching happens on the next lines and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fushi_fragment_shop_mall_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiFragmentShopMallDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any id is assigned, so a wrong root type throws ClassCastException here rather
      // than the missing-view exception.
      FrameLayout flRootView = (FrameLayout) rootView;

      id = R.id.ivCarShopDialog;
      ImageView ivCarShopDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCarShopDialog == null) {
        break missingId;
      }

      id = R.id.list;
      // The lookup casts to SolidShopCarRecyclerView, so a plain RecyclerView under this id would
      // fail the cast on assignment.
      SolidShopCarRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvShopCarNum;
      TextView tvShopCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCarNum == null) {
        break missingId;
      }

      // Reached only when all three child lookups succeed.
      return new FushiFragmentShopMallDialogBinding((FrameLayout) rootView, flRootView,
          ivCarShopDialog, list, tvShopCarNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

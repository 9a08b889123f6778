/*
 * Binds the learn_fragment_trade_list layout to final typed fields: a FrameLayout root with two
 * LinearLayouts, a SmartRefreshLayout and a RecyclerView beneath it. inflate creates the tree and
 * calls bind, which looks up all four children by id in declaration order. bind returns the holder
 * only if every lookup succeeds; otherwise it throws with the name of the first missing id.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LearnFragmentTradeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEditAddress;

  @NonNull
  public final LinearLayout llEditAddressContainer;

  /**
   * Unlike the refresh layouts in the other intro, record and course bindings, this one is a
   * descendant found by id, not the root itself.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private LearnFragmentTradeListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llEditAddress, @NonNull LinearLayout llEditAddressContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.llEditAddress = llEditAddress;
    this.llEditAddressContainer = llEditAddressContainer;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnFragmentTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnFragmentTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_fragment_trade_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnFragmentTradeListBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out on null with id left at the failed lookup; with both LinearLayouts
    // found but refresh_layout missing, the exception names refresh_layout and rv_list is never
    // searched.
    missingId: {
      id = R.id.ll_edit_address;
      LinearLayout llEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEditAddress == null) {
        break missingId;
      }

      id = R.id.ll_edit_address_container;
      LinearLayout llEditAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEditAddressContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a non-FrameLayout root with every
      // child present raises ClassCastException here.
      return new LearnFragmentTradeListBinding((FrameLayout) rootView, llEditAddress,
          llEditAddressContainer, refreshLayout, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

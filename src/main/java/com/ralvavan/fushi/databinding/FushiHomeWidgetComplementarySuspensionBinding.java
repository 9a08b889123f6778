/*
 * Wraps a RelativeLayout-rooted bar layout with three required children: a LinearLayout, a
 * TextView and a ToolbarShopCartView. Both inflate overloads inflate the layout and finish in
 * bind. bind looks up the three IDs in a fixed order and returns a binding with all of them set.
 * Otherwise it throws a NullPointerException whose message carries the resource name of the first
 * ID not found.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.ToolbarShopCartView;
import com.ralvavan.nicobox.R;

public final class FushiHomeWidgetComplementarySuspensionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSearchParentChannelIndexSuspension;

  @NonNull
  public final TextView searchTip;

  @NonNull
  public final ToolbarShopCartView shopCartView;

  /**
   * Private, so callers obtain instances only via inflate or bind, both of which guarantee every
   * field is non-null.
   */
  private FushiHomeWidgetComplementarySuspensionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSearchParentChannelIndexSuspension, @NonNull TextView searchTip,
      @NonNull ToolbarShopCartView shopCartView) {
    this.rootView = rootView;
    this.llSearchParentChannelIndexSuspension = llSearchParentChannelIndexSuspension;
    this.searchTip = searchTip;
    this.shopCartView = shopCartView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiHomeWidgetComplementarySuspensionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is left unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiHomeWidgetComplementarySuspensionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only shapes the root's layout params, and any
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fushi_home_widget_complementary_suspension, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiHomeWidgetComplementarySuspensionBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so a break reports the view that failed. For
    // example, if the LinearLayout and searchTip exist but shop_cart_view is missing, the message
    // names shop_cart_view.
    missingId: {
      id = R.id.ll_search_parent_channel_index_suspension;
      LinearLayout llSearchParentChannelIndexSuspension = ViewBindings.findChildViewById(rootView, id);
      if (llSearchParentChannelIndexSuspension == null) {
        break missingId;
      }

      id = R.id.searchTip;
      TextView searchTip = ViewBindings.findChildViewById(rootView, id);
      if (searchTip == null) {
        break missingId;
      }

      id = R.id.shop_cart_view;
      ToolbarShopCartView shopCartView = ViewBindings.findChildViewById(rootView, id);
      if (shopCartView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top element is a RelativeLayout.
      return new FushiHomeWidgetComplementarySuspensionBinding((RelativeLayout) rootView,
          llSearchParentChannelIndexSuspension, searchTip, shopCartView);
    }
    // The numeric ID is converted to its resource name so the exception message identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the required views of a FrameLayout-rooted screen layout, among them a
 * RecyclerView, a SmartRefreshLayout and several custom widgets. Both inflate overloads inflate
 * the layout and pass its root to bind. bind resolves seven child IDs in a fixed order and
 * constructs the binding only when all of them are present. A missing ID stops the lookup and is
 * reported by its resource name in a NullPointerException, so a layout edit that drops or renames
 * one of these IDs fails at bind time rather than on first use of the field.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.resource.ResourceBannerView;
import com.dorrotor.lib.audioplayer.widget.AudioListPlayerView;
import com.ralvavan.fushi.home.food.widget.FoodShopCartView;
import com.ralvavan.fushi.home.food.widget.FoodSuspensionBar;
import com.ralvavan.fushi.widget.FuShiBabyInfoSideLogo;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FushiHomeFoodFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AudioListPlayerView audioPlayer;

  @NonNull
  public final FoodShopCartView bottomShopcart;

  @NonNull
  public final FoodSuspensionBar complementarySuspensionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayoutParentChannelComplementary;

  @NonNull
  public final FuShiBabyInfoSideLogo sideLogo;

  @NonNull
  public final ResourceBannerView widgetResourceBannerView;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been checked
   * as non-null.
   */
  private FushiHomeFoodFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AudioListPlayerView audioPlayer, @NonNull FoodShopCartView bottomShopcart,
      @NonNull FoodSuspensionBar complementarySuspensionBar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayoutParentChannelComplementary,
      @NonNull FuShiBabyInfoSideLogo sideLogo,
      @NonNull ResourceBannerView widgetResourceBannerView) {
    this.rootView = rootView;
    this.audioPlayer = audioPlayer;
    this.bottomShopcart = bottomShopcart;
    this.complementarySuspensionBar = complementarySuspensionBar;
    this.recyclerView = recyclerView;
    this.refreshLayoutParentChannelComplementary = refreshLayoutParentChannelComplementary;
    this.sideLogo = sideLogo;
    this.widgetResourceBannerView = widgetResourceBannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiHomeFoodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiHomeFoodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; parent only supplies the layout params, and
    // adding to it is left to the branch below.
    View root = inflater.inflate(R.layout.fushi_home_food_fragment, parent, false);
    if (attachToParent) {
      // This call throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiHomeFoodFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below, and the first null breaks out with id still set to that
    // view's ID. For example, if audio_player is found but bottom_shopcart is not, the message
    // names bottom_shopcart and the remaining five IDs are never checked.
    missingId: {
      id = R.id.audio_player;
      AudioListPlayerView audioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.bottom_shopcart;
      FoodShopCartView bottomShopcart = ViewBindings.findChildViewById(rootView, id);
      if (bottomShopcart == null) {
        break missingId;
      }

      id = R.id.complementary_suspension_bar;
      FoodSuspensionBar complementarySuspensionBar = ViewBindings.findChildViewById(rootView, id);
      if (complementarySuspensionBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout_parent_channel_complementary;
      SmartRefreshLayout refreshLayoutParentChannelComplementary = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutParentChannelComplementary == null) {
        break missingId;
      }

      id = R.id.side_logo;
      FuShiBabyInfoSideLogo sideLogo = ViewBindings.findChildViewById(rootView, id);
      if (sideLogo == null) {
        break missingId;
      }

      id = R.id.widget_resource_banner_view;
      ResourceBannerView widgetResourceBannerView = ViewBindings.findChildViewById(rootView, id);
      if (widgetResourceBannerView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new FushiHomeFoodFragmentBinding((FrameLayout) rootView, audioPlayer, bottomShopcart,
          complementarySuspensionBar, recyclerView, refreshLayoutParentChannelComplementary,
          sideLogo, widgetResourceBannerView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

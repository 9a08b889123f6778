/*
 * Binds the detail fragment layout: a CoordinatorLayout root with ten required descendants,
 * including the app bar, the collapsing toolbar, the RecyclerView content list, a custom toolbar,
 * the cart view, the recipe name text, the video view and the tag layout. Callers either inflate,
 * which builds the tree and can add it to a parent, or call bind on an existing root. bind
 * resolves the ids one by one in a fixed order and hands every view to the private constructor. An
 * instance therefore exists only when every view was found.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorrotor.base_lib.common.solidfood.widget.TagLayout;
import com.ralvavan.fushi.detail.widiget.FuShiToolBar;
import com.ralvavan.fushi.detail.widiget.video.FuShiVideoView;
import com.ralvavan.fushi.widget.FuShiDetailShopCartView;
import com.ralvavan.nicobox.R;

public final class FushiLayoutFragmentFushiDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapse;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final FuShiToolBar fushiToolBar;

  @NonNull
  public final FuShiDetailShopCartView ivShopcar;

  @NonNull
  public final Toolbar toolBarFushiDetail;

  @NonNull
  public final LinearLayout topTitleLay;

  @NonNull
  public final TextView tvRecipeName;

  @NonNull
  public final FuShiVideoView videoView;

  @NonNull
  public final TagLayout viewTagLayout;

  private FushiLayoutFragmentFushiDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapse,
      @NonNull RecyclerView content, @NonNull FuShiToolBar fushiToolBar,
      @NonNull FuShiDetailShopCartView ivShopcar, @NonNull Toolbar toolBarFushiDetail,
      @NonNull LinearLayout topTitleLay, @NonNull TextView tvRecipeName,
      @NonNull FuShiVideoView videoView, @NonNull TagLayout viewTagLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapse = collapse;
    this.content = content;
    this.fushiToolBar = fushiToolBar;
    this.ivShopcar = ivShopcar;
    this.toolBarFushiDetail = toolBarFushiDetail;
    this.topTitleLay = topTitleLay;
    this.tvRecipeName = tvRecipeName;
    this.videoView = videoView;
    this.viewTagLayout = viewTagLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiLayoutFragmentFushiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiLayoutFragmentFushiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the inflated root rather than the parent.
    // Attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fushi_layout_fragment_fushi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiLayoutFragmentFushiDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block, id names the
    // first missing view in this order. For example, if appBarLayout and collapse are found but
    // content is absent, id is R.id.content and the message reports that name, never a later one.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapse;
      CollapsingToolbarLayout collapse = ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fushiToolBar;
      // findChildViewById is generic, so this assignment casts the found view to FuShiToolBar. A
      // view of another class under this id throws ClassCastException instead of breaking to the
      // error path.
      FuShiToolBar fushiToolBar = ViewBindings.findChildViewById(rootView, id);
      if (fushiToolBar == null) {
        break missingId;
      }

      id = R.id.ivShopcar;
      FuShiDetailShopCartView ivShopcar = ViewBindings.findChildViewById(rootView, id);
      if (ivShopcar == null) {
        break missingId;
      }

      id = R.id.toolBar_fushi_detail;
      Toolbar toolBarFushiDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolBarFushiDetail == null) {
        break missingId;
      }

      id = R.id.top_title_lay;
      LinearLayout topTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLay == null) {
        break missingId;
      }

      id = R.id.tv_recipe_name;
      TextView tvRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeName == null) {
        break missingId;
      }

      id = R.id.videoView;
      FuShiVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_tag_layout;
      TagLayout viewTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewTagLayout == null) {
        break missingId;
      }

      // The cast of rootView to CoordinatorLayout comes only after all lookups succeed. A root of
      // the wrong class therefore surfaces as ClassCastException here, not as the missing-id
      // exception.
      return new FushiLayoutFragmentFushiDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          collapse, content, fushiToolBar, ivShopcar, toolBarFushiDetail, topTitleLay,
          tvRecipeName, videoView, viewTagLayout);
    }
    // Reached only through a break. Callers get a NullPointerException naming the missing view
    // rather than a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

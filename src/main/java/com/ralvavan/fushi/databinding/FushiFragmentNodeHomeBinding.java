/*
 * Wraps the CoordinatorLayout tree of fushi_fragment_node_home in typed references. inflate
 * creates the tree and hands it to bind, which searches the root's children for nine ids in order
 * and builds the binding only if all are present; no field aliases the root. Widgets from
 * androidx, Material, SmartRefreshLayout and base_lib are typed at lookup, so a view of another
 * class under one of these ids fails with ClassCastException during bind.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrotor.base_lib.resource.ResourceBannerView;
import com.dorrotor.base_lib.widget.micro.MicroRadianBackgroundView;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FushiFragmentNodeHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout flWikiTop;

  @NonNull
  public final MicroRadianBackgroundView headView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar llSearchContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ResourceBannerView resourceBannerView;

  @NonNull
  public final TextView tvNodePageTitle;

  @NonNull
  public final AppBarLayout viewAppBarLayout;

  /**
   * Resolved while it is still a ViewStub; once ViewStub.inflate replaces it in the tree, binding
   * the same hierarchy again would no longer find this id.
   */
  @NonNull
  public final ViewStub vsAudioplayer;

  private FushiFragmentNodeHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout flWikiTop, @NonNull MicroRadianBackgroundView headView,
      @NonNull ImageView ivBack, @NonNull Toolbar llSearchContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ResourceBannerView resourceBannerView,
      @NonNull TextView tvNodePageTitle, @NonNull AppBarLayout viewAppBarLayout,
      @NonNull ViewStub vsAudioplayer) {
    this.rootView = rootView;
    this.flWikiTop = flWikiTop;
    this.headView = headView;
    this.ivBack = ivBack;
    this.llSearchContainer = llSearchContainer;
    this.refreshLayout = refreshLayout;
    this.resourceBannerView = resourceBannerView;
    this.tvNodePageTitle = tvNodePageTitle;
    this.viewAppBarLayout = viewAppBarLayout;
    this.vsAudioplayer = vsAudioplayer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiFragmentNodeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiFragmentNodeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the inflater returns the layout root itself,
    // then adds it by hand when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fushi_fragment_node_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiFragmentNodeHomeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups set id before searching, so a break carries the first absent id down to the
    // exception; when several views are missing, the order decides only which id gets reported.
    missingId: {
      id = R.id.flWikiTop;
      RelativeLayout flWikiTop = ViewBindings.findChildViewById(rootView, id);
      if (flWikiTop == null) {
        break missingId;
      }

      id = R.id.headView;
      MicroRadianBackgroundView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_search_container;
      // A Toolbar is expected under ll_search_container; findChildViewById is generic and casts to
      // the variable's type, so a different widget class there throws ClassCastException.
      Toolbar llSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.resourceBannerView;
      ResourceBannerView resourceBannerView = ViewBindings.findChildViewById(rootView, id);
      if (resourceBannerView == null) {
        break missingId;
      }

      id = R.id.tv_node_page_title;
      TextView tvNodePageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNodePageTitle == null) {
        break missingId;
      }

      id = R.id.view_appBarLayout;
      AppBarLayout viewAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAppBarLayout == null) {
        break missingId;
      }

      id = R.id.vs_audioplayer;
      ViewStub vsAudioplayer = ViewBindings.findChildViewById(rootView, id);
      if (vsAudioplayer == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new FushiFragmentNodeHomeBinding((CoordinatorLayout) rootView, flWikiTop, headView,
          ivBack, llSearchContainer, refreshLayout, resourceBannerView, tvNodePageTitle,
          viewAppBarLayout, vsAudioplayer);
    }
    // Converts the reported id to its full resource name, so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a RelativeLayout-rooted layout with seven required children of mixed types, among them a
 * SmartRefreshLayout, a banner view, a guide view and a LinearLayout container. The inflate
 * overloads inflate the layout and delegate to bind. bind checks the children one by one in
 * declaration order and builds the immutable binding only when every lookup succeeds. The first ID
 * that cannot be found ends the check. It is reported by resource name in a NullPointerException.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.resource.ResourceBannerView;
import com.dorrotor.base_lib.widget.guide.AddBabyGuideView;
import com.ralvavan.fushi.home.baike.widget.BaiKeSuspensionBar;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FushiHomeFragmentEncyclopedicIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaiKeSuspensionBar encyclopedicSuspensionBar;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llWebviewContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayoutParentChannelEncyclopedic;

  @NonNull
  public final ResourceBannerView resourceBannerView;

  @NonNull
  public final AddBabyGuideView viewAddBabyGuide;

  /**
   * Held as a plain View, so the element behind this ID may be of any View type without breaking
   * bind.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Private; instances exist only after bind has confirmed all seven views are non-null.
   */
  private FushiHomeFragmentEncyclopedicIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull BaiKeSuspensionBar encyclopedicSuspensionBar, @NonNull ImageView ivTips,
      @NonNull LinearLayout llWebviewContainer,
      @NonNull SmartRefreshLayout refreshLayoutParentChannelEncyclopedic,
      @NonNull ResourceBannerView resourceBannerView, @NonNull AddBabyGuideView viewAddBabyGuide,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.encyclopedicSuspensionBar = encyclopedicSuspensionBar;
    this.ivTips = ivTips;
    this.llWebviewContainer = llWebviewContainer;
    this.refreshLayoutParentChannelEncyclopedic = refreshLayoutParentChannelEncyclopedic;
    this.resourceBannerView = resourceBannerView;
    this.viewAddBabyGuide = viewAddBabyGuide;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiHomeFragmentEncyclopedicIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiHomeFragmentEncyclopedicIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // adding it; the conditional addView below does the adding.
    View root = inflater.inflate(R.layout.fushi_home_fragment_encyclopedic_index, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiHomeFragmentEncyclopedicIndexBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so whichever lookup fails first determines the
    // reported name. For example, if the suspension bar and iv_tips exist but ll_webview_container
    // does not, the message names ll_webview_container and the last four lookups never happen.
    missingId: {
      id = R.id.encyclopedic_suspension_bar;
      BaiKeSuspensionBar encyclopedicSuspensionBar = ViewBindings.findChildViewById(rootView, id);
      if (encyclopedicSuspensionBar == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_webview_container;
      LinearLayout llWebviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWebviewContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout_parent_channel_encyclopedic;
      SmartRefreshLayout refreshLayoutParentChannelEncyclopedic = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutParentChannelEncyclopedic == null) {
        break missingId;
      }

      id = R.id.resourceBannerView;
      ResourceBannerView resourceBannerView = ViewBindings.findChildViewById(rootView, id);
      if (resourceBannerView == null) {
        break missingId;
      }

      id = R.id.view_add_baby_guide;
      AddBabyGuideView viewAddBabyGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewAddBabyGuide == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new FushiHomeFragmentEncyclopedicIndexBinding((RelativeLayout) rootView,
          encyclopedicSuspensionBar, ivTips, llWebviewContainer,
          refreshLayoutParentChannelEncyclopedic, resourceBannerView, viewAddBabyGuide, viewShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the landscape web view layout to typed fields. The layout has a LinearLayout root and holds
 * a button, three image views, a container LinearLayout, a SmartRefreshLayout, three
 * RelativeLayouts and a text view. inflate creates the tree and passes it to bind. bind looks up
 * ten IDs in a fixed order and throws, naming the first one that is absent, so a binding that is
 * returned has every field set. Fields are final and assigned once through the private
 * constructor.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BaseActivityLandscapeWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShopcarNumber;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShopcar;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * A type from the SmartRefresh library rather than the platform, held like the other views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlShopcar;

  @NonNull
  public final RelativeLayout shareContainer;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind. Arguments must keep this order: several share a type, three ImageViews
   * and three RelativeLayouts, so a swap would compile but bind the wrong views.
   */
  private BaseActivityLandscapeWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShopcarNumber, @NonNull ImageView ivClose, @NonNull ImageView ivShare,
      @NonNull ImageView ivShopcar, @NonNull LinearLayout llContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlShopcar,
      @NonNull RelativeLayout shareContainer, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShopcarNumber = btnShopcarNumber;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.ivShopcar = ivShopcar;
    this.llContainer = llContainer;
    this.refreshLayout = refreshLayout;
    this.rlShopcar = rlShopcar;
    this.shareContainer = shareContainer;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityLandscapeWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityLandscapeWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params, and the addView below attaches
    // the root. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.base_activity_landscape_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityLandscapeWebViewBinding bind(@NonNull View rootView) {
    // id holds the ID looked up last, so a missing view can be reported by name.
    int id;
    missingId: {
      // IDs are checked in this order, so with several views missing, btn_shopcar_number is
      // reported first.
      id = R.id.btn_shopcar_number;
      Button btnShopcarNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnShopcarNumber == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_shopcar;
      ImageView ivShopcar = ViewBindings.findChildViewById(rootView, id);
      if (ivShopcar == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // findChildViewById is generic, so the cast to SmartRefreshLayout happens on this
      // assignment. A view with this ID but of another type throws ClassCastException instead of
      // reaching the null check.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_shopcar;
      RelativeLayout rlShopcar = ViewBindings.findChildViewById(rootView, id);
      if (rlShopcar == null) {
        break missingId;
      }

      id = R.id.share_container;
      RelativeLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after all ten lookups succeed, so a root of
      // another type throws ClassCastException here rather than a missing-view error.
      return new BaseActivityLandscapeWebViewBinding((LinearLayout) rootView, btnShopcarNumber,
          ivClose, ivShare, ivShopcar, llContainer, refreshLayout, rlShopcar, shareContainer,
          titleBar, tvTitle);
    }
    // Reached only through a break, so id still holds the ID that was not found, and
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

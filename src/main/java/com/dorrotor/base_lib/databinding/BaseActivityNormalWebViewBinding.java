/*
 * Binds fifteen child views of the base_activity_normal_web_view layout to typed public fields
 * under a LinearLayout root. The fields include a SmartRefreshLayout, a CartTitleTipsView, a
 * LinearLayout container and a plain View, and unlike the native-webview binding there is no
 * WebView field. Inflation goes through one of the two inflate methods into bind, or a caller
 * passes an existing root straight to bind. bind checks the ids one after another and constructs
 * the binding only when every one resolves; otherwise it throws naming the first missing id.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.CartTitleTipsView;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BaseActivityNormalWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShopcarNumber;

  @NonNull
  public final CartTitleTipsView cartTitleTipsView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShareNormal;

  @NonNull
  public final ImageView ivShopcar;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlKefu;

  @NonNull
  public final ImageView rlKefuImg;

  @NonNull
  public final RelativeLayout rlShopcar;

  @NonNull
  public final RelativeLayout shareContainer;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final View topGap;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvTitle;

  private BaseActivityNormalWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShopcarNumber, @NonNull CartTitleTipsView cartTitleTipsView,
      @NonNull ImageView ivClose, @NonNull ImageView ivShareNormal, @NonNull ImageView ivShopcar,
      @NonNull LinearLayout llContainer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlKefu, @NonNull ImageView rlKefuImg,
      @NonNull RelativeLayout rlShopcar, @NonNull RelativeLayout shareContainer,
      @NonNull FrameLayout titleBar, @NonNull View topGap, @NonNull TextView tvManage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShopcarNumber = btnShopcarNumber;
    this.cartTitleTipsView = cartTitleTipsView;
    this.ivClose = ivClose;
    this.ivShareNormal = ivShareNormal;
    this.ivShopcar = ivShopcar;
    this.llContainer = llContainer;
    this.refreshLayout = refreshLayout;
    this.rlKefu = rlKefu;
    this.rlKefuImg = rlKefuImg;
    this.rlShopcar = rlShopcar;
    this.shareContainer = shareContainer;
    this.titleBar = titleBar;
    this.topGap = topGap;
    this.tvManage = tvManage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityNormalWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller is responsible for adding getRoot() to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityNormalWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent,
    // and bind can cast that root to LinearLayout.
    View root = inflater.inflate(R.layout.base_activity_normal_web_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityNormalWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The assignment to id comes before each lookup so that a break reports the view that failed.
    // For example, if refresh_layout is absent, id holds R.id.refresh_layout and rl_kefu through
    // tv_title are not checked.
    missingId: {
      id = R.id.btn_shopcar_number;
      Button btnShopcarNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnShopcarNumber == null) {
        break missingId;
      }

      id = R.id.cart_title_tips_view;
      // The lookup result is cast to CartTitleTipsView, so the layout must declare that class, or
      // a subclass, under this id.
      CartTitleTipsView cartTitleTipsView = ViewBindings.findChildViewById(rootView, id);
      if (cartTitleTipsView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share_normal;
      ImageView ivShareNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivShareNormal == null) {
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
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_kefu;
      RelativeLayout rlKefu = ViewBindings.findChildViewById(rootView, id);
      if (rlKefu == null) {
        break missingId;
      }

      id = R.id.rl_kefu_img;
      ImageView rlKefuImg = ViewBindings.findChildViewById(rootView, id);
      if (rlKefuImg == null) {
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
      // titleBar is typed FrameLayout here, so a title_bar declared with another layout class
      // fails with ClassCastException rather than the missing-view exception.
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_gap;
      // Typed as plain View, so any class under top_gap is accepted, and only its absence can stop
      // the binding.
      View topGap = ViewBindings.findChildViewById(rootView, id);
      if (topGap == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all fifteen checks pass, and the cast requires the root given to bind to
      // be a LinearLayout.
      return new BaseActivityNormalWebViewBinding((LinearLayout) rootView, btnShopcarNumber,
          cartTitleTipsView, ivClose, ivShareNormal, ivShopcar, llContainer, refreshLayout,
          rlKefu, rlKefuImg, rlShopcar, shareContainer, titleBar, topGap, tvManage, tvTitle);
    }
    // Converts the numeric id left in id into its resource name, so the message shows a readable
    // name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

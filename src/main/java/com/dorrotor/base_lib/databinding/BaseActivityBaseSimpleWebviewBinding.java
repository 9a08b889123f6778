/*
 * Gives callers typed references to twelve child views of a layout whose root is a FrameLayout,
 * among them a SmartRefreshLayout, a Button, a TextView, several image views and several
 * containers. The inflate overloads inflate the layout and forward its root to bind, and bind can
 * also be called on an existing root. bind searches the ids in field order and aborts at the first
 * one absent, throwing a NullPointerException that names it. Only after all twelve lookups pass
 * does it cast the root to FrameLayout and call the private constructor.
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

import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The root has no public field of its own here, so callers reach it only through getRoot.
 */
public final class BaseActivityBaseSimpleWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseActivityBaseSimpleWebviewBottomContainer;

  @NonNull
  public final LinearLayout baseActivityBaseSimpleWebviewContentContainer;

  @NonNull
  public final FrameLayout baseActivityBaseSimpleWebviewCover;

  /**
   * This field is declared as SmartRefreshLayout, so bind throws ClassCastException if the view
   * under this id is of any other class.
   */
  @NonNull
  public final SmartRefreshLayout baseActivityBaseSimpleWebviewRefresh;

  @NonNull
  public final ImageView baseActivityBaseSimpleWebviewTitleBack;

  @NonNull
  public final RelativeLayout baseActivityBaseSimpleWebviewTitleContainer;

  @NonNull
  public final RelativeLayout baseActivityBaseSimpleWebviewTitleShareContainer;

  @NonNull
  public final ImageView baseActivityBaseSimpleWebviewTitleShareNormal;

  @NonNull
  public final ImageView baseActivityBaseSimpleWebviewTitleShopcar;

  @NonNull
  public final RelativeLayout baseActivityBaseSimpleWebviewTitleShopcarContainer;

  /**
   * This field is declared as Button, so the view under this id must be a Button or a subclass of
   * it for bind to succeed.
   */
  @NonNull
  public final Button baseActivityBaseSimpleWebviewTitleShopcarNum;

  @NonNull
  public final TextView baseActivityBaseSimpleWebviewTitleTitle;

  /**
   * The constructor stores its thirteen arguments unchanged and checks nothing, which is safe only
   * because it is private and bind validates every view first.
   */
  private BaseActivityBaseSimpleWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseActivityBaseSimpleWebviewBottomContainer,
      @NonNull LinearLayout baseActivityBaseSimpleWebviewContentContainer,
      @NonNull FrameLayout baseActivityBaseSimpleWebviewCover,
      @NonNull SmartRefreshLayout baseActivityBaseSimpleWebviewRefresh,
      @NonNull ImageView baseActivityBaseSimpleWebviewTitleBack,
      @NonNull RelativeLayout baseActivityBaseSimpleWebviewTitleContainer,
      @NonNull RelativeLayout baseActivityBaseSimpleWebviewTitleShareContainer,
      @NonNull ImageView baseActivityBaseSimpleWebviewTitleShareNormal,
      @NonNull ImageView baseActivityBaseSimpleWebviewTitleShopcar,
      @NonNull RelativeLayout baseActivityBaseSimpleWebviewTitleShopcarContainer,
      @NonNull Button baseActivityBaseSimpleWebviewTitleShopcarNum,
      @NonNull TextView baseActivityBaseSimpleWebviewTitleTitle) {
    this.rootView = rootView;
    this.baseActivityBaseSimpleWebviewBottomContainer = baseActivityBaseSimpleWebviewBottomContainer;
    this.baseActivityBaseSimpleWebviewContentContainer = baseActivityBaseSimpleWebviewContentContainer;
    this.baseActivityBaseSimpleWebviewCover = baseActivityBaseSimpleWebviewCover;
    this.baseActivityBaseSimpleWebviewRefresh = baseActivityBaseSimpleWebviewRefresh;
    this.baseActivityBaseSimpleWebviewTitleBack = baseActivityBaseSimpleWebviewTitleBack;
    this.baseActivityBaseSimpleWebviewTitleContainer = baseActivityBaseSimpleWebviewTitleContainer;
    this.baseActivityBaseSimpleWebviewTitleShareContainer = baseActivityBaseSimpleWebviewTitleShareContainer;
    this.baseActivityBaseSimpleWebviewTitleShareNormal = baseActivityBaseSimpleWebviewTitleShareNormal;
    this.baseActivityBaseSimpleWebviewTitleShopcar = baseActivityBaseSimpleWebviewTitleShopcar;
    this.baseActivityBaseSimpleWebviewTitleShopcarContainer = baseActivityBaseSimpleWebviewTitleShopcarContainer;
    this.baseActivityBaseSimpleWebviewTitleShopcarNum = baseActivityBaseSimpleWebviewTitleShopcarNum;
    this.baseActivityBaseSimpleWebviewTitleTitle = baseActivityBaseSimpleWebviewTitleTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, narrowed from View so no cast is needed.
    return rootView;
  }

  @NonNull
  public static BaseActivityBaseSimpleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and no attach inflates a detached root that the caller places itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityBaseSimpleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false even when attachToParent is true. Inflating with attach true would
    // return the parent instead of this layout's root, and bind must receive the root.
    View root = inflater.inflate(R.layout.base_activity_base_simple_webview, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation produces the same tree as inflating with attach true
      // while root still points at the layout. On this path parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityBaseSimpleWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Breaking out of this block is the only way to reach the throw, and every break leaves id set
    // to the lookup that came back null.
    missingId: {
      id = R.id.base_activity_base_simple_webview_bottom_container;
      // The generic lookup result is cast to FrameLayout at this assignment, so a view with this
      // id but another class fails here with ClassCastException rather than at the null check.
      FrameLayout baseActivityBaseSimpleWebviewBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityBaseSimpleWebviewBottomContainer == null) {
        break missingId;
      }

      id = R.id.base_activity_base_simple_webview_content_container;
      LinearLayout baseActivityBaseSimpleWebviewContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityBaseSimpleWebviewContentContainer == null) {
        break missingId;
      }

      id = R.id.base_activity_base_simple_webview_cover;
      FrameLayout baseActivityBaseSimpleWebviewCover = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityBaseSimpleWebviewCover == null) {
        break missingId;
      }

      id = R.id.base_activity_base_simple_webview_refresh;
      // The refresh view is found like any plain child. Nothing about SmartRefreshLayout is
      // configured here, so callers must set it up through this field.
      SmartRefreshLayout baseActivityBaseSimpleWebviewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityBaseSimpleWebviewRefresh == null) {
        break missingId;
      }

      id = R.id.base_activity_base_simple_webview_title_back;
      ImageView baseActivityBaseSimpleWebviewTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityBaseSimpleWebviewTitleBack == null) {
        break missingId;
      }

      id = R.id.base_activity_base_simple_webview_title_container;
      RelativeLayout baseActivityBaseSimpleWebviewTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityBaseSimpleWebviewTitleContainer == null) {
        break missingId;
      }

      id = R.id.base_activity_base_simple_webview_title_share_container;
      RelativeLayout baseActivityBaseSimpleWebviewTitleShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityBaseSimpleWebviewTitleShareContainer == null) {
        break missingId;
      }

      id = R.id.base_activity_base_simple_webview_title_share_normal;
      ImageView baseActivityBaseSimpleWebviewTitleShareNormal = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityBaseSimpleWebviewTitleShareNormal == null) {
        break missingId;
      }

      id = R.id.base_activity_base_simple_webview_title_shopcar;
      ImageView baseActivityBaseSimpleWebviewTitleShopcar = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityBaseSimpleWebviewTitleShopcar == null) {
        break missingId;
      }

      id = R.id.base_activity_base_simple_webview_title_shopcar_container;
      RelativeLayout baseActivityBaseSimpleWebviewTitleShopcarContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityBaseSimpleWebviewTitleShopcarContainer == null) {
        break missingId;
      }

      id = R.id.base_activity_base_simple_webview_title_shopcar_num;
      Button baseActivityBaseSimpleWebviewTitleShopcarNum = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityBaseSimpleWebviewTitleShopcarNum == null) {
        break missingId;
      }

      id = R.id.base_activity_base_simple_webview_title_title;
      TextView baseActivityBaseSimpleWebviewTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityBaseSimpleWebviewTitleTitle == null) {
        break missingId;
      }

      // At this point every lookup has succeeded, so the root cast is the last check. A root that
      // is not a FrameLayout throws ClassCastException here, not NullPointerException.
      return new BaseActivityBaseSimpleWebviewBinding((FrameLayout) rootView,
          baseActivityBaseSimpleWebviewBottomContainer, baseActivityBaseSimpleWebviewContentContainer,
          baseActivityBaseSimpleWebviewCover, baseActivityBaseSimpleWebviewRefresh,
          baseActivityBaseSimpleWebviewTitleBack, baseActivityBaseSimpleWebviewTitleContainer,
          baseActivityBaseSimpleWebviewTitleShareContainer,
          baseActivityBaseSimpleWebviewTitleShareNormal, baseActivityBaseSimpleWebviewTitleShopcar,
          baseActivityBaseSimpleWebviewTitleShopcarContainer,
          baseActivityBaseSimpleWebviewTitleShopcarNum, baseActivityBaseSimpleWebviewTitleTitle);
    }
    // For example, if the first eleven lookups succeed and the title text is missing, id still
    // holds R.id.base_activity_base_simple_webview_title_title, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

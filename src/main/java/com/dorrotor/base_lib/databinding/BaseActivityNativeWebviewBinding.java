/*
 * Binds the eleven child views of the base_activity_native_webview layout, whose root is a
 * LinearLayout, to typed public fields. Both inflate methods build the view tree and pass its root
 * to bind, and callers that already hold an inflated root can call bind directly. bind looks up
 * every id in a fixed order and calls the private constructor only after all of them are found, so
 * a built instance never holds a null field. The first absent view ends the lookup with a
 * NullPointerException that names its id.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class BaseActivityNativeWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShopcarNumber;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShareNormal;

  @NonNull
  public final ImageView ivShopcar;

  @NonNull
  public final RelativeLayout rlKefu;

  @NonNull
  public final ImageView rlKefuImg;

  @NonNull
  public final RelativeLayout rlShopcar;

  @NonNull
  public final RelativeLayout shareContainer;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Private, so bind is the only way to build an instance, and it passes values only after every
   * lookup returned non-null.
   */
  private BaseActivityNativeWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShopcarNumber, @NonNull ImageView ivClose,
      @NonNull ImageView ivShareNormal, @NonNull ImageView ivShopcar,
      @NonNull RelativeLayout rlKefu, @NonNull ImageView rlKefuImg,
      @NonNull RelativeLayout rlShopcar, @NonNull RelativeLayout shareContainer,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnShopcarNumber = btnShopcarNumber;
    this.ivClose = ivClose;
    this.ivShareNormal = ivShareNormal;
    this.ivShopcar = ivShopcar;
    this.rlKefu = rlKefu;
    this.rlKefuImg = rlKefuImg;
    this.rlShopcar = rlShopcar;
    this.shareContainer = shareContainer;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityNativeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach flag return the root detached, with its layout params not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityNativeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build matching layout params. Attaching here would make it
    // return the parent instead of the layout root that bind needs, so attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.base_activity_native_webview, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityNativeWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the absent view's id. For
    // example, if iv_close is missing, id equals R.id.iv_close and the nine later ids are never
    // searched.
    missingId: {
      id = R.id.btn_shopcar_number;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the local's type, so a view of another class with this id throws
      // ClassCastException.
      Button btnShopcarNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnShopcarNumber == null) {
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
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the view passed to bind
      // to be a LinearLayout.
      return new BaseActivityNativeWebviewBinding((LinearLayout) rootView, btnShopcarNumber,
          ivClose, ivShareNormal, ivShopcar, rlKefu, rlKefuImg, rlShopcar, shareContainer, titleBar,
          tvTitle, webview);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

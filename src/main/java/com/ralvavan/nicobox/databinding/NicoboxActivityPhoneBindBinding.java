/*
 * Wraps the nicobox_activity_phone_bind layout, exposing typed references to two edit texts, three
 * text views, an image view, two linear layouts, a relative layout and the root itself. Callers
 * inflate it or pass an existing root to bind. bind resolves nine ids in order and throws an error
 * naming the first one it cannot find. The root is held twice: as the private rootView returned by
 * getRoot, and as the public llRoot field.
 */
package com.ralvavan.nicobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class NicoboxActivityPhoneBindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so the view under btn_bind may be any TextView subclass, Button
   * included.
   */
  @NonNull
  public final TextView btnBind;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Same object as rootView, but public and named after the root's id.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSkip;

  private NicoboxActivityPhoneBindBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBind, @NonNull EditText etAccount, @NonNull EditText etCode,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBottom, @NonNull RelativeLayout llRoot,
      @NonNull LinearLayout llVerify, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvGetCode, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.llVerify = llVerify;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NicoboxActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind receives the layout root. Attaching is done by hand
   * afterwards, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static NicoboxActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nicobox_activity_phone_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NicoboxActivityPhoneBindBinding bind(@NonNull View rootView) {
    // The first child view that is not found leaves the block with its id for the error below.
    int id;
    // A null from any lookup breaks to the error code after this block, with id still naming the
    // view that was missing.
    missingId: {
      id = R.id.btn_bind;
      TextView btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById looks only below rootView and
      // could never find the root's own id. It is cast directly instead and throws
      // ClassCastException if it is not a RelativeLayout.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.ll_verify;
      LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached after all nine lookups; rootView and llRoot are passed in as the same object.
      return new NicoboxActivityPhoneBindBinding((RelativeLayout) rootView, btnBind, etAccount,
          etCode, ivBack, llBottom, llRoot, llVerify, titleBar, tvGetCode, tvSkip);
    }
    // For example, if et_code is absent, the break leaves id at R.id.et_code, its full resource
    // name goes into the message, and iv_back and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

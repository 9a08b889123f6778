/*
 * Connects the layout R.layout.nicobox_activity_phone_login to typed, final references for its
 * views. Both inflate overloads build the view tree and pass the root to bind. bind looks up
 * eighteen required child ids in a fixed order and either builds the binding or throws on the
 * first id it cannot find. The constructor is private, so bind is the only way to get an instance.
 * The root must be a RelativeLayout, and getRoot returns that same object.
 */
package com.ralvavan.nicobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.UnderLineTextView;
import com.ralvavan.nicobox.R;

public final class NicoboxActivityPhoneLoginBinding implements ViewBinding {
  /**
   * Holds the inflated root. It is exposed only through getRoot and is the same object that bind
   * also stores in llRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llLookLook;

  /**
   * No id lookup fills this field: bind stores the root view itself here, so llRoot and getRoot()
   * always refer to one object.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final LinearLayout llWxlogin;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final UnderLineTextView tvContract;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final UnderLineTextView tvLoginPolicy;

  @NonNull
  public final UnderLineTextView tvPrivacy;

  @NonNull
  public final TextView tvWxLogin;

  private NicoboxActivityPhoneLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLogin, @NonNull CheckBox checkbox, @NonNull EditText etAccount,
      @NonNull EditText etCode, @NonNull FrameLayout flCheck, @NonNull ImageView ivBack,
      @NonNull ImageView ivWxLogin, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llLookLook, @NonNull RelativeLayout llRoot,
      @NonNull LinearLayout llVerify, @NonNull LinearLayout llWxlogin,
      @NonNull RelativeLayout titleBar, @NonNull UnderLineTextView tvContract,
      @NonNull TextView tvGetCode, @NonNull UnderLineTextView tvLoginPolicy,
      @NonNull UnderLineTextView tvPrivacy, @NonNull TextView tvWxLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.flCheck = flCheck;
    this.ivBack = ivBack;
    this.ivWxLogin = ivWxLogin;
    this.llBottom = llBottom;
    this.llCheck = llCheck;
    this.llLookLook = llLookLook;
    this.llRoot = llRoot;
    this.llVerify = llVerify;
    this.llWxlogin = llWxlogin;
    this.titleBar = titleBar;
    this.tvContract = tvContract;
    this.tvGetCode = tvGetCode;
    this.tvLoginPolicy = tvLoginPolicy;
    this.tvPrivacy = tvPrivacy;
    this.tvWxLogin = tvWxLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NicoboxActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NicoboxActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here and attaching is done by hand below. Passing the parent
    // still lets the inflater build the root's layout params from it. If attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.nicobox_activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NicoboxActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress. When a lookup returns null, break leaves the
    // labeled block with id still naming the missing view, and the message at the end uses it.
    int id;
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches.
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      id = R.id.flCheck;
      FrameLayout flCheck = ViewBindings.findChildViewById(rootView, id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_wx_login;
      ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.llLookLook;
      LinearLayout llLookLook = ViewBindings.findChildViewById(rootView, id);
      if (llLookLook == null) {
        break missingId;
      }

      // This step cannot break out of the block. The cast throws ClassCastException if the root is
      // not a RelativeLayout, but only after the ten lookups above it have succeeded, so a missing
      // view earlier in the list is reported first.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.ll_verify;
      LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.ll_wxlogin;
      LinearLayout llWxlogin = ViewBindings.findChildViewById(rootView, id);
      if (llWxlogin == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContract;
      UnderLineTextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_policy;
      UnderLineTextView tvLoginPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPolicy == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      UnderLineTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_wx_login;
      TextView tvWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field. It is the same object already
      // stored as llRoot.
      return new NicoboxActivityPhoneLoginBinding((RelativeLayout) rootView, btnLogin, checkbox,
          etAccount, etCode, flCheck, ivBack, ivWxLogin, llBottom, llCheck, llLookLook, llRoot,
          llVerify, llWxlogin, titleBar, tvContract, tvGetCode, tvLoginPolicy, tvPrivacy,
          tvWxLogin);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name, so a missing et_code gives a message ending in id/et_code. Because
    // checks run in the order above, only the first missing view is named even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the layout R.layout.nicobox_activity_wxlogin to typed, final references for its
 * thirteen required child views and its ConstraintLayout root. The inflate overloads build the
 * tree and hand the root to bind. bind looks up each id in a fixed order and either calls the
 * private constructor or throws on the first missing view. Unlike the phone-login binding, no
 * field here repeats the root: it is reachable only through getRoot.
 */
package com.ralvavan.nicobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.UnderLineTextView;
import com.ralvavan.nicobox.R;

public final class NicoboxActivityWxloginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llLookLook;

  @NonNull
  public final UnderLineTextView tvContract;

  @NonNull
  public final UnderLineTextView tvLoginPolicy;

  @NonNull
  public final TextView tvPhoneLogin1;

  @NonNull
  public final TextView tvPhoneLogin2;

  @NonNull
  public final UnderLineTextView tvPrivacy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeixinLogin1;

  @NonNull
  public final TextView tvWeixinLogin2;

  /**
   * Only bind calls this, after all thirteen lookups have returned non-null, so every field is
   * non-null once the object exists.
   */
  private NicoboxActivityWxloginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull FrameLayout flCheck, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llLookLook,
      @NonNull UnderLineTextView tvContract, @NonNull UnderLineTextView tvLoginPolicy,
      @NonNull TextView tvPhoneLogin1, @NonNull TextView tvPhoneLogin2,
      @NonNull UnderLineTextView tvPrivacy, @NonNull TextView tvTitle,
      @NonNull TextView tvWeixinLogin1, @NonNull TextView tvWeixinLogin2) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.flCheck = flCheck;
    this.llCheck = llCheck;
    this.llLogin = llLogin;
    this.llLookLook = llLookLook;
    this.tvContract = tvContract;
    this.tvLoginPolicy = tvLoginPolicy;
    this.tvPhoneLogin1 = tvPhoneLogin1;
    this.tvPhoneLogin2 = tvPhoneLogin2;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
    this.tvWeixinLogin1 = tvWeixinLogin1;
    this.tvWeixinLogin2 = tvWeixinLogin2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NicoboxActivityWxloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NicoboxActivityWxloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here and attaching is done by hand below. A non-null parent
    // still supplies layout params to the root. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.nicobox_activity_wxlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NicoboxActivityWxloginBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up. A failed lookup breaks out of the labeled block with
    // id unchanged, so the error names exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.checkbox;
      // findChildViewById searches below the root, not the root itself, and yields null when
      // nothing matches. A null result sends control to the throw at the end.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.flCheck;
      FrameLayout flCheck = ViewBindings.findChildViewById(rootView, id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llLookLook;
      LinearLayout llLookLook = ViewBindings.findChildViewById(rootView, id);
      if (llLookLook == null) {
        break missingId;
      }

      id = R.id.tvContract;
      UnderLineTextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_login_policy;
      UnderLineTextView tvLoginPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPolicy == null) {
        break missingId;
      }

      id = R.id.tvPhoneLogin1;
      TextView tvPhoneLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin1 == null) {
        break missingId;
      }

      id = R.id.tvPhoneLogin2;
      TextView tvPhoneLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin2 == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      UnderLineTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeixinLogin1;
      TextView tvWeixinLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinLogin1 == null) {
        break missingId;
      }

      id = R.id.tvWeixinLogin2;
      TextView tvWeixinLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinLogin2 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. If a view is missing, the
      // NullPointerException comes first; if all views are present but the root is not a
      // ConstraintLayout, the cast throws ClassCastException.
      return new NicoboxActivityWxloginBinding((ConstraintLayout) rootView, checkbox, flCheck,
          llCheck, llLogin, llLookLook, tvContract, tvLoginPolicy, tvPhoneLogin1, tvPhoneLogin2,
          tvPrivacy, tvTitle, tvWeixinLogin1, tvWeixinLogin2);
    }
    // Lookups run from checkbox to tvWeixinLogin2. If both ll_login and tv_title are absent, the
    // message names ll_login, the earlier one, by its resource name ending in id/ll_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

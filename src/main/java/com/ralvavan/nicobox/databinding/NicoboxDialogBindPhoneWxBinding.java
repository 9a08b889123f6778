/*
 * Keeps direct references to the dialog's children: five LinearLayout panels, seven ImageViews,
 * eleven TextViews and two FrameLayouts. It exposes each one as a public final field, so the code
 * that owns the dialog can switch panels and fill texts without further lookups. The inflate
 * methods build the layout and optionally attach it, then pass it to bind. Bind resolves all
 * twenty-five views by ID and calls the private constructor only after every lookup succeeds.
 * Which panel is shown, and what the texts say, is left entirely to the holder of the binding.
 */
package com.ralvavan.nicobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

/**
 * Binding for the bind phone or WeChat dialog: its five panels (loading, bind WeChat, relate result, merge result, duplicate) and their buttons.
 */
public final class NicoboxDialogBindPhoneWxBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to FrameLayout. It stays private and is reached only
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field below is final and is set once by the constructor. Bind creates a
   * binding only after finding all twenty-five views, so none of these fields is ever null on a
   * binding that exists.
   */
  @NonNull
  public final FrameLayout flMergeGainIntegral;

  @NonNull
  public final FrameLayout flRelateGainIntegral;

  @NonNull
  public final ImageView ivBindFailChange;

  @NonNull
  public final ImageView ivBindFailClose;

  @NonNull
  public final ImageView ivBindFailCurrent;

  @NonNull
  public final ImageView ivBindSuccessClose;

  @NonNull
  public final ImageView ivBindSuccessHead;

  @NonNull
  public final ImageView ivBindWxClose;

  @NonNull
  public final ImageView ivResultFailClose;

  /**
   * The five LinearLayout fields are the dialog's panels. All five are bound together, so any
   * panel can be reached from the same binding whichever one the holder is currently using.
   */
  @NonNull
  public final LinearLayout llBindFail;

  @NonNull
  public final LinearLayout llBindLoading;

  @NonNull
  public final LinearLayout llBindSuccess;

  @NonNull
  public final LinearLayout llBindWechat;

  @NonNull
  public final LinearLayout llResultFail;

  @NonNull
  public final TextView tvBindFailChangeAccount;

  @NonNull
  public final TextView tvBindFailChangeName;

  @NonNull
  public final TextView tvBindFailCurrentName;

  @NonNull
  public final TextView tvBindFailKnow;

  @NonNull
  public final TextView tvBindSuccessKnow;

  @NonNull
  public final TextView tvBindSuccessName;

  @NonNull
  public final TextView tvBindWx;

  @NonNull
  public final TextView tvFailTip;

  @NonNull
  public final TextView tvMergeGainIntegral;

  @NonNull
  public final TextView tvRelateGainIntegral;

  @NonNull
  public final TextView tvResultFailKnow;

  /**
   * The constructor is private, so instances come only from bind, which passes the views in the
   * order the fields are declared. Adding a view to the layout means extending this parameter list
   * and the matching lookup and call in bind together.
   */
  private NicoboxDialogBindPhoneWxBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMergeGainIntegral, @NonNull FrameLayout flRelateGainIntegral, @NonNull ImageView ivBindFailChange, @NonNull ImageView ivBindFailClose, @NonNull ImageView ivBindFailCurrent, @NonNull ImageView ivBindSuccessClose, @NonNull ImageView ivBindSuccessHead, @NonNull ImageView ivBindWxClose, @NonNull ImageView ivResultFailClose, @NonNull LinearLayout llBindFail, @NonNull LinearLayout llBindLoading, @NonNull LinearLayout llBindSuccess, @NonNull LinearLayout llBindWechat, @NonNull LinearLayout llResultFail, @NonNull TextView tvBindFailChangeAccount, @NonNull TextView tvBindFailChangeName, @NonNull TextView tvBindFailCurrentName, @NonNull TextView tvBindFailKnow, @NonNull TextView tvBindSuccessKnow, @NonNull TextView tvBindSuccessName, @NonNull TextView tvBindWx, @NonNull TextView tvFailTip, @NonNull TextView tvMergeGainIntegral, @NonNull TextView tvRelateGainIntegral, @NonNull TextView tvResultFailKnow) {
    this.rootView = rootView;
    this.flMergeGainIntegral = flMergeGainIntegral;
    this.flRelateGainIntegral = flRelateGainIntegral;
    this.ivBindFailChange = ivBindFailChange;
    this.ivBindFailClose = ivBindFailClose;
    this.ivBindFailCurrent = ivBindFailCurrent;
    this.ivBindSuccessClose = ivBindSuccessClose;
    this.ivBindSuccessHead = ivBindSuccessHead;
    this.ivBindWxClose = ivBindWxClose;
    this.ivResultFailClose = ivResultFailClose;
    this.llBindFail = llBindFail;
    this.llBindLoading = llBindLoading;
    this.llBindSuccess = llBindSuccess;
    this.llBindWechat = llBindWechat;
    this.llResultFail = llResultFail;
    this.tvBindFailChangeAccount = tvBindFailChangeAccount;
    this.tvBindFailChangeName = tvBindFailChangeName;
    this.tvBindFailCurrentName = tvBindFailCurrentName;
    this.tvBindFailKnow = tvBindFailKnow;
    this.tvBindSuccessKnow = tvBindSuccessKnow;
    this.tvBindSuccessName = tvBindSuccessName;
    this.tvBindWx = tvBindWx;
    this.tvFailTip = tvFailTip;
    this.tvMergeGainIntegral = tvMergeGainIntegral;
    this.tvRelateGainIntegral = tvRelateGainIntegral;
    this.tvResultFailKnow = tvResultFailKnow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The return type is narrower than the plain View that ViewBinding declares, so callers can
    // use the root as a FrameLayout without casting.
    return rootView;
  }

  @NonNull
  public static NicoboxDialogBindPhoneWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NicoboxDialogBindPhoneWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so bind always receives the dialog's own root rather
    // than the parent. A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.nicobox_dialog_bind_phone_wx, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here,
      // so attaching requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NicoboxDialogBindPhoneWxBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out of this block leaves id naming
    // the view that was missing. The code after the block turns that ID into the error message.
    missingId: {
      id = R.id.fl_merge_gain_integral;
      // findChildViewById looks only below the root, so the root's own ID never satisfies a
      // lookup. A null result ends the whole block at once.
      FrameLayout flMergeGainIntegral = ViewBindings.findChildViewById(rootView, id);
      if (flMergeGainIntegral == null) {
        break missingId;
      }

      id = R.id.fl_relate_gain_integral;
      FrameLayout flRelateGainIntegral = ViewBindings.findChildViewById(rootView, id);
      if (flRelateGainIntegral == null) {
        break missingId;
      }

      id = R.id.iv_bind_fail_change;
      ImageView ivBindFailChange = ViewBindings.findChildViewById(rootView, id);
      if (ivBindFailChange == null) {
        break missingId;
      }

      id = R.id.iv_bind_fail_close;
      ImageView ivBindFailClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBindFailClose == null) {
        break missingId;
      }

      id = R.id.iv_bind_fail_current;
      ImageView ivBindFailCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivBindFailCurrent == null) {
        break missingId;
      }

      id = R.id.iv_bind_success_close;
      ImageView ivBindSuccessClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBindSuccessClose == null) {
        break missingId;
      }

      id = R.id.iv_bind_success_head;
      ImageView ivBindSuccessHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBindSuccessHead == null) {
        break missingId;
      }

      id = R.id.iv_bind_wx_close;
      ImageView ivBindWxClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBindWxClose == null) {
        break missingId;
      }

      id = R.id.iv_result_fail_close;
      ImageView ivResultFailClose = ViewBindings.findChildViewById(rootView, id);
      if (ivResultFailClose == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of their IDs, which decides what is reported when
      // several views are missing. For example, if both iv_bind_wx_close and tv_bind_wx are
      // absent, the message names iv_bind_wx_close, because it comes first.
      id = R.id.ll_bind_fail;
      LinearLayout llBindFail = ViewBindings.findChildViewById(rootView, id);
      if (llBindFail == null) {
        break missingId;
      }

      id = R.id.ll_bind_loading;
      LinearLayout llBindLoading = ViewBindings.findChildViewById(rootView, id);
      if (llBindLoading == null) {
        break missingId;
      }

      id = R.id.ll_bind_success;
      LinearLayout llBindSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llBindSuccess == null) {
        break missingId;
      }

      id = R.id.ll_bind_wechat;
      LinearLayout llBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (llBindWechat == null) {
        break missingId;
      }

      id = R.id.ll_result_fail;
      LinearLayout llResultFail = ViewBindings.findChildViewById(rootView, id);
      if (llResultFail == null) {
        break missingId;
      }

      id = R.id.tv_bind_fail_change_account;
      TextView tvBindFailChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBindFailChangeAccount == null) {
        break missingId;
      }

      id = R.id.tv_bind_fail_change_name;
      TextView tvBindFailChangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBindFailChangeName == null) {
        break missingId;
      }

      id = R.id.tv_bind_fail_current_name;
      TextView tvBindFailCurrentName = ViewBindings.findChildViewById(rootView, id);
      if (tvBindFailCurrentName == null) {
        break missingId;
      }

      id = R.id.tv_bind_fail_know;
      TextView tvBindFailKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvBindFailKnow == null) {
        break missingId;
      }

      id = R.id.tv_bind_success_know;
      TextView tvBindSuccessKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvBindSuccessKnow == null) {
        break missingId;
      }

      id = R.id.tv_bind_success_name;
      TextView tvBindSuccessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBindSuccessName == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx;
      TextView tvBindWx = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWx == null) {
        break missingId;
      }

      id = R.id.tv_fail_tip;
      TextView tvFailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFailTip == null) {
        break missingId;
      }

      id = R.id.tv_merge_gain_integral;
      TextView tvMergeGainIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvMergeGainIntegral == null) {
        break missingId;
      }

      id = R.id.tv_relate_gain_integral;
      TextView tvRelateGainIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvRelateGainIntegral == null) {
        break missingId;
      }

      id = R.id.tv_result_fail_know;
      TextView tvResultFailKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvResultFailKnow == null) {
        break missingId;
      }

      // This line is reached only after all twenty-five lookups succeed. The cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      return new NicoboxDialogBindPhoneWxBinding((FrameLayout) rootView, flMergeGainIntegral, flRelateGainIntegral, ivBindFailChange, ivBindFailClose, ivBindFailCurrent, ivBindSuccessClose, ivBindSuccessHead, ivBindWxClose, ivResultFailClose, llBindFail, llBindLoading, llBindSuccess, llBindWechat, llResultFail, tvBindFailChangeAccount, tvBindFailChangeName, tvBindFailCurrentName, tvBindFailKnow, tvBindSuccessKnow, tvBindSuccessName, tvBindWx, tvFailTip, tvMergeGainIntegral, tvRelateGainIntegral, tvResultFailKnow);
    }
    // Converts the stored numeric ID into its full resource name, so the message says which view
    // is absent instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name. Code that
    // wants to tolerate an incomplete layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

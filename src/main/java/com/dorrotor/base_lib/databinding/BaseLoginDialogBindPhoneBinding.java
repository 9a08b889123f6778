/*
 * Binds the phone-binding login dialog layout, rooted in a FrameLayout, to twenty-five typed
 * public references so callers reach each view without their own lookups. Both inflate overloads
 * inflate the layout detached and pass the result to bind; the one-argument form supplies no
 * parent. bind treats the root as flContainer, then resolves twenty-four children by id in a fixed
 * order and constructs the holder only after all are found. The first missing id aborts with a
 * NullPointerException naming that resource, so a returned binding never has a null field.
 */
package com.dorrotor.base_lib.databinding;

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

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class BaseLoginDialogBindPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView; bind casts the root rather than looking this up by
   * id.
   */
  @NonNull
  public final FrameLayout flContainer;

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

  /**
   * Declared as RCImageView rather than ImageView, so the view found under iv_bind_success_head
   * must be of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RCImageView ivBindSuccessHead;

  @NonNull
  public final ImageView ivBindWxClose;

  @NonNull
  public final ImageView ivResultFailClose;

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

  /**
   * Typed LinearLayout while the other tv-prefixed fields are TextView, so code using it gets
   * LinearLayout methods and the view under tv_bind_wx must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout tvBindWx;

  @NonNull
  public final TextView tvMergeGainIntegral;

  @NonNull
  public final TextView tvRelateGainIntegral;

  @NonNull
  public final TextView tvResultFailKnow;

  /**
   * Private, so every instance comes from bind, which passes only views it has checked for null.
   */
  private BaseLoginDialogBindPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flMergeGainIntegral,
      @NonNull FrameLayout flRelateGainIntegral, @NonNull ImageView ivBindFailChange,
      @NonNull ImageView ivBindFailClose, @NonNull ImageView ivBindFailCurrent,
      @NonNull ImageView ivBindSuccessClose, @NonNull RCImageView ivBindSuccessHead,
      @NonNull ImageView ivBindWxClose, @NonNull ImageView ivResultFailClose,
      @NonNull LinearLayout llBindFail, @NonNull LinearLayout llBindLoading,
      @NonNull LinearLayout llBindSuccess, @NonNull LinearLayout llBindWechat,
      @NonNull LinearLayout llResultFail, @NonNull TextView tvBindFailChangeAccount,
      @NonNull TextView tvBindFailChangeName, @NonNull TextView tvBindFailCurrentName,
      @NonNull TextView tvBindFailKnow, @NonNull TextView tvBindSuccessKnow,
      @NonNull TextView tvBindSuccessName, @NonNull LinearLayout tvBindWx,
      @NonNull TextView tvMergeGainIntegral, @NonNull TextView tvRelateGainIntegral,
      @NonNull TextView tvResultFailKnow) {
    this.rootView = rootView;
    this.flContainer = flContainer;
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
    this.tvMergeGainIntegral = tvMergeGainIntegral;
    this.tvRelateGainIntegral = tvRelateGainIntegral;
    this.tvResultFailKnow = tvResultFailKnow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the concrete FrameLayout type so callers need no cast to use FrameLayout methods.
    return rootView;
  }

  @NonNull
  public static BaseLoginDialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoginDialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.base_login_dialog_bind_phone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoginDialogBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves it holding the id
    // whose view was missing.
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing child could be reported.
      FrameLayout flContainer = (FrameLayout) rootView;

      // Lookups run in this fixed order and stop at the first null, so if several views are absent
      // only the earliest one here is named.
      id = R.id.fl_merge_gain_integral;
      FrameLayout flMergeGainIntegral = ViewBindings.findChildViewById(rootView, id);
      if (flMergeGainIntegral == null) {
        break missingId;
      }

      id = R.id.fl_relate_gain_integral;
      FrameLayout flRelateGainIntegral = ViewBindings.findChildViewById(rootView, id);
      if (flRelateGainIntegral == null) {
        break missingId;
      }

      // The next seven lookups resolve ImageViews, with ivBindSuccessHead among them typed
      // RCImageView.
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
      RCImageView ivBindSuccessHead = ViewBindings.findChildViewById(rootView, id);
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

      // Five LinearLayout lookups follow before the ten TextView-prefixed ones.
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

      // Unlike its neighbours this lookup expects a LinearLayout, matching the field type.
      id = R.id.tv_bind_wx;
      LinearLayout tvBindWx = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWx == null) {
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

      // Reached only when all twenty-four lookups succeeded; the root is passed both as rootView
      // and as flContainer.
      return new BaseLoginDialogBindPhoneBinding((FrameLayout) rootView, flContainer,
          flMergeGainIntegral, flRelateGainIntegral, ivBindFailChange, ivBindFailClose,
          ivBindFailCurrent, ivBindSuccessClose, ivBindSuccessHead, ivBindWxClose,
          ivResultFailClose, llBindFail, llBindLoading, llBindSuccess, llBindWechat, llResultFail,
          tvBindFailChangeAccount, tvBindFailChangeName, tvBindFailCurrentName, tvBindFailKnow,
          tvBindSuccessKnow, tvBindSuccessName, tvBindWx, tvMergeGainIntegral,
          tvRelateGainIntegral, tvResultFailKnow);
    }
    // Resolves the failing id to its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

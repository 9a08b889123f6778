/*
 * View binding for the app_dialog_mainhome_ad_popup layout: a FrameLayout root holding a close
 * image and a picture image. bind looks up each child by id in a fixed order and stops at the
 * first one that is missing, throwing an error that names it.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class AppDialogMainhomeAdPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  private AppDialogMainhomeAdPopupBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogMainhomeAdPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogMainhomeAdPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_dialog_mainhome_ad_popup, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogMainhomeAdPopupBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being tried, so when a lookup breaks out the error names that view;
    // for example, if iv_close is found but iv_pic is not, the message names iv_pic.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Reached only when both children exist; the root is cast to FrameLayout.
      return new AppDialogMainhomeAdPopupBinding((FrameLayout) rootView, ivClose, ivPic);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

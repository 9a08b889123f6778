/*
 * Binds the base_dialog_pay_exit layout, a LinearLayout root with a continue-pay image, a payment
 * description text and a quit text. The inflate overloads create the tree and pass its root to
 * bind. bind looks the three views up in order and either returns a fully filled binding or throws
 * naming the first id not found.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseDialogPayExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContinuePay;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvQuit;

  private BaseDialogPayExitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContinuePay, @NonNull TextView tvPayDesc, @NonNull TextView tvQuit) {
    this.rootView = rootView;
    this.ivContinuePay = ivContinuePay;
    this.tvPayDesc = tvPayDesc;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogPayExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogPayExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params at inflation; attaching is done explicitly below, and
    // a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.base_dialog_pay_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogPayExitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run iv_continue_pay, tv_pay_desc, tv_quit; if only tv_quit is missing, the first two
    // lookups succeed and the error names tv_quit.
    missingId: {
      id = R.id.iv_continue_pay;
      ImageView ivContinuePay = ViewBindings.findChildViewById(rootView, id);
      if (ivContinuePay == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // passed.
      return new BaseDialogPayExitBinding((LinearLayout) rootView, ivContinuePay, tvPayDesc,
          tvQuit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

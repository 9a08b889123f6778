/*
 * Binds the base_dialog_pay_agree_exit layout, a LinearLayout root holding a continue-pay image
 * and two texts, quit and to-agreement. Both inflate overloads end in bind, which finds the three
 * views in order and throws naming the first one missing, so a returned binding has no null
 * fields.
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

public final class BaseDialogPayAgreeExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContinuePay;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvToAgreement;

  private BaseDialogPayAgreeExitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContinuePay, @NonNull TextView tvQuit, @NonNull TextView tvToAgreement) {
    this.rootView = rootView;
    this.ivContinuePay = ivContinuePay;
    this.tvQuit = tvQuit;
    this.tvToAgreement = tvToAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogPayAgreeExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogPayAgreeExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape layout params while keeping attachment
    // under this method's control; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.base_dialog_pay_agree_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogPayAgreeExitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is iv_continue_pay, tv_quit, tv_to_agreement; with tv_quit and tv_to_agreement both
    // absent, the error names tv_quit.
    missingId: {
      id = R.id.iv_continue_pay;
      ImageView ivContinuePay = ViewBindings.findChildViewById(rootView, id);
      if (ivContinuePay == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_to_agreement;
      TextView tvToAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvToAgreement == null) {
        break missingId;
      }

      return new BaseDialogPayAgreeExitBinding((LinearLayout) rootView, ivContinuePay, tvQuit,
          tvToAgreement);
    }
    // getResourceName maps the numeric id back to its package-qualified resource name, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

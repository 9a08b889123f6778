/*
 * Gives typed access to the agree, agreement and disagree texts of the privacy dialog layout.
 * inflate creates the layout, attaches it if asked, and passes its root to bind. bind looks up
 * each child in order and either returns a binding holding all three or throws an exception naming
 * the first missing id.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

/**
 * Binds nicobox_layout_user_privacy_dialog. The root is a LinearLayout, and three TextViews
 * are required.
 */
public final class NicoboxLayoutUserPrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDisagree;

  private NicoboxLayoutUserPrivacyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgree, @NonNull TextView tvAgreement, @NonNull TextView tvDisagree) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvDisagree = tvDisagree;
  }

  @Override@NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NicoboxLayoutUserPrivacyDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes stay unresolved until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NicoboxLayoutUserPrivacyDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. attachToParent true then requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.nicobox_layout_user_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NicoboxLayoutUserPrivacyDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so the throw is
    // reached only when a child is missing. If tv_agree is found but tv_agreement is not, id stays
    // tv_agreement and the message names it.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      // The cast throws if the layout root is not a LinearLayout.
      return new NicoboxLayoutUserPrivacyDialogBinding((LinearLayout) rootView, tvAgree,
          tvAgreement, tvDisagree);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

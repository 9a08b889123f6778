/*
 * Binds the base_page_error layout to its LinearLayout root and four child views. Either inflate
 * overload ends in bind, which requires each of the four IDs in turn and throws on the first one
 * absent, so a returned binding never holds a null field.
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

public final class BasePageErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackBasePageError;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvTitleBasePageError;

  /**
   * Stored as a plain View; bind needs only that some view carries this ID.
   */
  @NonNull
  public final View viewStatusbarBasePageError;

  private BasePageErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackBasePageError, @NonNull TextView tvReload,
      @NonNull TextView tvTitleBasePageError, @NonNull View viewStatusbarBasePageError) {
    this.rootView = rootView;
    this.ivBackBasePageError = ivBackBasePageError;
    this.tvReload = tvReload;
    this.tvTitleBasePageError = tvTitleBasePageError;
    this.viewStatusbarBasePageError = viewStatusbarBasePageError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, leaving the root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs the root's layout params only; attachment happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.base_page_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePageErrorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID when the block is left.
    int id;
    missingId: {
      // The lookup order decides which name the exception reports; with tv_reload and
      // tv_title_base_page_error both absent, tv_reload is named.
      id = R.id.iv_back_base_page_error;
      ImageView ivBackBasePageError = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBasePageError == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tv_title_base_page_error;
      TextView tvTitleBasePageError = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBasePageError == null) {
        break missingId;
      }

      id = R.id.view_statusbar_base_page_error;
      View viewStatusbarBasePageError = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusbarBasePageError == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout, even when every child
      // was found.
      return new BasePageErrorBinding((LinearLayout) rootView, ivBackBasePageError, tvReload,
          tvTitleBasePageError, viewStatusbarBasePageError);
    }
    // Converts the failing int ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

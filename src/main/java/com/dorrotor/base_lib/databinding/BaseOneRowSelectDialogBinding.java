/*
 * Binds a dialog layout, rooted in a FrameLayout, to two TextViews, a notice and a title. inflate
 * builds the tree and calls bind, which checks the notice first and then the title. bind stops at
 * the first view that is absent, so at most one missing ID is ever reported per call.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

/**
 * The binding holds no behaviour of its own; setting texts or listeners is left to whoever holds
 * the two public TextViews.
 */
public final class BaseOneRowSelectDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView baseOneRowSelectDialogNotice;

  @NonNull
  public final TextView baseOneRowSelectDialogTitle;

  private BaseOneRowSelectDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView baseOneRowSelectDialogNotice, @NonNull TextView baseOneRowSelectDialogTitle) {
    this.rootView = rootView;
    this.baseOneRowSelectDialogNotice = baseOneRowSelectDialogNotice;
    this.baseOneRowSelectDialogTitle = baseOneRowSelectDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseOneRowSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseOneRowSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, and attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.base_one_row_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseOneRowSelectDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported after the block.
    int id;
    missingId: {
      id = R.id.base_one_row_select_dialog_notice;
      TextView baseOneRowSelectDialogNotice = ViewBindings.findChildViewById(rootView, id);
      if (baseOneRowSelectDialogNotice == null) {
        break missingId;
      }

      id = R.id.base_one_row_select_dialog_title;
      TextView baseOneRowSelectDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseOneRowSelectDialogTitle == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a FrameLayout.
      return new BaseOneRowSelectDialogBinding((FrameLayout) rootView,
          baseOneRowSelectDialogNotice, baseOneRowSelectDialogTitle);
    }
    // If both children are absent, the notice lookup fails first, so only
    // base_one_row_select_dialog_notice is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

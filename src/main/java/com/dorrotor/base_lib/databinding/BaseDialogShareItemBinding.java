/*
 * Wraps the inflated base_dialog_share_item layout and exposes an icon ImageView, a description
 * TextView and the root LinearLayout. The root appears twice, once through getRoot and once as
 * llContainer. The inflate methods build the view tree and pass it to bind. bind finds the two
 * children by ID and returns a binding, or fails with a NullPointerException naming the first ID
 * that is absent.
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

public final class BaseDialogShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogShareIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDialogShareDesc;

  private BaseDialogShareItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogShareIcon, @NonNull LinearLayout llContainer,
      @NonNull TextView tvDialogShareDesc) {
    this.rootView = rootView;
    this.ivDialogShareIcon = ivDialogShareIcon;
    this.llContainer = llContainer;
    this.tvDialogShareDesc = tvDialogShareDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_dialog_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogShareItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the view that
    // was not found. The icon is checked first, so when both children are absent the icon's ID is
    // the one reported.
    missingId: {
      ImageView ivDialogShareIcon;
      id = R.id.iv_dialog_share_icon;
      ivDialogShareIcon = ViewBindings.findChildViewById(rootView, R.id.iv_dialog_share_icon);
      if (ivDialogShareIcon == null) {
        break missingId;
      }

      LinearLayout llContainer = (LinearLayout) rootView;

      TextView tvDialogShareDesc;
      id = R.id.tv_dialog_share_desc;
      tvDialogShareDesc = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_share_desc);
      if (tvDialogShareDesc == null) {
        break missingId;
      }

      return new BaseDialogShareItemBinding((LinearLayout) rootView, ivDialogShareIcon,
          llContainer, tvDialogShareDesc);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

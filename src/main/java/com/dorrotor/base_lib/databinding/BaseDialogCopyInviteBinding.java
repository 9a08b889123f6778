/*
 * Holds the views of the base_dialog_copy_invite layout under a LinearLayout root: a cancel image,
 * a change-invite container and text, a copy-invite text and a RecyclerView. inflate produces the
 * tree and hands it to bind, which looks up five children by id in order and builds the binding
 * only when every one is present. The root doubles as llContainer, so that field and getRoot
 * return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseDialogCopyInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogCancel;

  @NonNull
  public final LinearLayout llChangeInvite;

  /**
   * Same reference as rootView; bind does not search for it.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Only held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextView tvChangeInvite;

  @NonNull
  public final TextView tvCopyInvite;

  private BaseDialogCopyInviteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogCancel, @NonNull LinearLayout llChangeInvite,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView rvRecyclerview,
      @NonNull TextView tvChangeInvite, @NonNull TextView tvCopyInvite) {
    this.rootView = rootView;
    this.ivDialogCancel = ivDialogCancel;
    this.llChangeInvite = llChangeInvite;
    this.llContainer = llContainer;
    this.rvRecyclerview = rvRecyclerview;
    this.tvChangeInvite = tvChangeInvite;
    this.tvCopyInvite = tvCopyInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogCopyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogCopyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only supplies layout params; addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_dialog_copy_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogCopyInviteBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.iv_dialog_cancel;
      // Lookups run in this order: cancel image, change-invite container, recycler, change-invite
      // text, copy-invite text. With the recycler and the copy text both absent, the message names
      // rv_recyclerview.
      ImageView ivDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCancel == null) {
        break missingId;
      }

      id = R.id.ll_change_invite;
      LinearLayout llChangeInvite = ViewBindings.findChildViewById(rootView, id);
      if (llChangeInvite == null) {
        break missingId;
      }

      // The root is cast here instead of looked up, between lookups, so id still holds
      // ll_change_invite. A root that is not a LinearLayout throws ClassCastException before
      // rv_recyclerview is checked.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_change_invite;
      TextView tvChangeInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeInvite == null) {
        break missingId;
      }

      id = R.id.tv_copy_invite;
      TextView tvCopyInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyInvite == null) {
        break missingId;
      }

      return new BaseDialogCopyInviteBinding((LinearLayout) rootView, ivDialogCancel, llChangeInvite,
          llContainer, rvRecyclerview, tvChangeInvite, tvCopyInvite);
    }
    // Reached only through a break; the resource name of the first missing child goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

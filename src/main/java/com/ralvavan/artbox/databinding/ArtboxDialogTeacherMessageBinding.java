/*
 * Binds the four child views of the artbox_dialog_teacher_message layout under a FrameLayout root.
 * inflate builds the tree and passes it to bind. bind looks up iv_avatar, tv_baby_name, tv_check
 * and tv_tip in that order and returns a binding only when all four are present. The first absent
 * id stops the search and is named in a NullPointerException.
 */
package com.ralvavan.artbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ArtboxDialogTeacherMessageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CircleImageView ivAvatar;

  public final TextView tvBabyName;

  public final TextView tvCheck;

  public final TextView tvTip;

  private ArtboxDialogTeacherMessageBinding(FrameLayout rootView, CircleImageView ivAvatar,
      TextView tvBabyName, TextView tvCheck, TextView tvTip) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvBabyName = tvBabyName;
    this.tvCheck = tvCheck;
    this.tvTip = tvTip;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied to the root.
   */
  public static ArtboxDialogTeacherMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ArtboxDialogTeacherMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params here, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.artbox_dialog_teacher_message, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArtboxDialogTeacherMessageBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the remaining lookups. If tv_check and tv_tip were both absent, the message
    // would name tv_check only.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_baby_name;
      TextView tvBabyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyName == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a FrameLayout, otherwise ClassCastException is
      // thrown here.
      return new ArtboxDialogTeacherMessageBinding((FrameLayout) rootView, ivAvatar, tvBabyName,
          tvCheck, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the five views of the dlna overlay layout. inflate builds the tree from
 * the layout resource and passes its root to bind. bind looks up each required child in turn and
 * returns the binding or throws with the first missing id.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

/**
 * Instances come only from bind through the private constructor, and all fields are fixed once
 * set.
 */
public final class FushiVideoHierarchyDlnaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnQuite;

  @NonNull
  public final Button btnSwitchDevice;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvStatus;

  private FushiVideoHierarchyDlnaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnQuite, @NonNull Button btnSwitchDevice, @NonNull ImageView ivBg,
      @NonNull TextView tvDevice, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnQuite = btnQuite;
    this.btnSwitchDevice = btnSwitchDevice;
    this.ivBg = ivBg;
    this.tvDevice = tvDevice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiVideoHierarchyDlnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiVideoHierarchyDlnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given. This lets parent supply layout
    // params while this method, not the inflater, decides whether to add the root.
    View root = inflater.inflate(R.layout.fushi_video_hierarchy_dlna, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a guard.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiVideoHierarchyDlnaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks btn_quite, btn_switch_device, iv_bg, tv_device and tv_status in that order. If both
    // buttons are missing, only btn_quite is reported, because the block is left at the first
    // failure.
    missingId: {
      id = R.id.btn_quite;
      Button btnQuite = ViewBindings.findChildViewById(rootView, id);
      if (btnQuite == null) {
        break missingId;
      }

      id = R.id.btn_switch_device;
      Button btnSwitchDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchDevice == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and any other root class throws
      // ClassCastException here even though all five children were found.
      return new FushiVideoHierarchyDlnaBinding((ConstraintLayout) rootView, btnQuite,
          btnSwitchDevice, ivBg, tvDevice, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

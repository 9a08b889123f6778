/*
 * Binds base_layout_share_poster_assisted_fission_content, a LinearLayout root, to two ImageViews,
 * an RCImageView, two EmojiconTextViews and a field that is the root itself. Either inflate
 * overload inflates the layout and calls bind. bind looks up the five child ids in field order and
 * stops at the first that is absent, throwing a NullPointerException that carries its resource
 * name. Otherwise it hands all views to the private constructor, which stores them.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class BaseLayoutSharePosterAssistedFissionContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareAssistedFissionPic;

  @NonNull
  public final ImageView ivShareAssistedFissionQrcode;

  @NonNull
  public final RCImageView ivShareAssistedFissionUserAvatar;

  /**
   * Holds the same view as rootView, so changes made through it affect the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout llShareAssistedFissionPic;

  @NonNull
  public final EmojiconTextView tvShareAssistedFissionAuthorName;

  @NonNull
  public final EmojiconTextView tvShareAssistedFissionDesc;

  private BaseLayoutSharePosterAssistedFissionContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShareAssistedFissionPic, @NonNull ImageView ivShareAssistedFissionQrcode,
      @NonNull RCImageView ivShareAssistedFissionUserAvatar,
      @NonNull LinearLayout llShareAssistedFissionPic,
      @NonNull EmojiconTextView tvShareAssistedFissionAuthorName,
      @NonNull EmojiconTextView tvShareAssistedFissionDesc) {
    this.rootView = rootView;
    this.ivShareAssistedFissionPic = ivShareAssistedFissionPic;
    this.ivShareAssistedFissionQrcode = ivShareAssistedFissionQrcode;
    this.ivShareAssistedFissionUserAvatar = ivShareAssistedFissionUserAvatar;
    this.llShareAssistedFissionPic = llShareAssistedFissionPic;
    this.tvShareAssistedFissionAuthorName = tvShareAssistedFissionAuthorName;
    this.tvShareAssistedFissionDesc = tvShareAssistedFissionDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutSharePosterAssistedFissionContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the resulting root is free-standing
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutSharePosterAssistedFissionContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind needs. With true
    // it would return the parent instead, and the cast in bind would target the wrong view.
    View root = inflater.inflate(R.layout.base_layout_share_poster_assisted_fission_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutSharePosterAssistedFissionContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_share_assisted_fission_pic;
      ImageView ivShareAssistedFissionPic = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAssistedFissionPic == null) {
        break missingId;
      }

      id = R.id.iv_share_assisted_fission_qrcode;
      ImageView ivShareAssistedFissionQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAssistedFissionQrcode == null) {
        break missingId;
      }

      id = R.id.iv_share_assisted_fission_user_avatar;
      RCImageView ivShareAssistedFissionUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAssistedFissionUserAvatar == null) {
        break missingId;
      }

      // Taken from rootView by cast instead of a lookup, so it needs no id and no null check. A
      // root that is not a LinearLayout throws ClassCastException here, before the remaining two
      // lookups run.
      LinearLayout llShareAssistedFissionPic = (LinearLayout) rootView;

      id = R.id.tv_share_assisted_fission_author_name;
      EmojiconTextView tvShareAssistedFissionAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAssistedFissionAuthorName == null) {
        break missingId;
      }

      // If this last lookup fails, id still equals R.id.tv_share_assisted_fission_desc, so the
      // message names the description view even though the four earlier views were found.
      id = R.id.tv_share_assisted_fission_desc;
      EmojiconTextView tvShareAssistedFissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAssistedFissionDesc == null) {
        break missingId;
      }

      return new BaseLayoutSharePosterAssistedFissionContentBinding((LinearLayout) rootView,
          ivShareAssistedFissionPic, ivShareAssistedFissionQrcode, ivShareAssistedFissionUserAvatar,
          llShareAssistedFissionPic, tvShareAssistedFissionAuthorName, tvShareAssistedFissionDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

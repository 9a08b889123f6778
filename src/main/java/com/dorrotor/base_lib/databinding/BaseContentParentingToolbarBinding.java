/*
 * Wraps the views of the base_content_parenting_toolbar layout in one object, so callers reach the
 * back, share and title views through final fields instead of repeated lookups. Callers either
 * inflate the layout, which then calls bind, or hand an already inflated root straight to bind.
 * bind finds each child by id and throws if any is absent, so every instance it returns holds all
 * of its views.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class BaseContentParentingToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backContainer;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView ivTitleBarShare;

  /**
   * Same object as rootView: bind casts the root to RelativeLayout for this field and does not
   * search for a child.
   */
  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RelativeLayout shareContainer;

  @NonNull
  public final EmojiconTextView tvTitleBarTitle;

  private BaseContentParentingToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backContainer, @NonNull ImageView backImg,
      @NonNull ImageView ivTitleBarShare, @NonNull RelativeLayout rlTitleBar,
      @NonNull RelativeLayout shareContainer, @NonNull EmojiconTextView tvTitleBarTitle) {
    this.rootView = rootView;
    this.backContainer = backContainer;
    this.backImg = backImg;
    this.ivTitleBarShare = ivTitleBarShare;
    this.rlTitleBar = rlTitleBar;
    this.shareContainer = shareContainer;
    this.tvTitleBarTitle = tvTitleBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseContentParentingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseContentParentingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching
    // happens below through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.base_content_parenting_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseContentParentingToolbarBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.back_container;
      // Lookups run in a fixed order, so when several ids are absent the first one is reported:
      // with back_container present and back_img and share_container both missing, id still holds
      // back_img at the break.
      RelativeLayout backContainer = ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.iv_titleBar_share;
      ImageView ivTitleBarShare = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarShare == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root itself is taken as the title bar, and a root
      // that is not a RelativeLayout fails this cast with ClassCastException before the later
      // checks run.
      RelativeLayout rlTitleBar = (RelativeLayout) rootView;

      id = R.id.share_container;
      RelativeLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.tv_titleBar_title;
      EmojiconTextView tvTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      return new BaseContentParentingToolbarBinding((RelativeLayout) rootView, backContainer,
          backImg, ivTitleBarShare, rlTitleBar, shareContainer, tvTitleBarTitle);
    }
    // Only a break reaches this line, because the block otherwise returns; the id left by the
    // break becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

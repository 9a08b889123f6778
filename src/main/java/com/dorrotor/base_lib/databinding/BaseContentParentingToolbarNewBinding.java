/*
 * Holds the views of the base_content_parenting_toolbar_new layout under a RelativeLayout root: a
 * back container, a tag image, a share icon and its container, a subscribe text and a title text.
 * inflate builds the view tree and passes its root to bind, which finds each child by id and
 * constructs the binding only when every one is found. All fields are final and are set once in
 * the private constructor, so a binding reflects the tree as it was when bind ran.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class BaseContentParentingToolbarNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backContainer;

  @NonNull
  public final ImageView baseDistributionTagText;

  @NonNull
  public final ImageView ivTitleBarShare;

  /**
   * Same reference as rootView; bind casts the root and does not look this up by id.
   */
  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RelativeLayout shareContainer;

  @NonNull
  public final TextView tvTitleBarSubscribe;

  @NonNull
  public final EmojiconTextView tvTitleBarTitle;

  private BaseContentParentingToolbarNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backContainer, @NonNull ImageView baseDistributionTagText,
      @NonNull ImageView ivTitleBarShare, @NonNull RelativeLayout rlTitleBar,
      @NonNull RelativeLayout shareContainer, @NonNull TextView tvTitleBarSubscribe,
      @NonNull EmojiconTextView tvTitleBarTitle) {
    this.rootView = rootView;
    this.backContainer = backContainer;
    this.baseDistributionTagText = baseDistributionTagText;
    this.ivTitleBarShare = ivTitleBarShare;
    this.rlTitleBar = rlTitleBar;
    this.shareContainer = shareContainer;
    this.tvTitleBarSubscribe = tvTitleBarSubscribe;
    this.tvTitleBarTitle = tvTitleBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseContentParentingToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseContentParentingToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; addView below attaches it only on request, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.base_content_parenting_toolbar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseContentParentingToolbarNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.back_container;
      // Six lookups cover seven views. The first absent id in this order wins: if
      // tv_titleBar_subscribe and tv_titleBar_title are both missing, the exception names
      // tv_titleBar_subscribe.
      RelativeLayout backContainer = ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }

      id = R.id.base_distribution_tag_text;
      ImageView baseDistributionTagText = ViewBindings.findChildViewById(rootView, id);
      if (baseDistributionTagText == null) {
        break missingId;
      }

      id = R.id.iv_titleBar_share;
      ImageView ivTitleBarShare = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarShare == null) {
        break missingId;
      }

      // The root serves as the title bar, and id is left unchanged. A root that is not a
      // RelativeLayout throws ClassCastException here, before share_container is checked.
      RelativeLayout rlTitleBar = (RelativeLayout) rootView;

      id = R.id.share_container;
      RelativeLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.tv_titleBar_subscribe;
      // Declared as a plain TextView, so a TextView subclass at this id is accepted; a view of an
      // unrelated type fails the cast on assignment.
      TextView tvTitleBarSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_titleBar_title;
      EmojiconTextView tvTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      return new BaseContentParentingToolbarNewBinding((RelativeLayout) rootView, backContainer,
          baseDistributionTagText, ivTitleBarShare, rlTitleBar, shareContainer, tvTitleBarSubscribe,
          tvTitleBarTitle);
    }
    // Reached only through a break, with id naming the first child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives callers typed references to the views of the share-poster layout, whose root is a
 * LinearLayout, so they need no id lookups of their own. Either inflate overload inflates the
 * layout and passes its root to bind, or a caller calls bind on a root it already holds. bind runs
 * fourteen id lookups in a fixed order and stops at the first view that is absent, throwing a
 * NullPointerException that names its id. Only when every lookup succeeds does it call the private
 * constructor, so a built instance never holds a null field.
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

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * Instances come only from bind, because the constructor is private, and every public field is
 * final, so each reference stays fixed to the view found at bind time.
 */
public final class BaseActivityAssistedFissionSharePosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClosePage;

  @NonNull
  public final ImageView ivShareAssistedFissionPic;

  @NonNull
  public final ImageView ivShareAssistedFissionQrcode;

  @NonNull
  public final RCImageView ivShareAssistedFissionUserAvatar;

  @NonNull
  public final LinearLayout llInviteContainer;

  @NonNull
  public final LinearLayout llPostShareSession;

  @NonNull
  public final LinearLayout llPostShareTimeline;

  @NonNull
  public final LinearLayout llShareAssistedFissionPic;

  @NonNull
  public final LinearLayout llSharePostCover;

  @NonNull
  public final LinearLayout rlBg;

  /**
   * This field has no id lookup: bind assigns the root view itself here, so this field and getRoot
   * refer to one view.
   */
  @NonNull
  public final LinearLayout shareLlRoot;

  @NonNull
  public final TextView tvPostShareCopyInvite;

  @NonNull
  public final TextView tvPostShareInvite;

  @NonNull
  public final EmojiconTextView tvShareAssistedFissionAuthorName;

  @NonNull
  public final EmojiconTextView tvShareAssistedFissionDesc;

  /**
   * The constructor only stores its arguments, because bind has already checked every one of them
   * before it gets here.
   */
  private BaseActivityAssistedFissionSharePosterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClosePage, @NonNull ImageView ivShareAssistedFissionPic,
      @NonNull ImageView ivShareAssistedFissionQrcode,
      @NonNull RCImageView ivShareAssistedFissionUserAvatar,
      @NonNull LinearLayout llInviteContainer, @NonNull LinearLayout llPostShareSession,
      @NonNull LinearLayout llPostShareTimeline, @NonNull LinearLayout llShareAssistedFissionPic,
      @NonNull LinearLayout llSharePostCover, @NonNull LinearLayout rlBg,
      @NonNull LinearLayout shareLlRoot, @NonNull TextView tvPostShareCopyInvite,
      @NonNull TextView tvPostShareInvite, @NonNull EmojiconTextView tvShareAssistedFissionAuthorName,
      @NonNull EmojiconTextView tvShareAssistedFissionDesc) {
    this.rootView = rootView;
    this.ivClosePage = ivClosePage;
    this.ivShareAssistedFissionPic = ivShareAssistedFissionPic;
    this.ivShareAssistedFissionQrcode = ivShareAssistedFissionQrcode;
    this.ivShareAssistedFissionUserAvatar = ivShareAssistedFissionUserAvatar;
    this.llInviteContainer = llInviteContainer;
    this.llPostShareSession = llPostShareSession;
    this.llPostShareTimeline = llPostShareTimeline;
    this.llShareAssistedFissionPic = llShareAssistedFissionPic;
    this.llSharePostCover = llSharePostCover;
    this.rlBg = rlBg;
    this.shareLlRoot = shareLlRoot;
    this.tvPostShareCopyInvite = tvPostShareCopyInvite;
    this.tvPostShareInvite = tvPostShareInvite;
    this.tvShareAssistedFissionAuthorName = tvShareAssistedFissionAuthorName;
    this.tvShareAssistedFissionDesc = tvShareAssistedFissionDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from View to LinearLayout, so callers get the root's own type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static BaseActivityAssistedFissionSharePosterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root takes no layout params from a parent, and with
    // attachToParent false it is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityAssistedFissionSharePosterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when attachToParent is true. Inflating with
    // attach true would return the parent rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.base_activity_assisted_fission_share_poster, parent, false);
    // When attachToParent is true, parent must be non-null for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root goes to bind whether or not it was attached, so both overloads report a
    // missing view in the same way.
    return bind(root);
  }

  @NonNull
  public static BaseActivityAssistedFissionSharePosterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below,
    // with id holding the id of the lookup that failed.
    missingId: {
      id = R.id.iv_close_page;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but a different class throws ClassCastException here,
      // before the null check is reached.
      ImageView ivClosePage = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePage == null) {
        break missingId;
      }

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

      id = R.id.ll_invite_container;
      LinearLayout llInviteContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInviteContainer == null) {
        break missingId;
      }

      id = R.id.ll_post_share_session;
      LinearLayout llPostShareSession = ViewBindings.findChildViewById(rootView, id);
      if (llPostShareSession == null) {
        break missingId;
      }

      id = R.id.ll_post_share_timeline;
      LinearLayout llPostShareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llPostShareTimeline == null) {
        break missingId;
      }

      id = R.id.ll_share_assisted_fission_pic;
      LinearLayout llShareAssistedFissionPic = ViewBindings.findChildViewById(rootView, id);
      if (llShareAssistedFissionPic == null) {
        break missingId;
      }

      id = R.id.ll_share_post_cover;
      LinearLayout llSharePostCover = ViewBindings.findChildViewById(rootView, id);
      if (llSharePostCover == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      LinearLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      // This cast runs before the four text views are searched, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout shareLlRoot = (LinearLayout) rootView;

      id = R.id.tv_post_share_copy_invite;
      TextView tvPostShareCopyInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvPostShareCopyInvite == null) {
        break missingId;
      }

      id = R.id.tv_post_share_invite;
      TextView tvPostShareInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvPostShareInvite == null) {
        break missingId;
      }

      id = R.id.tv_share_assisted_fission_author_name;
      EmojiconTextView tvShareAssistedFissionAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAssistedFissionAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_share_assisted_fission_desc;
      EmojiconTextView tvShareAssistedFissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAssistedFissionDesc == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups have found a view. rootView is cast again
      // and passed both as the private root and, through shareLlRoot, as a public field.
      return new BaseActivityAssistedFissionSharePosterBinding((LinearLayout) rootView, ivClosePage,
          ivShareAssistedFissionPic, ivShareAssistedFissionQrcode, ivShareAssistedFissionUserAvatar,
          llInviteContainer, llPostShareSession, llPostShareTimeline, llShareAssistedFissionPic,
          llSharePostCover, rlBg, shareLlRoot, tvPostShareCopyInvite, tvPostShareInvite,
          tvShareAssistedFissionAuthorName, tvShareAssistedFissionDesc);
    }
    // This is reached only through a break, so id holds the id whose lookup returned null. For
    // example, if ivClosePage is found but the poster picture is not, id is
    // R.id.iv_share_assisted_fission_pic, and getResourceName turns it into the resource name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

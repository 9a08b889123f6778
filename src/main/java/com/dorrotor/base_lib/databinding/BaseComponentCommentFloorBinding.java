/*
 * Binds the base_component_comment_floor layout, a LinearLayout root with fifteen required child
 * views. These are an ExpandableTextView, two EmojiconTextViews, four TextViews, five image views
 * of which one is a CircleImageView, and three LinearLayouts. Both inflate overloads route to
 * bind, which looks up each child by id in a fixed order and stops at the first one that is
 * absent. Only a fully resolved set reaches the private constructor, so code holding an instance
 * can read every public field without null checks.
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

import com.dorrotor.base_lib.widget.ExpandableTextView;
import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class BaseComponentCommentFloorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the widget's own ExpandableTextView class, so its API is reachable without a cast.
   * The layout must declare that class for etv_comment, or bind's assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ExpandableTextView etvComment;

  @NonNull
  public final EmojiconTextView etvReply;

  @NonNull
  public final ImageView ivCommentReply;

  @NonNull
  public final ImageView ivComponentCommentAnnouncement;

  @NonNull
  public final ImageView ivComponentCommentFloorLikeIcon;

  /**
   * Typed as CircleImageView rather than ImageView. The generic lookup in bind is cast to this
   * type at the assignment, so a plain ImageView under this id throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivComponentCommentFloorUserHead;

  @NonNull
  public final ImageView ivTalentTag;

  @NonNull
  public final LinearLayout llCommentLikeArea;

  @NonNull
  public final LinearLayout llComponentCommentFloorAll;

  @NonNull
  public final LinearLayout llComponentCommentFloorReplyContainer;

  @NonNull
  public final TextView tvCommentLikeAmount;

  @NonNull
  public final TextView tvComponentSubscriptionTag;

  @NonNull
  public final TextView tvLookAllComment;

  @NonNull
  public final EmojiconTextView tvUserName;

  @NonNull
  public final TextView tvUserTime;

  /**
   * Private, so instances come only from bind after every view has been found. The parameters
   * follow the same order as the lookups.
   */
  private BaseComponentCommentFloorBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView etvComment, @NonNull EmojiconTextView etvReply,
      @NonNull ImageView ivCommentReply, @NonNull ImageView ivComponentCommentAnnouncement,
      @NonNull ImageView ivComponentCommentFloorLikeIcon,
      @NonNull CircleImageView ivComponentCommentFloorUserHead, @NonNull ImageView ivTalentTag,
      @NonNull LinearLayout llCommentLikeArea, @NonNull LinearLayout llComponentCommentFloorAll,
      @NonNull LinearLayout llComponentCommentFloorReplyContainer,
      @NonNull TextView tvCommentLikeAmount, @NonNull TextView tvComponentSubscriptionTag,
      @NonNull TextView tvLookAllComment, @NonNull EmojiconTextView tvUserName,
      @NonNull TextView tvUserTime) {
    this.rootView = rootView;
    this.etvComment = etvComment;
    this.etvReply = etvReply;
    this.ivCommentReply = ivCommentReply;
    this.ivComponentCommentAnnouncement = ivComponentCommentAnnouncement;
    this.ivComponentCommentFloorLikeIcon = ivComponentCommentFloorLikeIcon;
    this.ivComponentCommentFloorUserHead = ivComponentCommentFloorUserHead;
    this.ivTalentTag = ivTalentTag;
    this.llCommentLikeArea = llCommentLikeArea;
    this.llComponentCommentFloorAll = llComponentCommentFloorAll;
    this.llComponentCommentFloorReplyContainer = llComponentCommentFloorReplyContainer;
    this.tvCommentLikeAmount = tvCommentLikeAmount;
    this.tvComponentSubscriptionTag = tvComponentSubscriptionTag;
    this.tvLookAllComment = tvLookAllComment;
    this.tvUserName = tvUserName;
    this.tvUserTime = tvUserTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseComponentCommentFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseComponentCommentFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only provides layout params. When attachToParent is true
    // the root is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_component_comment_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseComponentCommentFloorBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the failure path after it can read the last
    // value assigned.
    int id;
    missingId: {
      // Each step sets id before its lookup and breaks on null, so the order of this chain decides
      // which name is reported when several views are missing. For example, if etv_reply and
      // tv_user_time are both absent, the break happens at etv_reply and the later lookups never
      // run.
      id = R.id.etv_comment;
      ExpandableTextView etvComment = ViewBindings.findChildViewById(rootView, id);
      if (etvComment == null) {
        break missingId;
      }

      id = R.id.etv_reply;
      EmojiconTextView etvReply = ViewBindings.findChildViewById(rootView, id);
      if (etvReply == null) {
        break missingId;
      }

      id = R.id.iv_comment_reply;
      ImageView ivCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentReply == null) {
        break missingId;
      }

      id = R.id.iv_component_comment_announcement;
      ImageView ivComponentCommentAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (ivComponentCommentAnnouncement == null) {
        break missingId;
      }

      id = R.id.iv_component_comment_floor_like_icon;
      ImageView ivComponentCommentFloorLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivComponentCommentFloorLikeIcon == null) {
        break missingId;
      }

      id = R.id.iv_component_comment_floor_user_head;
      CircleImageView ivComponentCommentFloorUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivComponentCommentFloorUserHead == null) {
        break missingId;
      }

      // The id iv_talent_tag is also looked up by the comment input binding. findChildViewById
      // searches only below the given root, so each binding finds its own view.
      id = R.id.iv_talent_tag;
      ImageView ivTalentTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTalentTag == null) {
        break missingId;
      }

      id = R.id.ll_comment_like_area;
      LinearLayout llCommentLikeArea = ViewBindings.findChildViewById(rootView, id);
      if (llCommentLikeArea == null) {
        break missingId;
      }

      id = R.id.ll_component_comment_floor_all;
      LinearLayout llComponentCommentFloorAll = ViewBindings.findChildViewById(rootView, id);
      if (llComponentCommentFloorAll == null) {
        break missingId;
      }

      // Like every lookup here, this one is mandatory. A null aborts the whole binding rather than
      // leaving this one field empty.
      id = R.id.ll_component_comment_floor_reply_container;
      LinearLayout llComponentCommentFloorReplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llComponentCommentFloorReplyContainer == null) {
        break missingId;
      }

      id = R.id.tv_comment_like_amount;
      TextView tvCommentLikeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLikeAmount == null) {
        break missingId;
      }

      id = R.id.tv_component_subscription_tag;
      TextView tvComponentSubscriptionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvComponentSubscriptionTag == null) {
        break missingId;
      }

      id = R.id.tv_look_all_comment;
      TextView tvLookAllComment = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAllComment == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      EmojiconTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_time;
      TextView tvUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is cast here, so a root that is
      // not a LinearLayout throws ClassCastException only after every child was found.
      return new BaseComponentCommentFloorBinding((LinearLayout) rootView, etvComment, etvReply,
          ivCommentReply, ivComponentCommentAnnouncement, ivComponentCommentFloorLikeIcon,
          ivComponentCommentFloorUserHead, ivTalentTag, llCommentLikeArea,
          llComponentCommentFloorAll, llComponentCommentFloorReplyContainer, tvCommentLikeAmount,
          tvComponentSubscriptionTag, tvLookAllComment, tvUserName, tvUserTime);
    }
    // Turns the failed id into its resource name, for example text ending in
    // id/ll_comment_like_area, and throws a NullPointerException carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

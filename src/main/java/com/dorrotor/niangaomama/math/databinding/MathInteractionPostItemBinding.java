/*
 * Wraps one inflated post-item layout, a RelativeLayout root holding fourteen required child
 * views, and gives each child a typed public field. Callers go through inflate, which inflates the
 * layout and hands the root to bind, or call bind directly on a view that is already inflated.
 * bind looks up every child by id in a fixed order and calls the private constructor only when all
 * are found. If any child is missing it throws NullPointerException, so a finished instance never
 * holds a null field.
 */
package com.dorrotor.niangaomama.math.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.ExpandableTextView;
import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MathInteractionPostItemBinding implements ViewBinding {
  /**
   * Stored with its concrete RelativeLayout type so getRoot can return that type instead of a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and each later public field is filled only by bind after a successful lookup, so
   * maintainers can use them without null checks.
   */
  @NonNull
  public final FrameLayout flMathInteractionPostItemPic;

  @NonNull
  public final CircleImageView ivMathInteractionPostItemHead;

  @NonNull
  public final ImageView ivMathInteractionPostItemLike;

  @NonNull
  public final ImageView ivMathInteractionPostItemPic;

  @NonNull
  public final LinearLayout llMathInteractionPostItem;

  @NonNull
  public final LinearLayout llMathInteractionPostItemInstro;

  @NonNull
  public final LinearLayout llMathInteractionPostItemLike;

  @NonNull
  public final LinearLayout llTvMathInteractionPostItemCommentContainer;

  @NonNull
  public final RecyclerView rvMathInteractionPostItemPic;

  @NonNull
  public final ExpandableTextView tvMathInteractionPostItemComment;

  @NonNull
  public final TextView tvMathInteractionPostItemLikenum;

  @NonNull
  public final TextView tvMathInteractionPostItemName;

  @NonNull
  public final TextView tvMathInteractionPostItemNum;

  @NonNull
  public final TextView tvMathInteractionPostItemTime;

  /**
   * Private so that every instance comes from bind and has passed all fourteen lookups.
   */
  private MathInteractionPostItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMathInteractionPostItemPic,
      @NonNull CircleImageView ivMathInteractionPostItemHead,
      @NonNull ImageView ivMathInteractionPostItemLike,
      @NonNull ImageView ivMathInteractionPostItemPic,
      @NonNull LinearLayout llMathInteractionPostItem,
      @NonNull LinearLayout llMathInteractionPostItemInstro,
      @NonNull LinearLayout llMathInteractionPostItemLike,
      @NonNull LinearLayout llTvMathInteractionPostItemCommentContainer,
      @NonNull RecyclerView rvMathInteractionPostItemPic,
      @NonNull ExpandableTextView tvMathInteractionPostItemComment,
      @NonNull TextView tvMathInteractionPostItemLikenum,
      @NonNull TextView tvMathInteractionPostItemName,
      @NonNull TextView tvMathInteractionPostItemNum,
      @NonNull TextView tvMathInteractionPostItemTime) {
    this.rootView = rootView;
    this.flMathInteractionPostItemPic = flMathInteractionPostItemPic;
    this.ivMathInteractionPostItemHead = ivMathInteractionPostItemHead;
    this.ivMathInteractionPostItemLike = ivMathInteractionPostItemLike;
    this.ivMathInteractionPostItemPic = ivMathInteractionPostItemPic;
    this.llMathInteractionPostItem = llMathInteractionPostItem;
    this.llMathInteractionPostItemInstro = llMathInteractionPostItemInstro;
    this.llMathInteractionPostItemLike = llMathInteractionPostItemLike;
    this.llTvMathInteractionPostItemCommentContainer = llTvMathInteractionPostItemCommentContainer;
    this.rvMathInteractionPostItemPic = rvMathInteractionPostItemPic;
    this.tvMathInteractionPostItemComment = tvMathInteractionPostItemComment;
    this.tvMathInteractionPostItemLikenum = tvMathInteractionPostItemLikenum;
    this.tvMathInteractionPostItemName = tvMathInteractionPostItemName;
    this.tvMathInteractionPostItemNum = tvMathInteractionPostItemNum;
    this.tvMathInteractionPostItemTime = tvMathInteractionPostItemTime;
  }

  /**
   * Returns the same root view that was passed to bind, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching, so the view is left
   * detached and the caller must add it somewhere.
   */
  @NonNull
  public static MathInteractionPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MathInteractionPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater then returns the layout's
    // own root rather than the parent, and bind needs that root; the parent is still passed so its
    // layout params apply.
    View root = inflater.inflate(R.layout.math_interaction_post_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of an already-inflated math_interaction_post_item layout, for example an item
   * view reused by a RecyclerView adapter, and resolves its children.
   */
  @NonNull
  public static MathInteractionPostItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first failure, so if several children are
      // missing only the first one in this order is reported.
      id = R.id.fl_math_interaction_post_item_pic;
      // ViewBindings.findChildViewById searches the root's descendants by id and returns null when
      // nothing matches.
      FrameLayout flMathInteractionPostItemPic = ViewBindings.findChildViewById(rootView, id);
      if (flMathInteractionPostItemPic == null) {
        break missingId;
      }

      id = R.id.iv_math_interaction_post_item_head;
      CircleImageView ivMathInteractionPostItemHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMathInteractionPostItemHead == null) {
        break missingId;
      }

      id = R.id.iv_math_interaction_post_item_like;
      ImageView ivMathInteractionPostItemLike = ViewBindings.findChildViewById(rootView, id);
      if (ivMathInteractionPostItemLike == null) {
        break missingId;
      }

      id = R.id.iv_math_interaction_post_item_pic;
      ImageView ivMathInteractionPostItemPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMathInteractionPostItemPic == null) {
        break missingId;
      }

      // Example: if the first four lookups succeed and this one returns null, id still holds
      // R.id.ll_math_interaction_post_item when the block is left, and that id is the one named in
      // the exception.
      id = R.id.ll_math_interaction_post_item;
      LinearLayout llMathInteractionPostItem = ViewBindings.findChildViewById(rootView, id);
      if (llMathInteractionPostItem == null) {
        break missingId;
      }

      id = R.id.ll_math_interaction_post_item_instro;
      LinearLayout llMathInteractionPostItemInstro = ViewBindings.findChildViewById(rootView, id);
      if (llMathInteractionPostItemInstro == null) {
        break missingId;
      }

      id = R.id.ll_math_interaction_post_item_like;
      LinearLayout llMathInteractionPostItemLike = ViewBindings.findChildViewById(rootView, id);
      if (llMathInteractionPostItemLike == null) {
        break missingId;
      }

      id = R.id.ll_tv_math_interaction_post_item_comment_container;
      LinearLayout llTvMathInteractionPostItemCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTvMathInteractionPostItemCommentContainer == null) {
        break missingId;
      }

      id = R.id.rv_math_interaction_post_item_pic;
      RecyclerView rvMathInteractionPostItemPic = ViewBindings.findChildViewById(rootView, id);
      if (rvMathInteractionPostItemPic == null) {
        break missingId;
      }

      id = R.id.tv_math_interaction_post_item_comment;
      ExpandableTextView tvMathInteractionPostItemComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMathInteractionPostItemComment == null) {
        break missingId;
      }

      id = R.id.tv_math_interaction_post_item_likenum;
      TextView tvMathInteractionPostItemLikenum = ViewBindings.findChildViewById(rootView, id);
      if (tvMathInteractionPostItemLikenum == null) {
        break missingId;
      }

      id = R.id.tv_math_interaction_post_item_name;
      TextView tvMathInteractionPostItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvMathInteractionPostItemName == null) {
        break missingId;
      }

      id = R.id.tv_math_interaction_post_item_num;
      TextView tvMathInteractionPostItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMathInteractionPostItemNum == null) {
        break missingId;
      }

      id = R.id.tv_math_interaction_post_item_time;
      TextView tvMathInteractionPostItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMathInteractionPostItemTime == null) {
        break missingId;
      }

      // The cast is reached only after every child is found; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new MathInteractionPostItemBinding((RelativeLayout) rootView, flMathInteractionPostItemPic,
          ivMathInteractionPostItemHead, ivMathInteractionPostItemLike, ivMathInteractionPostItemPic,
          llMathInteractionPostItem, llMathInteractionPostItemInstro, llMathInteractionPostItemLike,
          llTvMathInteractionPostItemCommentContainer, rvMathInteractionPostItemPic,
          tvMathInteractionPostItemComment, tvMathInteractionPostItemLikenum, tvMathInteractionPostItemName,
          tvMathInteractionPostItemNum, tvMathInteractionPostItemTime);
    }
    // Turns the numeric id into its full resource name, which ends in id/ followed by the entry
    // name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child becomes a NullPointerException at bind time, not a null field that fails
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

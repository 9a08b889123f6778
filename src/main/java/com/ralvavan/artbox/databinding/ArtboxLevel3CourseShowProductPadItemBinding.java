/*
 * Binds the views of the R.layout.artbox_level3_course_show_product_pad_item layout to typed
 * public fields. inflate builds the view tree and hands its root to bind. bind looks up fourteen
 * child views by ID in a fixed order and passes them, with the root, to the private constructor.
 * If any lookup fails, bind throws a NullPointerException naming that ID, so an instance exists
 * only with every field set. bind casts the root to LinearLayout, which getRoot then returns.
 */
package com.ralvavan.artbox.databinding;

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

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class ArtboxLevel3CourseShowProductPadItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, so callers reach the root as a LinearLayout without
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentLay;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final LinearLayout likeLay;

  @NonNull
  public final LinearLayout medalLay;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView tvBabyAgeDesc;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMedalCount;

  @NonNull
  public final EmojiconTextView tvName;

  @NonNull
  public final EmojiconTextView tvPostTitle;

  /**
   * Private, so instances come only from bind, and only after each lookup there has returned a
   * non-null view.
   */
  private ArtboxLevel3CourseShowProductPadItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentLay, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivCover, @NonNull ImageView ivLike, @NonNull ImageView ivMedal,
      @NonNull LinearLayout likeLay, @NonNull LinearLayout medalLay, @NonNull ImageView playBtn,
      @NonNull TextView tvBabyAgeDesc, @NonNull TextView tvCommentCount,
      @NonNull TextView tvLikeCount, @NonNull TextView tvMedalCount, @NonNull EmojiconTextView tvName,
      @NonNull EmojiconTextView tvPostTitle) {
    this.rootView = rootView;
    this.commentLay = commentLay;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivMedal = ivMedal;
    this.likeLay = likeLay;
    this.medalLay = medalLay;
    this.playBtn = playBtn;
    this.tvBabyAgeDesc = tvBabyAgeDesc;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvMedalCount = tvMedalCount;
    this.tvName = tvName;
    this.tvPostTitle = tvPostTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtboxLevel3CourseShowProductPadItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is left detached, and its XML layout params are not
    // resolved against any container, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtboxLevel3CourseShowProductPadItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then attaches with addView below if asked, so the
    // returned binding wraps this layout's root rather than the parent. parent still supplies the
    // layout params. When attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.artbox_level3_course_show_product_pad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtboxLevel3CourseShowProductPadItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a null result breaks out of this labelled block, id
    // still holds the first ID not found, and the code after the block reports it. For example, if
    // comment_lay is found but iv_avatar is not, the break at the iv_avatar check leaves id equal
    // to R.id.iv_avatar.
    missingId: {
      id = R.id.comment_lay;
      LinearLayout commentLay = ViewBindings.findChildViewById(rootView, id);
      if (commentLay == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.like_lay;
      LinearLayout likeLay = ViewBindings.findChildViewById(rootView, id);
      if (likeLay == null) {
        break missingId;
      }

      id = R.id.medal_lay;
      LinearLayout medalLay = ViewBindings.findChildViewById(rootView, id);
      if (medalLay == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.tv_baby_age_desc;
      TextView tvBabyAgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyAgeDesc == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_medal_count;
      TextView tvMedalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EmojiconTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post_title;
      EmojiconTextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ArtboxLevel3CourseShowProductPadItemBinding((LinearLayout) rootView, commentLay,
          ivAvatar, ivCover, ivLike, ivMedal, likeLay, medalLay, playBtn, tvBabyAgeDesc,
          tvCommentCount, tvLikeCount, tvMedalCount, tvName, tvPostTitle);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry, so
    // the message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

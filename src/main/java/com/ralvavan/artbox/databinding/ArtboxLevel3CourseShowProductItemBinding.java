/*
 * Binds the artbox_level3_course_show_product_item layout: fourteen child views found by id under
 * a LinearLayout root. inflate creates the tree and hands it to bind. bind looks up comment_lay
 * through tv_post_title in a fixed order and builds the instance only when every lookup succeeds.
 * The first id that cannot be found ends the search, and its resource name is put into a thrown
 * NullPointerException. All view fields are final and assigned once by the private constructor.
 */
package com.ralvavan.artbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class ArtboxLevel3CourseShowProductItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the FrameLayout roots of the other bindings in this package.
   * getRoot returns it with that type.
   */
  private final LinearLayout rootView;

  public final LinearLayout commentLay;

  public final CircleImageView ivAvatar;

  public final ImageView ivCover;

  public final ImageView ivLike;

  public final ImageView ivMedal;

  public final LinearLayout likeLay;

  public final LinearLayout medalLay;

  public final ImageView playBtn;

  public final TextView tvBabyAgeDesc;

  public final TextView tvCommentCount;

  public final TextView tvLikeCount;

  public final TextView tvMedalCount;

  public final EmojiconTextView tvName;

  public final EmojiconTextView tvPostTitle;

  /**
   * Private, so every instance comes from bind with fourteen non-null child views.
   */
  private ArtboxLevel3CourseShowProductItemBinding(LinearLayout rootView, LinearLayout commentLay,
      CircleImageView ivAvatar, ImageView ivCover, ImageView ivLike, ImageView ivMedal,
      LinearLayout likeLay, LinearLayout medalLay, ImageView playBtn, TextView tvBabyAgeDesc,
      TextView tvCommentCount, TextView tvLikeCount, TextView tvMedalCount, EmojiconTextView tvName,
      EmojiconTextView tvPostTitle) {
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

  /**
   * Returns the root passed to bind, typed as LinearLayout.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no container layout params.
   */
  public static ArtboxLevel3CourseShowProductItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ArtboxLevel3CourseShowProductItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater size layout params for
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.artbox_level3_course_show_product_item, parent, false);
    // Attachment is a separate step; a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the cast in the constructor call to succeed, and each of
   * the fourteen ids must be found under it.
   */
  public static ArtboxLevel3CourseShowProductItemBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out with id holding that lookup's constant, skipping the rest. If
    // iv_like and tv_name were both missing, only iv_like would be reported, because it is checked
    // first.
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

      // Reached only after all fourteen lookups succeed; a root of another type throws
      // ClassCastException at this cast.
      return new ArtboxLevel3CourseShowProductItemBinding((LinearLayout) rootView, commentLay,
          ivAvatar, ivCover, ivLike, ivMedal, likeLay, medalLay, playBtn, tvBabyAgeDesc,
          tvCommentCount, tvLikeCount, tvMedalCount, tvName, tvPostTitle);
    }
    // Because id holds the constant of the failed lookup, getResourceName can turn it into the
    // readable name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

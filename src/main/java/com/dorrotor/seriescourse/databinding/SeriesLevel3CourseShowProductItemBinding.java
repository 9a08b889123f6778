/*
 * Binds the views of the series_level3_course_show_product_item layout to typed final fields, so
 * callers reach each child without their own lookups. Either inflate overload creates the view
 * tree and hands its root to bind. bind resolves twelve child ids in a fixed order and builds an
 * instance only once every one is found; otherwise it throws, naming the first id that failed.
 * Callers may also call bind directly on a view tree inflated elsewhere, provided its root is an
 * ExCardView.
 */
package com.dorrotor.seriescourse.databinding;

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

import com.dorrotor.base_lib.exposure.view.ExCardView;
import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class SeriesLevel3CourseShowProductItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; its type is fixed by the cast in bind, so a root of
   * any other class never reaches this field.
   */
  @NonNull
  private final ExCardView rootView;

  @NonNull
  public final LinearLayout commentLay;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout likeLay;

  @NonNull
  public final LinearLayout medalLay;

  @NonNull
  public final ImageView playBtn;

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
   * Private so instances come only from bind, which passes each argument only after its lookup
   * returned non-null, so none of these fields is null.
   */
  private SeriesLevel3CourseShowProductItemBinding(@NonNull ExCardView rootView,
      @NonNull LinearLayout commentLay, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivCover, @NonNull ImageView ivLike, @NonNull LinearLayout likeLay,
      @NonNull LinearLayout medalLay, @NonNull ImageView playBtn,
      @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount,
      @NonNull TextView tvMedalCount, @NonNull EmojiconTextView tvName,
      @NonNull EmojiconTextView tvPostTitle) {
    this.rootView = rootView;
    this.commentLay = commentLay;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.likeLay = likeLay;
    this.medalLay = medalLay;
    this.playBtn = playBtn;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvMedalCount = tvMedalCount;
    this.tvName = tvName;
    this.tvPostTitle = tvPostTitle;
  }

  @Override
  @NonNull
  public ExCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesLevel3CourseShowProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent-generated layout params, so its
    // layout_width and layout_height attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesLevel3CourseShowProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // is always false here, and any attaching is done separately below.
    View root = inflater.inflate(R.layout.series_level3_course_show_product_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesLevel3CourseShowProductItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it still holds the id that failed.
      // For example, if only tv_like_count is absent, the first eight lookups succeed, id ends as
      // R.id.tv_like_count, and the views found so far are dropped.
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

      // The cast runs only after all twelve children are found, and throws ClassCastException if
      // the root is not an ExCardView.
      return new SeriesLevel3CourseShowProductItemBinding((ExCardView) rootView, commentLay,
          ivAvatar, ivCover, ivLike, likeLay, medalLay, playBtn, tvCommentCount, tvLikeCount,
          tvMedalCount, tvName, tvPostTitle);
    }
    // getResourceName yields the full package:type/entry name, such as one ending in
    // id/tv_like_count, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

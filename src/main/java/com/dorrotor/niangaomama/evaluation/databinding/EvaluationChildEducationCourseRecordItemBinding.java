/*
 * Binds a record item layout with a ConstraintLayout root to twelve views. These are the user
 * avatar and name, the comment text and count, the like icon, like and comment containers, like
 * count, publish time, course title, tag, and a nested RecyclerView for images. inflate creates
 * the layout and passes it to bind. bind resolves the twelve IDs in a fixed order and throws on
 * the first one missing. The returned binding is then fully populated and holds no further state.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * Public fields are final, so a caller fills a row through these references each time it is
 * reused; the binding itself stores no data.
 */
public final class EvaluationChildEducationCourseRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout commentLay;

  /**
   * Exposed as found. The binding sets no adapter or layout manager on it, so whatever fills this
   * nested list has to set them.
   */
  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayout likeLay;

  /**
   * findChildViewById returns a generic type, so if the view under this ID is of another class,
   * the assignment in bind throws ClassCastException instead of breaking out.
   */
  @NonNull
  public final EmojiconTextView tvComment;

  @NonNull
  public final TextView tvCommentAmount;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvLikeAmount;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final EmojiconTextView tvUserName;

  /**
   * Only bind calls this, once all twelve lookups succeed.
   */
  private EvaluationChildEducationCourseRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout commentLay, @NonNull RecyclerView imageRv, @NonNull ImageView ivLike,
      @NonNull CircleImageView ivUserAvatar, @NonNull LinearLayout likeLay,
      @NonNull EmojiconTextView tvComment, @NonNull TextView tvCommentAmount,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvLikeAmount,
      @NonNull TextView tvPublishTime, @NonNull TextView tvTag,
      @NonNull EmojiconTextView tvUserName) {
    this.rootView = rootView;
    this.commentLay = commentLay;
    this.imageRv = imageRv;
    this.ivLike = ivLike;
    this.ivUserAvatar = ivUserAvatar;
    this.likeLay = likeLay;
    this.tvComment = tvComment;
    this.tvCommentAmount = tvCommentAmount;
    this.tvCourseTitle = tvCourseTitle;
    this.tvLikeAmount = tvLikeAmount;
    this.tvPublishTime = tvPublishTime;
    this.tvTag = tvTag;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationCourseRecordItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationCourseRecordItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.evaluation_child_education_course_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a bind failure leaves the root attached to the parent.
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationCourseRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in field order. For example, if tv_publish_time is absent, the first
    // nine succeed, id is left at R.id.tv_publish_time, the break skips tv_tag and tv_user_name,
    // and the message names tv_publish_time.
    missingId: {
      id = R.id.comment_lay;
      LinearLayout commentLay = ViewBindings.findChildViewById(rootView, id);
      if (commentLay == null) {
        break missingId;
      }

      id = R.id.image_rv;
      RecyclerView imageRv = ViewBindings.findChildViewById(rootView, id);
      if (imageRv == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.like_lay;
      LinearLayout likeLay = ViewBindings.findChildViewById(rootView, id);
      if (likeLay == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      EmojiconTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_amount;
      TextView tvCommentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentAmount == null) {
        break missingId;
      }

      // The course detail and list item layouts share this ID name, but the lookup only searches
      // below this item's root.
      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_like_amount;
      TextView tvLikeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeAmount == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      EmojiconTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // have passed.
      return new EvaluationChildEducationCourseRecordItemBinding((ConstraintLayout) rootView,
          commentLay, imageRv, ivLike, ivUserAvatar, likeLay, tvComment, tvCommentAmount,
          tvCourseTitle, tvLikeAmount, tvPublishTime, tvTag, tvUserName);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, which
    // replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the fifteen required child views of one item layout, plus its
 * RelativeLayout root, so callers can fill the image, text, layout and RecyclerView children
 * without repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind can also be called alone on a root inflated elsewhere. It looks up each child by id
 * in a fixed order and throws on the first one it cannot find. The private constructor stores the
 * results in final fields, so a binding never changes which views it points at.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LearnAdapterCourseDocumentSignlogItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout there, so a root of any other type fails with
   * ClassCastException before any child lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvator;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Only the view reference is held; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerPictures;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelatedCourse;

  @NonNull
  public final TextView tvSignCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all
   * fifteen lookups returned non-null views.
   */
  private LearnAdapterCourseDocumentSignlogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvator, @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llLike, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerPictures, @NonNull TextView tvComment,
      @NonNull TextView tvCommentNum, @NonNull TextView tvLikeNum, @NonNull TextView tvName,
      @NonNull TextView tvRelatedCourse, @NonNull TextView tvSignCount, @NonNull TextView tvTime,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivAvator = ivAvator;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llTop = llTop;
    this.recyclerPictures = recyclerPictures;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvRelatedCourse = tvRelatedCourse;
    this.tvSignCount = tvSignCount;
    this.tvTime = tvTime;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same object given to bind, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflated root gets no LayoutParams from a parent until it is
   * added to some container.
   */
  @NonNull
  public static LearnAdapterCourseDocumentSignlogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnAdapterCourseDocumentSignlogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root itself rather than
    // the parent, while a non-null parent still supplies matching LayoutParams; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.learn_adapter_course_document_signlog_item, parent, false);
    // With attachToParent true the caller must pass a parent, since a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnAdapterCourseDocumentSignlogItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    // Each step writes its id into id before searching, so a break leaves the failing id for the
    // message below; if iv_avator and iv_like are found but iv_share is not, id holds
    // R.id.iv_share and the remaining twelve are never searched.
    missingId: {
      id = R.id.iv_avator;
      // findChildViewById returns null when nothing under rootView has the id; a view with the id
      // but of an incompatible type fails at this assignment with ClassCastException.
      CircleImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler_pictures;
      RecyclerView recyclerPictures = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPictures == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_related_course;
      TextView tvRelatedCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedCourse == null) {
        break missingId;
      }

      id = R.id.tv_sign_count;
      TextView tvSignCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when every lookup in the block succeeded, so each constructor argument is
      // non-null.
      return new LearnAdapterCourseDocumentSignlogItemBinding((RelativeLayout) rootView, ivAvator,
          ivLike, ivShare, llComment, llLike, llTop, recyclerPictures, tvComment, tvCommentNum,
          tvLikeNum, tvName, tvRelatedCourse, tvSignCount, tvTime, viewDivider);
    }
    // Only reached by a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

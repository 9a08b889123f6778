/*
 * Binds a topic row for a search pick list: a RelativeLayout root with two ImageViews, two
 * TextViews and an emoji-capable title. The root is also exposed as rlAddTopicLayout. bind walks
 * the children in a fixed order: hot icon, photo, then the root cast, then the normal, count and
 * title texts. It returns a binding only when all five lookups succeed; otherwise it throws and
 * names the first id that is missing. Both inflate overloads pass their root to bind.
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

public final class BasePickSearchItemTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddTopicHot;

  @NonNull
  public final ImageView ivAddTopicPhoto;

  /**
   * Refers to the root view, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlAddTopicLayout;

  @NonNull
  public final TextView tvAddTopicNormal;

  @NonNull
  public final TextView tvAddTopicNum;

  /**
   * Typed as EmojiconTextView; the matching view in the layout must be of that class, or the
   * lookup assignment throws ClassCastException.
   */
  @NonNull
  public final EmojiconTextView tvAddTopicTitle;

  private BasePickSearchItemTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddTopicHot, @NonNull ImageView ivAddTopicPhoto,
      @NonNull RelativeLayout rlAddTopicLayout, @NonNull TextView tvAddTopicNormal,
      @NonNull TextView tvAddTopicNum, @NonNull EmojiconTextView tvAddTopicTitle) {
    this.rootView = rootView;
    this.ivAddTopicHot = ivAddTopicHot;
    this.ivAddTopicPhoto = ivAddTopicPhoto;
    this.rlAddTopicLayout = rlAddTopicLayout;
    this.tvAddTopicNormal = tvAddTopicNormal;
    this.tvAddTopicNum = tvAddTopicNum;
    this.tvAddTopicTitle = tvAddTopicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePickSearchItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePickSearchItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params. The addView below
    // performs the attach and needs parent to be non-null.
    View root = inflater.inflate(R.layout.base_pick_search_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePickSearchItemTopicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_add_topic_hot;
      ImageView ivAddTopicHot = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTopicHot == null) {
        break missingId;
      }

      id = R.id.iv_add_topic_photo;
      ImageView ivAddTopicPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTopicPhoto == null) {
        break missingId;
      }

      // The root cannot be missing, so it is taken by cast and id is left unchanged. A failure
      // after this point still reports the lookup that failed next.
      RelativeLayout rlAddTopicLayout = (RelativeLayout) rootView;

      id = R.id.tv_add_topic_normal;
      TextView tvAddTopicNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTopicNormal == null) {
        break missingId;
      }

      // Each check overwrites id before it searches, which keeps the reported name tied to the
      // failing lookup.
      id = R.id.tv_add_topic_num;
      TextView tvAddTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTopicNum == null) {
        break missingId;
      }

      id = R.id.tv_add_topic_title;
      EmojiconTextView tvAddTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTopicTitle == null) {
        break missingId;
      }

      // Constructed only after all five lookups have succeeded.
      return new BasePickSearchItemTopicBinding((RelativeLayout) rootView, ivAddTopicHot,
          ivAddTopicPhoto, rlAddTopicLayout, tvAddTopicNormal, tvAddTopicNum, tvAddTopicTitle);
    }
    // For example, if the two images and tv_add_topic_normal exist but tv_add_topic_num does not,
    // id holds tv_add_topic_num. The message names it, and tv_add_topic_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

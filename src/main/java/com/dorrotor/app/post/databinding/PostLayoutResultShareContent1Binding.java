/*
 * Binds the post_layout_result_share_content1 layout. It is a LinearLayout root holding an app
 * logo, a QR code image, a share picture, a circular avatar, an app-name TextView and four
 * EmojiconTextViews for author, content, creation time and title. inflate produces the tree and
 * hands it to bind, which looks up each child by ID in declaration order and throws on the first
 * one absent. The root serves twice: getRoot returns it, and it is also stored as llSharePic, so
 * both refer to the same LinearLayout object.
 */
package com.dorrotor.app.post.databinding;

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

public final class PostLayoutResultShareContent1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivSharePic;

  @NonNull
  public final CircleImageView ivUserAvatar;

  /**
   * This is the same object as rootView; bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final LinearLayout llSharePic;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final EmojiconTextView tvAuthorName;

  @NonNull
  public final EmojiconTextView tvPostContent;

  @NonNull
  public final EmojiconTextView tvPostCreateTime;

  @NonNull
  public final EmojiconTextView tvPostTitle;

  /**
   * Parameter order mirrors field order. Several arguments share the ImageView or EmojiconTextView
   * type, so a reordering mistake would still compile.
   */
  private PostLayoutResultShareContent1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAppLogo, @NonNull ImageView ivQrcode, @NonNull ImageView ivSharePic,
      @NonNull CircleImageView ivUserAvatar, @NonNull LinearLayout llSharePic,
      @NonNull TextView tvAppName, @NonNull EmojiconTextView tvAuthorName,
      @NonNull EmojiconTextView tvPostContent, @NonNull EmojiconTextView tvPostCreateTime,
      @NonNull EmojiconTextView tvPostTitle) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.ivQrcode = ivQrcode;
    this.ivSharePic = ivSharePic;
    this.ivUserAvatar = ivUserAvatar;
    this.llSharePic = llSharePic;
    this.tvAppName = tvAppName;
    this.tvAuthorName = tvAuthorName;
    this.tvPostContent = tvPostContent;
    this.tvPostCreateTime = tvPostCreateTime;
    this.tvPostTitle = tvPostTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostLayoutResultShareContent1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostLayoutResultShareContent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets its layout parameters apply to the root without
    // adding the root yet.
    View root = inflater.inflate(R.layout.post_layout_result_share_content1, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostLayoutResultShareContent1Binding bind(@NonNull View rootView) {
    // A missing child view records its ID so the error can name it.
    int id;
    missingId: {
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, R.id.iv_app_logo);
      if (ivAppLogo == null) {
        id = R.id.iv_app_logo;
        break missingId;
      }

      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, R.id.iv_qrcode);
      if (ivQrcode == null) {
        id = R.id.iv_qrcode;
        break missingId;
      }

      ImageView ivSharePic = ViewBindings.findChildViewById(rootView, R.id.iv_share_pic);
      if (ivSharePic == null) {
        id = R.id.iv_share_pic;
        break missingId;
      }

      // The variable is typed CircleImageView, so the view with this ID must be that class, or the
      // assignment fails with ClassCastException here.
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_user_avatar);
      if (ivUserAvatar == null) {
        id = R.id.iv_user_avatar;
        break missingId;
      }

      // llSharePic names the root itself. The lookup helper only searches below the root, so the
      // root is taken by cast, and there is no missing-ID branch for it.
      LinearLayout llSharePic = (LinearLayout) rootView;

      TextView tvAppName = ViewBindings.findChildViewById(rootView, R.id.tv_app_name);
      if (tvAppName == null) {
        id = R.id.tv_app_name;
        break missingId;
      }

      // The four EmojiconTextView lookups follow tvAppName. If the root is not a LinearLayout, the
      // cast above throws ClassCastException before any of them run.
      EmojiconTextView tvAuthorName = ViewBindings.findChildViewById(rootView, R.id.tv_author_name);
      if (tvAuthorName == null) {
        id = R.id.tv_author_name;
        break missingId;
      }

      EmojiconTextView tvPostContent = ViewBindings.findChildViewById(rootView, R.id.tv_post_content);
      if (tvPostContent == null) {
        id = R.id.tv_post_content;
        break missingId;
      }

      EmojiconTextView tvPostCreateTime = ViewBindings.findChildViewById(rootView, R.id.tv_post_create_time);
      if (tvPostCreateTime == null) {
        id = R.id.tv_post_create_time;
        break missingId;
      }

      EmojiconTextView tvPostTitle = ViewBindings.findChildViewById(rootView, R.id.tv_post_title);
      if (tvPostTitle == null) {
        id = R.id.tv_post_title;
        break missingId;
      }

      return new PostLayoutResultShareContent1Binding((LinearLayout) rootView, ivAppLogo, ivQrcode,
          ivSharePic, ivUserAvatar, llSharePic, tvAppName, tvAuthorName, tvPostContent,
          tvPostCreateTime, tvPostTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the post_layout_result_share_content2 layout: a LinearLayout root with a FrameLayout
 * share-picture holder, QR code and share images, a circular avatar and four EmojiconTextViews.
 * The two inflate overloads create the tree and call bind, which resolves each child by ID in a
 * fixed order and builds the binding only when none is missing. llSharePic is not looked up: it is
 * the root cast to LinearLayout, so the field and getRoot return the same object.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class PostLayoutResultShareContent2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the FrameLayout found under fl_share_pic. ivSharePic is looked up separately from
   * rootView, so the binding does not depend on it being nested here.
   */
  @NonNull
  public final FrameLayout flSharePic;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivSharePic;

  @NonNull
  public final CircleImageView ivUserAvatar;

  /**
   * This aliases rootView, so changing llSharePic's properties changes the root.
   */
  @NonNull
  public final LinearLayout llSharePic;

  @NonNull
  public final EmojiconTextView tvAuthorName;

  @NonNull
  public final EmojiconTextView tvPostContent;

  @NonNull
  public final EmojiconTextView tvPostCreateTime;

  @NonNull
  public final EmojiconTextView tvPostTitle;

  private PostLayoutResultShareContent2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSharePic, @NonNull ImageView ivQrcode, @NonNull ImageView ivSharePic,
      @NonNull CircleImageView ivUserAvatar, @NonNull LinearLayout llSharePic,
      @NonNull EmojiconTextView tvAuthorName, @NonNull EmojiconTextView tvPostContent,
      @NonNull EmojiconTextView tvPostCreateTime, @NonNull EmojiconTextView tvPostTitle) {
    this.rootView = rootView;
    this.flSharePic = flSharePic;
    this.ivQrcode = ivQrcode;
    this.ivSharePic = ivSharePic;
    this.ivUserAvatar = ivUserAvatar;
    this.llSharePic = llSharePic;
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
  public static PostLayoutResultShareContent2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no parent layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostLayoutResultShareContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root; attaching is done
    // by addView below.
    View root = inflater.inflate(R.layout.post_layout_result_share_content2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostLayoutResultShareContent2Binding bind(@NonNull View rootView) {
    // A missing child view records its ID so the error can name it.
    int id;
    missingId: {
      // This is the first lookup, so if fl_share_pic is absent the error names it even when later
      // views are also absent.
      FrameLayout flSharePic = ViewBindings.findChildViewById(rootView, R.id.fl_share_pic);
      if (flSharePic == null) {
        id = R.id.fl_share_pic;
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

      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_user_avatar);
      if (ivUserAvatar == null) {
        id = R.id.iv_user_avatar;
        break missingId;
      }

      // The root is cast here as well as in the constructor call. A root that is not a
      // LinearLayout throws ClassCastException at this point, after the four lookups above have
      // run.
      LinearLayout llSharePic = (LinearLayout) rootView;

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

      // Reached only after all eight lookups succeed. flSharePic leads the argument list to match
      // the constructor.
      return new PostLayoutResultShareContent2Binding((LinearLayout) rootView, flSharePic, ivQrcode,
          ivSharePic, ivUserAvatar, llSharePic, tvAuthorName, tvPostContent, tvPostCreateTime,
          tvPostTitle);
    }
    // Converts the stored ID to its resource name, in a package:id/tv_post_title form for example,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

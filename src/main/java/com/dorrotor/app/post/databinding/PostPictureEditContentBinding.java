/*
 * Binds the post_picture_edit_content layout, whose root is a LinearLayout, to typed fields for
 * its title and body edit fields, length labels and add containers. inflate builds the tree and
 * passes it to bind, which checks twelve IDs in a fixed order and hands the results to the private
 * constructor. The view with ID post_picture_edit_content_title is not stored itself but wrapped
 * in a nested BaseWidgetViewTitleBinding. The first missing view stops binding with a
 * NullPointerException naming its ID.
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

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.dorrotor.base_lib.widget.span.NgmmSpanEditText;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;
import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class PostPictureEditContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddGoods;

  @NonNull
  public final LinearLayout llAddTopic;

  @NonNull
  public final EmojiconEditText postArticleTitle;

  @NonNull
  public final LinearLayout postArticleTitleInfoContainer;

  /**
   * Bound from post_content_edit_editText, whose ID ends in camel case; the layout element must be
   * a NgmmSpanEditText or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NgmmSpanEditText postContentEditEditText;

  @NonNull
  public final LinearLayout postPictureEditContentAddFlagsContainer;

  @NonNull
  public final ImageView postPictureEditContentAddFlagsTipsAddGoods;

  @NonNull
  public final LinearLayout postPictureEditContentAddFlagsTipsContainer;

  /**
   * Holds the nested binding of the title view rather than a View, so the title's own root and
   * children are reached through this object.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding postPictureEditContentTitle;

  @NonNull
  public final EmojiconTextView postTitleNumber;

  /**
   * This label and tvPostMaxLength are bound from tv_post_current_length and tv_post_max_length;
   * nothing in this class sets their text.
   */
  @NonNull
  public final TextView tvPostCurrentLength;

  @NonNull
  public final TextView tvPostMaxLength;

  private PostPictureEditContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddGoods, @NonNull LinearLayout llAddTopic,
      @NonNull EmojiconEditText postArticleTitle,
      @NonNull LinearLayout postArticleTitleInfoContainer,
      @NonNull NgmmSpanEditText postContentEditEditText,
      @NonNull LinearLayout postPictureEditContentAddFlagsContainer,
      @NonNull ImageView postPictureEditContentAddFlagsTipsAddGoods,
      @NonNull LinearLayout postPictureEditContentAddFlagsTipsContainer,
      @NonNull BaseWidgetViewTitleBinding postPictureEditContentTitle,
      @NonNull EmojiconTextView postTitleNumber, @NonNull TextView tvPostCurrentLength,
      @NonNull TextView tvPostMaxLength) {
    this.rootView = rootView;
    this.llAddGoods = llAddGoods;
    this.llAddTopic = llAddTopic;
    this.postArticleTitle = postArticleTitle;
    this.postArticleTitleInfoContainer = postArticleTitleInfoContainer;
    this.postContentEditEditText = postContentEditEditText;
    this.postPictureEditContentAddFlagsContainer = postPictureEditContentAddFlagsContainer;
    this.postPictureEditContentAddFlagsTipsAddGoods = postPictureEditContentAddFlagsTipsAddGoods;
    this.postPictureEditContentAddFlagsTipsContainer = postPictureEditContentAddFlagsTipsContainer;
    this.postPictureEditContentTitle = postPictureEditContentTitle;
    this.postTitleNumber = postTitleNumber;
    this.tvPostCurrentLength = tvPostCurrentLength;
    this.tvPostMaxLength = tvPostMaxLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostPictureEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPictureEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root gets matching LayoutParams; when
    // attachToParent is true, parent must be non-null, since addView is called on it before bind
    // runs.
    View root = inflater.inflate(R.layout.post_picture_edit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPictureEditContentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.ll_add_goods;
      LinearLayout llAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (llAddGoods == null) {
        break missingId;
      }

      id = R.id.ll_add_topic;
      LinearLayout llAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (llAddTopic == null) {
        break missingId;
      }

      id = R.id.post_article_title;
      EmojiconEditText postArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (postArticleTitle == null) {
        break missingId;
      }

      id = R.id.post_article_title_info_container;
      LinearLayout postArticleTitleInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (postArticleTitleInfoContainer == null) {
        break missingId;
      }

      id = R.id.post_content_edit_editText;
      NgmmSpanEditText postContentEditEditText = ViewBindings.findChildViewById(rootView, id);
      if (postContentEditEditText == null) {
        break missingId;
      }

      id = R.id.post_picture_edit_content_add_flags_container;
      LinearLayout postPictureEditContentAddFlagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (postPictureEditContentAddFlagsContainer == null) {
        break missingId;
      }

      id = R.id.post_picture_edit_content_add_flags_tips_add_goods;
      ImageView postPictureEditContentAddFlagsTipsAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (postPictureEditContentAddFlagsTipsAddGoods == null) {
        break missingId;
      }

      id = R.id.post_picture_edit_content_add_flags_tips_container;
      LinearLayout postPictureEditContentAddFlagsTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (postPictureEditContentAddFlagsTipsContainer == null) {
        break missingId;
      }

      id = R.id.post_picture_edit_content_title;
      // Looked up as a plain View because only the wrapping binding is kept; the null check comes
      // first so that a missing title is reported under this ID.
      View postPictureEditContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (postPictureEditContentTitle == null) {
        break missingId;
      }
      // The nested bind runs before the last three lookups, so if it throws, those lookups never
      // run and its own exception reaches the caller.
      BaseWidgetViewTitleBinding binding_postPictureEditContentTitle = BaseWidgetViewTitleBinding.bind(postPictureEditContentTitle);

      id = R.id.post_title_number;
      EmojiconTextView postTitleNumber = ViewBindings.findChildViewById(rootView, id);
      if (postTitleNumber == null) {
        break missingId;
      }

      id = R.id.tv_post_current_length;
      TextView tvPostCurrentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCurrentLength == null) {
        break missingId;
      }

      id = R.id.tv_post_max_length;
      TextView tvPostMaxLength = ViewBindings.findChildViewById(rootView, id);
      if (tvPostMaxLength == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // only after all twelve lookups and the nested bind have passed.
      return new PostPictureEditContentBinding((LinearLayout) rootView, llAddGoods, llAddTopic,
          postArticleTitle, postArticleTitleInfoContainer, postContentEditEditText,
          postPictureEditContentAddFlagsContainer, postPictureEditContentAddFlagsTipsAddGoods,
          postPictureEditContentAddFlagsTipsContainer, binding_postPictureEditContentTitle,
          postTitleNumber, tvPostCurrentLength, tvPostMaxLength);
    }
    // For example, if only tv_post_max_length is missing, the eleven earlier lookups and the
    // nested bind succeed, id still holds R.id.tv_post_max_length, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

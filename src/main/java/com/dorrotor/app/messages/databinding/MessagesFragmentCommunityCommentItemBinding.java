/*
 * Holds typed references to the views of one community comment list item, a layout whose root is a
 * RelativeLayout. The inflate overloads create that layout and pass its root to bind. Bind checks
 * nine children by id in a fixed order and hands them, plus the root itself, to the private
 * constructor. The root is exposed twice, through getRoot and through the public
 * messagesFragComCommentItem field, which point at the same object. Bind throws on the first
 * missing child, so a returned binding has no null fields.
 */
package com.dorrotor.app.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * Instances are immutable, and each field refers to a view inside the single tree passed to bind.
 */
public final class MessagesFragmentCommunityCommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMessagesYourMessage;

  /**
   * Same object as the private root, so code can reach the item's RelativeLayout through this
   * public field as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout messagesFragComCommentItem;

  @NonNull
  public final CircleImageView messagesFragComCommentItemHead;

  @NonNull
  public final ImageView messagesFragComCommentItemHeadTag;

  @NonNull
  public final EmojiconTextView messagesFragComCommentItemMessageContent;

  @NonNull
  public final ImageView messagesFragComCommentItemMessagePhoto;

  @NonNull
  public final EmojiconTextView messagesFragComCommentItemName;

  @NonNull
  public final TextView messagesFragComCommentItemTime;

  /**
   * Looked up under the messages_frag_com_noti_item_message_more id, so the item layout must
   * define a view with that exact id.
   */
  @NonNull
  public final TextView messagesFragComNotiItemMessageMore;

  /**
   * Bound by the ids tv_messages_yourMessage and ll_messages_yourMessage, which the notification
   * item binding also requires in its own layout.
   */
  @NonNull
  public final EmojiconTextView tvMessagesYourMessage;

  private MessagesFragmentCommunityCommentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMessagesYourMessage, @NonNull RelativeLayout messagesFragComCommentItem,
      @NonNull CircleImageView messagesFragComCommentItemHead,
      @NonNull ImageView messagesFragComCommentItemHeadTag,
      @NonNull EmojiconTextView messagesFragComCommentItemMessageContent,
      @NonNull ImageView messagesFragComCommentItemMessagePhoto,
      @NonNull EmojiconTextView messagesFragComCommentItemName,
      @NonNull TextView messagesFragComCommentItemTime,
      @NonNull TextView messagesFragComNotiItemMessageMore,
      @NonNull EmojiconTextView tvMessagesYourMessage) {
    this.rootView = rootView;
    this.llMessagesYourMessage = llMessagesYourMessage;
    this.messagesFragComCommentItem = messagesFragComCommentItem;
    this.messagesFragComCommentItemHead = messagesFragComCommentItemHead;
    this.messagesFragComCommentItemHeadTag = messagesFragComCommentItemHeadTag;
    this.messagesFragComCommentItemMessageContent = messagesFragComCommentItemMessageContent;
    this.messagesFragComCommentItemMessagePhoto = messagesFragComCommentItemMessagePhoto;
    this.messagesFragComCommentItemName = messagesFragComCommentItemName;
    this.messagesFragComCommentItemTime = messagesFragComCommentItemTime;
    this.messagesFragComNotiItemMessageMore = messagesFragComNotiItemMessageMore;
    this.tvMessagesYourMessage = tvMessagesYourMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesFragmentCommunityCommentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is attached nowhere and gets no layout params from a parent, so the
    // caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesFragmentCommunityCommentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines, and the parent, if given, is passed only so the
    // inflater can build layout params for the root. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.messages_fragment_community_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesFragmentCommunityCommentItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out with id still set to that child and skips the rest. For
    // example, if the head image is missing, the error names messages_frag_com_comment_item_head
    // and the seven later lookups never run.
    missingId: {
      id = R.id.ll_messages_yourMessage;
      LinearLayout llMessagesYourMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessagesYourMessage == null) {
        break missingId;
      }

      // The item's RelativeLayout is the root view, not a child below it, so it is taken by a cast
      // rather than a lookup. This cast, and the one at construction, throw ClassCastException if
      // the root is some other type.
      RelativeLayout messagesFragComCommentItem = (RelativeLayout) rootView;

      id = R.id.messages_frag_com_comment_item_head;
      CircleImageView messagesFragComCommentItemHead = ViewBindings.findChildViewById(rootView, id);
      if (messagesFragComCommentItemHead == null) {
        break missingId;
      }

      id = R.id.messages_frag_com_comment_item_head_tag;
      ImageView messagesFragComCommentItemHeadTag = ViewBindings.findChildViewById(rootView, id);
      if (messagesFragComCommentItemHeadTag == null) {
        break missingId;
      }

      id = R.id.messages_frag_com_comment_item_message_content;
      EmojiconTextView messagesFragComCommentItemMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (messagesFragComCommentItemMessageContent == null) {
        break missingId;
      }

      id = R.id.messages_frag_com_comment_item_message_photo;
      ImageView messagesFragComCommentItemMessagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (messagesFragComCommentItemMessagePhoto == null) {
        break missingId;
      }

      id = R.id.messages_frag_com_comment_item_name;
      EmojiconTextView messagesFragComCommentItemName = ViewBindings.findChildViewById(rootView, id);
      if (messagesFragComCommentItemName == null) {
        break missingId;
      }

      id = R.id.messages_frag_com_comment_item_time;
      TextView messagesFragComCommentItemTime = ViewBindings.findChildViewById(rootView, id);
      if (messagesFragComCommentItemTime == null) {
        break missingId;
      }

      id = R.id.messages_frag_com_noti_item_message_more;
      TextView messagesFragComNotiItemMessageMore = ViewBindings.findChildViewById(rootView, id);
      if (messagesFragComNotiItemMessageMore == null) {
        break missingId;
      }

      id = R.id.tv_messages_yourMessage;
      EmojiconTextView tvMessagesYourMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagesYourMessage == null) {
        break missingId;
      }

      return new MessagesFragmentCommunityCommentItemBinding((RelativeLayout) rootView,
          llMessagesYourMessage, messagesFragComCommentItem, messagesFragComCommentItemHead,
          messagesFragComCommentItemHeadTag, messagesFragComCommentItemMessageContent,
          messagesFragComCommentItemMessagePhoto, messagesFragComCommentItemName,
          messagesFragComCommentItemTime, messagesFragComNotiItemMessageMore,
          tvMessagesYourMessage);
    }
    // The numeric id is turned into its package:type/name string so the exception message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

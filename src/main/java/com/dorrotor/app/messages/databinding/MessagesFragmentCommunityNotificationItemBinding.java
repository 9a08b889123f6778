/*
 * Holds typed references to the views of one community notification list item, a layout whose root
 * is a RelativeLayout. The inflate overloads create the layout and pass its root to bind, which
 * finds nine children by id in a fixed order and hands them to the private constructor. Unlike the
 * comment item binding, the item root has no public field, and the RelativeLayout that is public
 * here, messagesFragComNotiItemHeadContainer, is a child found by id. Bind throws on the first
 * absent child, so a returned binding has no null fields.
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
 * Each field is final and refers to a view within the single tree given to bind.
 */
public final class MessagesFragmentCommunityNotificationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMessagesYourMessage;

  @NonNull
  public final CircleImageView messagesFragComNotiItemHead;

  /**
   * A separate RelativeLayout below the root, found by its own id, not the root itself.
   */
  @NonNull
  public final RelativeLayout messagesFragComNotiItemHeadContainer;

  @NonNull
  public final ImageView messagesFragComNotiItemHeadTag;

  @NonNull
  public final EmojiconTextView messagesFragComNotiItemMessageContent;

  @NonNull
  public final ImageView messagesFragComNotiItemMessagePhoto;

  @NonNull
  public final EmojiconTextView messagesFragComNotiItemName;

  @NonNull
  public final TextView messagesFragComNotiItemTime;

  /**
   * tv_messages_yourMessage and ll_messages_yourMessage are the same ids the comment item binding
   * requires in its own layout.
   */
  @NonNull
  public final EmojiconTextView tvMessagesYourMessage;

  private MessagesFragmentCommunityNotificationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMessagesYourMessage,
      @NonNull CircleImageView messagesFragComNotiItemHead,
      @NonNull RelativeLayout messagesFragComNotiItemHeadContainer,
      @NonNull ImageView messagesFragComNotiItemHeadTag,
      @NonNull EmojiconTextView messagesFragComNotiItemMessageContent,
      @NonNull ImageView messagesFragComNotiItemMessagePhoto,
      @NonNull EmojiconTextView messagesFragComNotiItemName,
      @NonNull TextView messagesFragComNotiItemTime,
      @NonNull EmojiconTextView tvMessagesYourMessage) {
    this.rootView = rootView;
    this.llMessagesYourMessage = llMessagesYourMessage;
    this.messagesFragComNotiItemHead = messagesFragComNotiItemHead;
    this.messagesFragComNotiItemHeadContainer = messagesFragComNotiItemHeadContainer;
    this.messagesFragComNotiItemHeadTag = messagesFragComNotiItemHeadTag;
    this.messagesFragComNotiItemMessageContent = messagesFragComNotiItemMessageContent;
    this.messagesFragComNotiItemMessagePhoto = messagesFragComNotiItemMessagePhoto;
    this.messagesFragComNotiItemName = messagesFragComNotiItemName;
    this.messagesFragComNotiItemTime = messagesFragComNotiItemTime;
    this.tvMessagesYourMessage = tvMessagesYourMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesFragmentCommunityNotificationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesFragmentCommunityNotificationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the parent only shapes the root's layout params. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.messages_fragment_community_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesFragmentCommunityNotificationItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break exits with id still naming the child that failed, and later lookups are skipped. For
    // example, if the head container is missing, the error names
    // messages_frag_com_noti_item_head_container and the six lookups after it never run.
    missingId: {
      id = R.id.ll_messages_yourMessage;
      LinearLayout llMessagesYourMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessagesYourMessage == null) {
        break missingId;
      }

      id = R.id.messages_frag_com_noti_item_head;
      CircleImageView messagesFragComNotiItemHead = ViewBindings.findChildViewById(rootView, id);
      if (messagesFragComNotiItemHead == null) {
        break missingId;
      }

      id = R.id.messages_frag_com_noti_item_head_container;
      RelativeLayout messagesFragComNotiItemHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (messagesFragComNotiItemHeadContainer == null) {
        break missingId;
      }

      id = R.id.messages_frag_com_noti_item_head_tag;
      ImageView messagesFragComNotiItemHeadTag = ViewBindings.findChildViewById(rootView, id);
      if (messagesFragComNotiItemHeadTag == null) {
        break missingId;
      }

      id = R.id.messages_frag_com_noti_item_message_content;
      EmojiconTextView messagesFragComNotiItemMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (messagesFragComNotiItemMessageContent == null) {
        break missingId;
      }

      id = R.id.messages_frag_com_noti_item_message_photo;
      ImageView messagesFragComNotiItemMessagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (messagesFragComNotiItemMessagePhoto == null) {
        break missingId;
      }

      id = R.id.messages_frag_com_noti_item_name;
      EmojiconTextView messagesFragComNotiItemName = ViewBindings.findChildViewById(rootView, id);
      if (messagesFragComNotiItemName == null) {
        break missingId;
      }

      id = R.id.messages_frag_com_noti_item_time;
      TextView messagesFragComNotiItemTime = ViewBindings.findChildViewById(rootView, id);
      if (messagesFragComNotiItemTime == null) {
        break missingId;
      }

      id = R.id.tv_messages_yourMessage;
      EmojiconTextView tvMessagesYourMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagesYourMessage == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout, and any other root type throws a
      // ClassCastException here even after every child was found.
      return new MessagesFragmentCommunityNotificationItemBinding((RelativeLayout) rootView,
          llMessagesYourMessage, messagesFragComNotiItemHead, messagesFragComNotiItemHeadContainer,
          messagesFragComNotiItemHeadTag, messagesFragComNotiItemMessageContent,
          messagesFragComNotiItemMessagePhoto, messagesFragComNotiItemName,
          messagesFragComNotiItemTime, tvMessagesYourMessage);
    }
    // getResourceName yields the package:type/name form of the failed id, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

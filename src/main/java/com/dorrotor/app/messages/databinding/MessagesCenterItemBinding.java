/*
 * Binds the message-center item layout, whose root is the custom MessageCenterItemView, exposing a
 * content container, an icon and four TextViews. MessagesActivityCenterBinding.bind calls this
 * bind three times, once per included section, so one class serves the customer, system and wealth
 * entries. Each call yields a separate instance over a separate subtree. bind resolves the
 * children in a fixed order and throws, naming the first missing ID.
 */
package com.dorrotor.app.messages.databinding;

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

import com.dorrotor.app.messages.index.widget.MessageCenterItemView;
import com.ralvavan.nicobox.R;

public final class MessagesCenterItemBinding implements ViewBinding {
  /**
   * Typed as MessageCenterItemView so getRoot hands callers the custom view's own API without a
   * cast.
   */
  @NonNull
  private final MessageCenterItemView rootView;

  /**
   * The container and the text views are found independently by ID; bind does not check which of
   * them sit inside this container.
   */
  @NonNull
  public final LinearLayout messagesCenterItemContent;

  @NonNull
  public final ImageView messagesCenterItemIcon;

  @NonNull
  public final TextView messagesCenterItemMessage;

  @NonNull
  public final TextView messagesCenterItemName;

  @NonNull
  public final TextView messagesCenterItemNotice;

  @NonNull
  public final TextView messagesCenterItemTime;

  private MessagesCenterItemBinding(@NonNull MessageCenterItemView rootView,
      @NonNull LinearLayout messagesCenterItemContent, @NonNull ImageView messagesCenterItemIcon,
      @NonNull TextView messagesCenterItemMessage, @NonNull TextView messagesCenterItemName,
      @NonNull TextView messagesCenterItemNotice, @NonNull TextView messagesCenterItemTime) {
    this.rootView = rootView;
    this.messagesCenterItemContent = messagesCenterItemContent;
    this.messagesCenterItemIcon = messagesCenterItemIcon;
    this.messagesCenterItemMessage = messagesCenterItemMessage;
    this.messagesCenterItemName = messagesCenterItemName;
    this.messagesCenterItemNotice = messagesCenterItemNotice;
    this.messagesCenterItemTime = messagesCenterItemTime;
  }

  @Override
  @NonNull
  public MessageCenterItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the item's own root; manual attaching needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.messages_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesCenterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks with id set to that ID; success returns from inside the block.
    missingId: {
      id = R.id.messages_center_item_content;
      LinearLayout messagesCenterItemContent = ViewBindings.findChildViewById(rootView, id);
      if (messagesCenterItemContent == null) {
        break missingId;
      }

      id = R.id.messages_center_item_icon;
      ImageView messagesCenterItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (messagesCenterItemIcon == null) {
        break missingId;
      }

      id = R.id.messages_center_item_message;
      TextView messagesCenterItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (messagesCenterItemMessage == null) {
        break missingId;
      }

      id = R.id.messages_center_item_name;
      TextView messagesCenterItemName = ViewBindings.findChildViewById(rootView, id);
      if (messagesCenterItemName == null) {
        break missingId;
      }

      id = R.id.messages_center_item_notice;
      TextView messagesCenterItemNotice = ViewBindings.findChildViewById(rootView, id);
      if (messagesCenterItemNotice == null) {
        break missingId;
      }

      id = R.id.messages_center_item_time;
      TextView messagesCenterItemTime = ViewBindings.findChildViewById(rootView, id);
      if (messagesCenterItemTime == null) {
        break missingId;
      }

      // When called from MessagesActivityCenterBinding, rootView is the included view found by ID,
      // so that include must resolve to a MessageCenterItemView root or this cast throws
      // ClassCastException.
      return new MessagesCenterItemBinding((MessageCenterItemView) rootView,
          messagesCenterItemContent, messagesCenterItemIcon, messagesCenterItemMessage,
          messagesCenterItemName, messagesCenterItemNotice, messagesCenterItemTime);
    }
    // For example, if the notice view is missing in the system section, id ends at
    // messages_center_item_notice's ID, the message names it, and the outer center bind stops
    // before its title and wealth lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the shared title bar layout, rooted at MessageTitleBar, with a back ImageView and two
 * TextViews. The center, setting and wealth bindings here each call this bind on their included
 * title view. bind resolves the three children in order and returns an instance or throws, naming
 * the first missing ID.
 */
package com.dorrotor.app.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.app.messages.common.MessageTitleBar;
import com.ralvavan.nicobox.R;

public final class MessagesCommonTitleBinding implements ViewBinding {
  @NonNull
  private final MessageTitleBar rootView;

  @NonNull
  public final ImageView messagesCommonTitleBack;

  @NonNull
  public final TextView messagesCommonTitleContent;

  /**
   * Required like the other two, so a layout without it makes every including screen fail inside
   * its own bind.
   */
  @NonNull
  public final TextView messagesCommonTitleSetting;

  private MessagesCommonTitleBinding(@NonNull MessageTitleBar rootView,
      @NonNull ImageView messagesCommonTitleBack,
      @NonNull TextView messagesCommonTitleContent, @NonNull TextView messagesCommonTitleSetting) {
    this.rootView = rootView;
    this.messagesCommonTitleBack = messagesCommonTitleBack;
    this.messagesCommonTitleContent = messagesCommonTitleContent;
    this.messagesCommonTitleSetting = messagesCommonTitleSetting;
  }

  @Override
  @NonNull
  public MessageTitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the MessageTitleBar root itself; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.messages_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesCommonTitleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding that ID; the code after the block runs only
    // then.
    missingId: {
      id = R.id.messages_common_title_back;
      ImageView messagesCommonTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (messagesCommonTitleBack == null) {
        break missingId;
      }

      id = R.id.messages_common_title_content;
      TextView messagesCommonTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (messagesCommonTitleContent == null) {
        break missingId;
      }

      id = R.id.messages_common_title_setting;
      TextView messagesCommonTitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (messagesCommonTitleSetting == null) {
        break missingId;
      }

      // The cast requires the layout root, or an included root, to be a MessageTitleBar.
      return new MessagesCommonTitleBinding((MessageTitleBar) rootView, messagesCommonTitleBack,
          messagesCommonTitleContent, messagesCommonTitleSetting);
    }
    // For example, with only the setting view absent, id ends at messages_common_title_setting's
    // ID, and this exception propagates out of the calling screen's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

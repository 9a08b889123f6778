/*
 * Binds the message settings screen: a LinearLayout root with the shared message title bar, a
 * Button under switch_notification and three TextViews. inflate creates the tree and hands its
 * root to bind. bind resolves the children in a fixed order, binding the title bar first, and
 * either returns a populated instance or throws, naming the first ID that has no view.
 */
package com.dorrotor.app.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class MessagesActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MessagesCommonTitleBinding messagesActivitySettingTitle;

  /**
   * Typed as Button; a view of another type under this ID would fail with ClassCastException at
   * the assignment in bind, not with the missing-view message.
   */
  @NonNull
  public final Button switchNotification;

  @NonNull
  public final TextView tvSwitchStatus;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTermStatus;

  private MessagesActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull MessagesCommonTitleBinding messagesActivitySettingTitle,
      @NonNull Button switchNotification, @NonNull TextView tvSwitchStatus,
      @NonNull TextView tvTerm, @NonNull TextView tvTermStatus) {
    this.rootView = rootView;
    this.messagesActivitySettingTitle = messagesActivitySettingTitle;
    this.switchNotification = switchNotification;
    this.tvSwitchStatus = tvSwitchStatus;
    this.tvTerm = tvTerm;
    this.tvTermStatus = tvTermStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, not parent; with attachToParent
    // true, parent must be non-null for the addView.
    View root = inflater.inflate(R.layout.messages_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id holding the failing ID; a full set of views returns from
    // inside the block.
    missingId: {
      id = R.id.messages_activity_setting_title;
      View messagesActivitySettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (messagesActivitySettingTitle == null) {
        break missingId;
      }
      // A missing view inside the title layout throws from this nested bind before
      // switch_notification and the text views are checked.
      MessagesCommonTitleBinding binding_messagesActivitySettingTitle = MessagesCommonTitleBinding.bind(messagesActivitySettingTitle);

      id = R.id.switch_notification;
      Button switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.tv_switch_status;
      TextView tvSwitchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchStatus == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tv_term_status;
      TextView tvTermStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTermStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new MessagesActivitySettingBinding((LinearLayout) rootView,
          binding_messagesActivitySettingTitle, switchNotification, tvSwitchStatus, tvTerm,
          tvTermStatus);
    }
    // For example, with tv_term absent, the title, switch and tv_switch_status lookups pass, the
    // break leaves id at tv_term's ID, and the message ends with its "package:id/tv_term" resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

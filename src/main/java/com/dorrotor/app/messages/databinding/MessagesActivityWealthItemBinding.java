/*
 * Binds the messages_activity_wealth_item layout: a FrameLayout root with content, name and time
 * TextViews, an icon ImageView, and a plain View under the icon-point ID. inflate creates the tree
 * and passes its root to bind. bind looks up the five children in a fixed order and either builds
 * the instance through the private constructor or throws, naming the first missing ID. Each bind
 * call produces a separate instance tied to the subtree it was given.
 */
package com.dorrotor.app.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class MessagesActivityWealthItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messagesActivityWealthItemContent;

  @NonNull
  public final ImageView messagesActivityWealthItemIcon;

  /**
   * Typed as plain View, so any view type under this ID satisfies the lookup; bind checks only
   * that the view is present.
   */
  @NonNull
  public final View messagesActivityWealthItemIconPoint;

  @NonNull
  public final TextView messagesActivityWealthItemName;

  @NonNull
  public final TextView messagesActivityWealthItemTime;

  private MessagesActivityWealthItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messagesActivityWealthItemContent,
      @NonNull ImageView messagesActivityWealthItemIcon,
      @NonNull View messagesActivityWealthItemIconPoint,
      @NonNull TextView messagesActivityWealthItemName,
      @NonNull TextView messagesActivityWealthItemTime) {
    this.rootView = rootView;
    this.messagesActivityWealthItemContent = messagesActivityWealthItemContent;
    this.messagesActivityWealthItemIcon = messagesActivityWealthItemIcon;
    this.messagesActivityWealthItemIconPoint = messagesActivityWealthItemIconPoint;
    this.messagesActivityWealthItemName = messagesActivityWealthItemName;
    this.messagesActivityWealthItemTime = messagesActivityWealthItemTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater drops the root element's layout_* attributes, because there is
   * nothing to build LayoutParams from; the three-argument form with a parent and false keeps
   * them.
   */
  @NonNull
  public static MessagesActivityWealthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesActivityWealthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root that bind casts; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.messages_activity_wealth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesActivityWealthItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id still set, so the exception below reports exactly
    // that ID.
    missingId: {
      id = R.id.messages_activity_wealth_item_content;
      TextView messagesActivityWealthItemContent = ViewBindings.findChildViewById(rootView, id);
      if (messagesActivityWealthItemContent == null) {
        break missingId;
      }

      id = R.id.messages_activity_wealth_item_icon;
      ImageView messagesActivityWealthItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (messagesActivityWealthItemIcon == null) {
        break missingId;
      }

      id = R.id.messages_activity_wealth_item_icon_point;
      // The icon point is checked after the icon itself; if both are missing, only the icon's ID
      // is reported.
      View messagesActivityWealthItemIconPoint = ViewBindings.findChildViewById(rootView, id);
      if (messagesActivityWealthItemIconPoint == null) {
        break missingId;
      }

      id = R.id.messages_activity_wealth_item_name;
      TextView messagesActivityWealthItemName = ViewBindings.findChildViewById(rootView, id);
      if (messagesActivityWealthItemName == null) {
        break missingId;
      }

      id = R.id.messages_activity_wealth_item_time;
      TextView messagesActivityWealthItemTime = ViewBindings.findChildViewById(rootView, id);
      if (messagesActivityWealthItemTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails with
      // ClassCastException.
      return new MessagesActivityWealthItemBinding((FrameLayout) rootView,
          messagesActivityWealthItemContent, messagesActivityWealthItemIcon,
          messagesActivityWealthItemIconPoint, messagesActivityWealthItemName,
          messagesActivityWealthItemTime);
    }
    // For example, if only the time view is absent, the four earlier lookups pass, id ends at
    // messages_activity_wealth_item_time's ID, and the message ends with its "package:id/entry"
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

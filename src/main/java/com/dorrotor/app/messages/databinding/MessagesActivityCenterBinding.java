/*
 * Holds typed references to the views of the message-center screen layout. The root is a
 * LinearLayout with a guide panel and four nested sections: three reuse MessagesCenterItemBinding
 * and one reuses MessagesCommonTitleBinding. Callers get an instance only through the static
 * inflate overloads or bind. inflate builds the view tree and hands its root to bind, which looks
 * up every required child by ID and either returns a fully populated binding or throws. Every
 * field is final and set once in the private constructor, so a binding stays tied to the tree it
 * was created from.
 */
package com.dorrotor.app.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class MessagesActivityCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the LinearLayout that bind
   * casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding rather than the raw view, so this section's children are already
   * resolved by MessagesCenterItemBinding.bind during this class's bind.
   */
  @NonNull
  public final MessagesCenterItemBinding messagesActivityCenterCustomer;

  @NonNull
  public final FrameLayout messagesActivityCenterGuide;

  @NonNull
  public final TextView messagesActivityCenterGuideButton;

  @NonNull
  public final ImageView messagesActivityCenterGuideClose;

  @NonNull
  public final ImageView messagesActivityCenterGuideIcon;

  @NonNull
  public final MessagesCenterItemBinding messagesActivityCenterSystem;

  @NonNull
  public final MessagesCommonTitleBinding messagesActivityCenterTitle;

  @NonNull
  public final MessagesCenterItemBinding messagesActivityCenterWealth;

  private MessagesActivityCenterBinding(@NonNull LinearLayout rootView,
      @NonNull MessagesCenterItemBinding messagesActivityCenterCustomer,
      @NonNull FrameLayout messagesActivityCenterGuide,
      @NonNull TextView messagesActivityCenterGuideButton,
      @NonNull ImageView messagesActivityCenterGuideClose,
      @NonNull ImageView messagesActivityCenterGuideIcon,
      @NonNull MessagesCenterItemBinding messagesActivityCenterSystem,
      @NonNull MessagesCommonTitleBinding messagesActivityCenterTitle,
      @NonNull MessagesCenterItemBinding messagesActivityCenterWealth) {
    this.rootView = rootView;
    this.messagesActivityCenterCustomer = messagesActivityCenterCustomer;
    this.messagesActivityCenterGuide = messagesActivityCenterGuide;
    this.messagesActivityCenterGuideButton = messagesActivityCenterGuideButton;
    this.messagesActivityCenterGuideClose = messagesActivityCenterGuideClose;
    this.messagesActivityCenterGuideIcon = messagesActivityCenterGuideIcon;
    this.messagesActivityCenterSystem = messagesActivityCenterSystem;
    this.messagesActivityCenterTitle = messagesActivityCenterTitle;
    this.messagesActivityCenterWealth = messagesActivityCenterWealth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so LayoutInflater has no parent to build LayoutParams from
    // and drops the root element's layout_* attributes; the root stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent, which is
    // what bind must receive; parent still supplies layout params. parent must be non-null when
    // attachToParent is true, or the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.messages_activity_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesActivityCenterBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the ID whose
    // lookup failed, for the exception message.
    int id;
    missingId: {
      id = R.id.messages_activity_center_customer;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing carries the ID; each null breaks out of the block.
      View messagesActivityCenterCustomer = ViewBindings.findChildViewById(rootView, id);
      if (messagesActivityCenterCustomer == null) {
        break missingId;
      }
      // Binding the included section immediately means a missing view inside it throws from the
      // nested bind, naming that inner ID, before the later outer IDs are ever checked.
      MessagesCenterItemBinding binding_messagesActivityCenterCustomer = MessagesCenterItemBinding.bind(messagesActivityCenterCustomer);

      id = R.id.messages_activity_center_guide;
      FrameLayout messagesActivityCenterGuide = ViewBindings.findChildViewById(rootView, id);
      if (messagesActivityCenterGuide == null) {
        break missingId;
      }

      id = R.id.messages_activity_center_guide_button;
      TextView messagesActivityCenterGuideButton = ViewBindings.findChildViewById(rootView, id);
      if (messagesActivityCenterGuideButton == null) {
        break missingId;
      }

      id = R.id.messages_activity_center_guide_close;
      ImageView messagesActivityCenterGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (messagesActivityCenterGuideClose == null) {
        break missingId;
      }

      id = R.id.messages_activity_center_guide_icon;
      ImageView messagesActivityCenterGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (messagesActivityCenterGuideIcon == null) {
        break missingId;
      }

      id = R.id.messages_activity_center_system;
      View messagesActivityCenterSystem = ViewBindings.findChildViewById(rootView, id);
      if (messagesActivityCenterSystem == null) {
        break missingId;
      }
      MessagesCenterItemBinding binding_messagesActivityCenterSystem = MessagesCenterItemBinding.bind(messagesActivityCenterSystem);

      id = R.id.messages_activity_center_title;
      View messagesActivityCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (messagesActivityCenterTitle == null) {
        break missingId;
      }
      MessagesCommonTitleBinding binding_messagesActivityCenterTitle = MessagesCommonTitleBinding.bind(messagesActivityCenterTitle);

      id = R.id.messages_activity_center_wealth;
      View messagesActivityCenterWealth = ViewBindings.findChildViewById(rootView, id);
      if (messagesActivityCenterWealth == null) {
        break missingId;
      }
      MessagesCenterItemBinding binding_messagesActivityCenterWealth = MessagesCenterItemBinding.bind(messagesActivityCenterWealth);

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view message.
      return new MessagesActivityCenterBinding((LinearLayout) rootView,
          binding_messagesActivityCenterCustomer, messagesActivityCenterGuide,
          messagesActivityCenterGuideButton, messagesActivityCenterGuideClose,
          messagesActivityCenterGuideIcon, binding_messagesActivityCenterSystem,
          binding_messagesActivityCenterTitle, binding_messagesActivityCenterWealth);
    }
    // Reached only through a break, since success returns inside the block. Lookups stop at the
    // first null, so only one missing view is reported. For example, if guide_button and wealth
    // are both absent, id still holds messages_activity_center_guide_button's ID and the message
    // ends with its resource name in "package:id/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the community-messages screen: a LinearLayout root holding a MagicIndicator, a title bar
 * bound through the base library's BaseWidgetViewTitleBinding, and a ViewPager. inflate creates
 * the tree and passes its root to bind. bind resolves the three children by ID in a fixed order
 * and either builds the binding through the private constructor or throws, naming the first ID it
 * could not find.
 */
package com.dorrotor.app.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MessagesActivityCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The indicator and the pager are stored side by side; nothing in this class connects them to
   * each other.
   */
  @NonNull
  public final MagicIndicator messagesActivityCommunityMessagesMagicIndicator;

  /**
   * Stores the nested title-bar binding, whose own children were already resolved when this
   * binding was built.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding messagesActivityCommunityMessagesTitleBar;

  @NonNull
  public final ViewPager messagesActivityCommunityMessagesViewpager;

  private MessagesActivityCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator messagesActivityCommunityMessagesMagicIndicator,
      @NonNull BaseWidgetViewTitleBinding messagesActivityCommunityMessagesTitleBar,
      @NonNull ViewPager messagesActivityCommunityMessagesViewpager) {
    this.rootView = rootView;
    this.messagesActivityCommunityMessagesMagicIndicator = messagesActivityCommunityMessagesMagicIndicator;
    this.messagesActivityCommunityMessagesTitleBar = messagesActivityCommunityMessagesTitleBar;
    this.messagesActivityCommunityMessagesViewpager = messagesActivityCommunityMessagesViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesActivityCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesActivityCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's root rather than parent; attaching by hand
    // afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.messages_activity_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesActivityCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the failing ID;
    // the code after the block therefore runs only on failure.
    missingId: {
      id = R.id.messages_activity_community_messages_magic_indicator;
      MagicIndicator messagesActivityCommunityMessagesMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (messagesActivityCommunityMessagesMagicIndicator == null) {
        break missingId;
      }

      id = R.id.messages_activity_community_messages_titleBar;
      View messagesActivityCommunityMessagesTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (messagesActivityCommunityMessagesTitleBar == null) {
        break missingId;
      }
      // The nested bind can throw for a missing view inside the title-bar layout, and that message
      // names the inner ID, not messages_activity_community_messages_titleBar.
      BaseWidgetViewTitleBinding binding_messagesActivityCommunityMessagesTitleBar = BaseWidgetViewTitleBinding.bind(messagesActivityCommunityMessagesTitleBar);

      id = R.id.messages_activity_community_messages_viewpager;
      ViewPager messagesActivityCommunityMessagesViewpager = ViewBindings.findChildViewById(rootView, id);
      if (messagesActivityCommunityMessagesViewpager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root fails with
      // ClassCastException.
      return new MessagesActivityCommunityBinding((LinearLayout) rootView,
          messagesActivityCommunityMessagesMagicIndicator,
          binding_messagesActivityCommunityMessagesTitleBar,
          messagesActivityCommunityMessagesViewpager);
    }
    // For example, if only the viewpager is absent, the first two lookups pass, id ends as
    // messages_activity_community_messages_viewpager's ID, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

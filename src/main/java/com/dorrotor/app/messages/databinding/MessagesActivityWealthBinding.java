/*
 * Binds the wealth message screen: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and the shared message title bar. inflate builds the tree and passes its root
 * to bind. bind resolves the three children in order and returns a populated binding, or throws
 * with the name of the first ID it could not find.
 */
package com.dorrotor.app.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MessagesActivityWealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The recycler and the refresh layout are each found by ID anywhere below the root; bind does
   * not check how they are nested.
   */
  @NonNull
  public final RecyclerView messagesActivityAssertRecycler;

  @NonNull
  public final SmartRefreshLayout messagesActivityAssertRefresh;

  @NonNull
  public final MessagesCommonTitleBinding messagesActivityAssertTitle;

  private MessagesActivityWealthBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView messagesActivityAssertRecycler,
      @NonNull SmartRefreshLayout messagesActivityAssertRefresh,
      @NonNull MessagesCommonTitleBinding messagesActivityAssertTitle) {
    this.rootView = rootView;
    this.messagesActivityAssertRecycler = messagesActivityAssertRecycler;
    this.messagesActivityAssertRefresh = messagesActivityAssertRefresh;
    this.messagesActivityAssertTitle = messagesActivityAssertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesActivityWealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesActivityWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root; manual attaching needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.messages_activity_wealth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesActivityWealthBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id holding the ID that failed; success returns inside the block, so the
    // lines after it run only on failure.
    missingId: {
      id = R.id.messages_activity_assert_recycler;
      RecyclerView messagesActivityAssertRecycler = ViewBindings.findChildViewById(rootView, id);
      if (messagesActivityAssertRecycler == null) {
        break missingId;
      }

      id = R.id.messages_activity_assert_refresh;
      SmartRefreshLayout messagesActivityAssertRefresh = ViewBindings.findChildViewById(rootView, id);
      if (messagesActivityAssertRefresh == null) {
        break missingId;
      }

      id = R.id.messages_activity_assert_title;
      View messagesActivityAssertTitle = ViewBindings.findChildViewById(rootView, id);
      if (messagesActivityAssertTitle == null) {
        break missingId;
      }
      // The nested bind throws with the title layout's inner ID if one of its children is missing.
      MessagesCommonTitleBinding binding_messagesActivityAssertTitle = MessagesCommonTitleBinding.bind(messagesActivityAssertTitle);

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new MessagesActivityWealthBinding((LinearLayout) rootView,
          messagesActivityAssertRecycler, messagesActivityAssertRefresh,
          binding_messagesActivityAssertTitle);
    }
    // For example, if the refresh layout is missing, the recycler lookup passes and the break
    // leaves id at messages_activity_assert_refresh's ID, so the message names that entry and the
    // title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

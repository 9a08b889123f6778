/*
 * Holds typed references to the community notification screen, a layout with a LinearLayout root
 * and two required children, a RecyclerView and a SmartRefreshLayout. Inflating creates the layout
 * and passes its root to bind. Bind finds both children by id before constructing the binding, or
 * throws naming the first one it cannot find.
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

public final class MessagesFragmentCommunityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView messagesFragmentCommunityNotificationRecycler;

  @NonNull
  public final SmartRefreshLayout messagesFragmentCommunityNotificationRefresh;

  private MessagesFragmentCommunityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView messagesFragmentCommunityNotificationRecycler,
      @NonNull SmartRefreshLayout messagesFragmentCommunityNotificationRefresh) {
    this.rootView = rootView;
    this.messagesFragmentCommunityNotificationRecycler = messagesFragmentCommunityNotificationRecycler;
    this.messagesFragmentCommunityNotificationRefresh = messagesFragmentCommunityNotificationRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesFragmentCommunityNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesFragmentCommunityNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent needs a non-null parent, since addView is
    // then called on it directly.
    View root = inflater.inflate(R.layout.messages_fragment_community_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesFragmentCommunityNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If the recycler is missing, the break leaves id at the recycler's id and the refresh layout
    // is never searched, so the error below names only that first absent view.
    missingId: {
      id = R.id.messages_fragment_community_notification_recycler;
      RecyclerView messagesFragmentCommunityNotificationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (messagesFragmentCommunityNotificationRecycler == null) {
        break missingId;
      }

      id = R.id.messages_fragment_community_notification_refresh;
      SmartRefreshLayout messagesFragmentCommunityNotificationRefresh = ViewBindings.findChildViewById(rootView, id);
      if (messagesFragmentCommunityNotificationRefresh == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new MessagesFragmentCommunityNotificationBinding((LinearLayout) rootView,
          messagesFragmentCommunityNotificationRecycler, messagesFragmentCommunityNotificationRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

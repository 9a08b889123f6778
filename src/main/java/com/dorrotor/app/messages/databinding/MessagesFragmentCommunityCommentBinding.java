/*
 * Holds typed references to the views of the community comment screen, a layout whose root is a
 * FrameLayout. Both inflate overloads create that layout and pass its root to bind. Bind finds the
 * five required children by id and hands them to the private constructor, and code that already
 * has the inflated view calls bind directly. A binding is never built with a missing child,
 * because bind throws before it reaches the constructor.
 */
package com.dorrotor.app.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.github.rockerhieu.emojicon.EmojiconEditText;

/**
 * Every field is final and set once, so an instance stays tied to the one view tree it was bound
 * to.
 */
public final class MessagesFragmentCommunityCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView messagesFragmentCommunityCommentRecycler;

  @NonNull
  public final SmartRefreshLayout messagesFragmentCommunityCommentRefresh;

  @NonNull
  public final TextView messagesFragmentCommunityCommentReplyBtn;

  @NonNull
  public final LinearLayout messagesFragmentCommunityCommentReplyContainer;

  @NonNull
  public final EmojiconEditText messagesFragmentCommunityCommentReplyEdit;

  private MessagesFragmentCommunityCommentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView messagesFragmentCommunityCommentRecycler,
      @NonNull SmartRefreshLayout messagesFragmentCommunityCommentRefresh,
      @NonNull TextView messagesFragmentCommunityCommentReplyBtn,
      @NonNull LinearLayout messagesFragmentCommunityCommentReplyContainer,
      @NonNull EmojiconEditText messagesFragmentCommunityCommentReplyEdit) {
    this.rootView = rootView;
    this.messagesFragmentCommunityCommentRecycler = messagesFragmentCommunityCommentRecycler;
    this.messagesFragmentCommunityCommentRefresh = messagesFragmentCommunityCommentRefresh;
    this.messagesFragmentCommunityCommentReplyBtn = messagesFragmentCommunityCommentReplyBtn;
    this.messagesFragmentCommunityCommentReplyContainer = messagesFragmentCommunityCommentReplyContainer;
    this.messagesFragmentCommunityCommentReplyEdit = messagesFragmentCommunityCommentReplyEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesFragmentCommunityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root is attached nowhere and gets no layout params from a
    // parent, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesFragmentCommunityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. The parent is passed only so it can build the root's
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.messages_fragment_community_comment, parent, false);
    // When attachToParent is true the parent must not be null, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesFragmentCommunityCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id still holding the lookup that failed, and only a full run
    // of successful lookups reaches the return inside. For example, if the recycler is found but
    // the refresh layout is not, the error names the refresh layout and the last three views are
    // never searched.
    missingId: {
      id = R.id.messages_fragment_community_comment_recycler;
      RecyclerView messagesFragmentCommunityCommentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (messagesFragmentCommunityCommentRecycler == null) {
        break missingId;
      }

      id = R.id.messages_fragment_community_comment_refresh;
      SmartRefreshLayout messagesFragmentCommunityCommentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (messagesFragmentCommunityCommentRefresh == null) {
        break missingId;
      }

      id = R.id.messages_fragment_community_comment_reply_btn;
      TextView messagesFragmentCommunityCommentReplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (messagesFragmentCommunityCommentReplyBtn == null) {
        break missingId;
      }

      id = R.id.messages_fragment_community_comment_reply_container;
      LinearLayout messagesFragmentCommunityCommentReplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (messagesFragmentCommunityCommentReplyContainer == null) {
        break missingId;
      }

      id = R.id.messages_fragment_community_comment_reply_edit;
      EmojiconEditText messagesFragmentCommunityCommentReplyEdit = ViewBindings.findChildViewById(rootView, id);
      if (messagesFragmentCommunityCommentReplyEdit == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout, and any other root type fails here
      // with a ClassCastException.
      return new MessagesFragmentCommunityCommentBinding((FrameLayout) rootView,
          messagesFragmentCommunityCommentRecycler, messagesFragmentCommunityCommentRefresh,
          messagesFragmentCommunityCommentReplyBtn, messagesFragmentCommunityCommentReplyContainer,
          messagesFragmentCommunityCommentReplyEdit);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the message names
    // the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

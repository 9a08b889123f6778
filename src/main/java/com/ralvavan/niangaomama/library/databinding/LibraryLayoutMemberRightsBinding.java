/*
 * Wraps the member-rights layout, whose root is an ExLinearLayout, and holds direct references to
 * its ten named children so callers avoid repeated view lookups. Both inflate overloads end in
 * bind, which resolves every child by id and then builds the immutable holder; bind can also be
 * called alone on a view inflated elsewhere. A binding is produced only when all ten children are
 * present. Otherwise bind throws a NullPointerException that names the first missing id.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.ralvavan.nicobox.R;

public final class LibraryLayoutMemberRightsBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, which returns the concrete ExLinearLayout type of
   * the layout's root element.
   */
  private final ExLinearLayout rootView;

  public final ImageView ivClose;

  public final LinearLayout llBlackContainer;

  public final TextView tvBlackTitle;

  public final TextView tvCount;

  public final TextView tvJump;

  public final TextView tvOnlyFriendTitle;

  public final TextView tvTime1;

  public final TextView tvTime2;

  public final TextView tvTip1;

  public final TextView tvTip2;

  /**
   * Private so instances come only from bind, after every child has been checked as non-null.
   */
  private LibraryLayoutMemberRightsBinding(ExLinearLayout rootView, ImageView ivClose,
      LinearLayout llBlackContainer, TextView tvBlackTitle, TextView tvCount, TextView tvJump,
      TextView tvOnlyFriendTitle, TextView tvTime1, TextView tvTime2, TextView tvTip1,
      TextView tvTip2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBlackContainer = llBlackContainer;
    this.tvBlackTitle = tvBlackTitle;
    this.tvCount = tvCount;
    this.tvJump = tvJump;
    this.tvOnlyFriendTitle = tvOnlyFriendTitle;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  public ExLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and the view stays detached.
   */
  public static LibraryLayoutMemberRightsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LibraryLayoutMemberRightsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach; attaching happens below instead, so bind receives the
    // layout root itself rather than the parent that an attaching inflate would return. A non-null
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.library_layout_member_rights, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LibraryLayoutMemberRightsBinding bind(View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    // Each step writes id before its lookup, so after a break the variable holds exactly the id
    // that failed. The children are checked in the fixed order below, and later ones are not
    // searched once one is missing.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_black_container;
      LinearLayout llBlackContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBlackContainer == null) {
        break missingId;
      }

      id = R.id.tv_black_title;
      TextView tvBlackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_only_friend_title;
      TextView tvOnlyFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyFriendTitle == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not an ExLinearLayout.
      return new LibraryLayoutMemberRightsBinding((ExLinearLayout) rootView, ivClose,
          llBlackContainer, tvBlackTitle, tvCount, tvJump, tvOnlyFriendTitle, tvTime1, tvTime2,
          tvTip1, tvTip2);
    }
    // Turns the numeric id into its resource name. For example, a missing tv_count yields a
    // message ending in that id's full resource name, which points straight to the layout entry to
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

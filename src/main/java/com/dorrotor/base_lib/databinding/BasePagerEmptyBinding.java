/*
 * Binds the base_pager_empty layout to its LinearLayout root, a Button and an ImageView. inflate
 * creates the tree and bind checks both IDs, throwing on the first one missing.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BasePagerEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind throws if no view carries btn_edit_post, and a non-Button view under that ID fails the
   * cast on assignment.
   */
  @NonNull
  public final Button btnEditPost;

  @NonNull
  public final ImageView tvMsgEmpty;

  private BasePagerEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button btnEditPost,
      @NonNull ImageView tvMsgEmpty) {
    this.rootView = rootView;
    this.btnEditPost = btnEditPost;
    this.tvMsgEmpty = tvMsgEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePagerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePagerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.base_pager_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePagerEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID when the block is left.
    int id;
    missingId: {
      // Checked before tv_msg_empty, so when both are missing the message names btn_edit_post.
      id = R.id.btn_edit_post;
      Button btnEditPost = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPost == null) {
        break missingId;
      }

      id = R.id.tv_msg_empty;
      ImageView tvMsgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgEmpty == null) {
        break missingId;
      }

      // Only reached once both views are found; the root must be a LinearLayout for the cast.
      return new BasePagerEmptyBinding((LinearLayout) rootView, btnEditPost, tvMsgEmpty);
    }
    // Names the view whose lookup left the block, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

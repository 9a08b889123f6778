/*
 * Binds the base_tab_common_empty layout, a LinearLayout root holding a description text and an
 * image, to typed fields. inflate builds the tree and calls bind. bind reuses the root as
 * llEmptyBaseTabCommon and looks up the two children by id, and a missing child ends in a
 * NullPointerException naming it.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseTabCommonEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken straight from the root in bind.
   */
  @NonNull
  public final LinearLayout llEmptyBaseTabCommon;

  @NonNull
  public final TextView tvEmptyDesc;

  /**
   * Typed ImageView: the view with id tv_msg_empty must be an ImageView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView tvMsgEmpty;

  private BaseTabCommonEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyBaseTabCommon, @NonNull TextView tvEmptyDesc,
      @NonNull ImageView tvMsgEmpty) {
    this.rootView = rootView;
    this.llEmptyBaseTabCommon = llEmptyBaseTabCommon;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvMsgEmpty = tvMsgEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTabCommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.base_tab_common_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabCommonEmptyBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, for the error message
    int id;
    missingId: {
      // No search is needed because the root is the container. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout llEmptyBaseTabCommon = (LinearLayout) rootView;

      // The description text is checked before the image, so when both are missing the error names
      // tv_empty_desc.
      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_msg_empty;
      ImageView tvMsgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgEmpty == null) {
        break missingId;
      }

      return new BaseTabCommonEmptyBinding((LinearLayout) rootView, llEmptyBaseTabCommon,
          tvEmptyDesc, tvMsgEmpty);
    }
    // Example: if the image is missing but the text exists, id holds R.id.tv_msg_empty at the
    // break. The message is the fixed prefix followed by that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

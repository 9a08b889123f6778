/*
 * Binds the base_search_result_empty_topic layout: a LinearLayout root with the TextView
 * tv_empty_desc and the ImageView tv_msg_empty. Callers either inflate the layout, which delegates
 * to bind, or bind an existing tree. A returned binding always holds both views, and a missing one
 * makes bind throw a NullPointerException with that view's resource name.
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

public final class BaseSearchResultEmptyTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyDesc;

  /**
   * Despite the tv prefix, this is an ImageView.
   */
  @NonNull
  public final ImageView tvMsgEmpty;

  private BaseSearchResultEmptyTopicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmptyDesc, @NonNull ImageView tvMsgEmpty) {
    this.rootView = rootView;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvMsgEmpty = tvMsgEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSearchResultEmptyTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout_ attributes on the root are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSearchResultEmptyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the root passed to bind is the layout's own root, whether or not
    // a parent was given.
    View root = inflater.inflate(R.layout.base_search_result_empty_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSearchResultEmptyTopicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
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

      return new BaseSearchResultEmptyTopicBinding((LinearLayout) rootView, tvEmptyDesc,
          tvMsgEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full name in package:id/entry form, so the message shows which
    // layout child was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

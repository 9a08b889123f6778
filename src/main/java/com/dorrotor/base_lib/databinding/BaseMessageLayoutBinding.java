/*
 * Gives typed access to the base_message_layout views: an ImageView and two TextViews under a
 * LinearLayout root. The inflate overloads create the tree and delegate to bind, which must find
 * every child before it builds the instance; a missing child ends in a NullPointerException naming
 * it.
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

public final class BaseMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TextView msgNum;

  @NonNull
  public final TextView tvMessage;

  private BaseMessageLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMessage,
      @NonNull TextView msgNum, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.msgNum = msgNum;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams suited to that parent
    // without adding it yet; addView below does the attaching on request.
    View root = inflater.inflate(R.layout.base_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_message, msg_num, tv_message and stop at the first one that
    // returns null, leaving id at that view's id.
    missingId: {
      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.msg_num;
      TextView msgNum = ViewBindings.findChildViewById(rootView, id);
      if (msgNum == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast, not looked up; a layout whose top element is not a LinearLayout fails
      // here with ClassCastException.
      return new BaseMessageLayoutBinding((LinearLayout) rootView, ivMessage, msgNum, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

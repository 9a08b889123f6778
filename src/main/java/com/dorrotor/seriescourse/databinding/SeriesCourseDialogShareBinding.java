/*
 * Binds the series_course_dialog_share layout, whose root is a FrameLayout, to three typed child
 * views: ivClose, wechatFriendLay and wechatTimelineLay. Both inflate methods finish in bind. bind
 * checks the views in the order they are declared, and the first one that is absent makes it throw
 * instead of returning a partly filled binding.
 */
package com.dorrotor.seriescourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class SeriesCourseDialogShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout wechatFriendLay;

  @NonNull
  public final LinearLayout wechatTimelineLay;

  private SeriesCourseDialogShareBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout wechatFriendLay, @NonNull LinearLayout wechatTimelineLay) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.wechatFriendLay = wechatFriendLay;
    this.wechatTimelineLay = wechatTimelineLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesCourseDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the FrameLayout root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesCourseDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false builds the LayoutParams; the manual addView below
    // then attaches only when requested, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.series_course_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesCourseDialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field ivClose comes from the snake_case ID iv_close.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.wechat_friend_lay;
      LinearLayout wechatFriendLay = ViewBindings.findChildViewById(rootView, id);
      if (wechatFriendLay == null) {
        break missingId;
      }

      id = R.id.wechat_timeline_lay;
      LinearLayout wechatTimelineLay = ViewBindings.findChildViewById(rootView, id);
      if (wechatTimelineLay == null) {
        break missingId;
      }

      // Reached after all three lookups succeed; a root that is not a FrameLayout fails this cast
      // with a ClassCastException.
      return new SeriesCourseDialogShareBinding((FrameLayout) rootView, ivClose, wechatFriendLay,
          wechatTimelineLay);
    }
    // id still holds the last ID tried, so a missing wechat_timeline_lay produces a message that
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

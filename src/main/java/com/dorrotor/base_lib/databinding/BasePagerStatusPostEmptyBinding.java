/*
 * Binds the post-empty status layout: a LinearLayout root holding a title bar, a description
 * TextView and an ImageView. The title bar is a nested layout: it is found as a plain View and
 * wrapped in its own BaseWidgetViewTitleBinding. bind checks the three views in a fixed order,
 * title bar, then description, then image, and stops at the first one missing. Either inflate
 * overload ends in that same bind.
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

public final class BasePagerStatusPostEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding; the title bar's inner views are reached through it, not through lookups on
   * this root.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding titleBarEmpty;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final ImageView tvMsgEmpty;

  private BasePagerStatusPostEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull BaseWidgetViewTitleBinding titleBarEmpty, @NonNull TextView tvEmptyDesc,
      @NonNull ImageView tvMsgEmpty) {
    this.rootView = rootView;
    this.titleBarEmpty = titleBarEmpty;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvMsgEmpty = tvMsgEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePagerStatusPostEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePagerStatusPostEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach here; attaching, if asked for, is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.base_pager_status_post_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePagerStatusPostEmptyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.titleBar_empty;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested bind.
      View titleBarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (titleBarEmpty == null) {
        break missingId;
      }
      // The title bar is wrapped before the other lookups run. Whatever the nested bind does with
      // the title bar's own children therefore happens before tv_empty_desc is checked.
      BaseWidgetViewTitleBinding binding_titleBarEmpty = BaseWidgetViewTitleBinding.bind(titleBarEmpty);

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_msg_empty;
      // A view typed ImageView is stored in the field tvMsgEmpty.
      ImageView tvMsgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgEmpty == null) {
        break missingId;
      }

      return new BasePagerStatusPostEmptyBinding((LinearLayout) rootView, binding_titleBarEmpty,
          tvEmptyDesc, tvMsgEmpty);
    }
    // id names the last lookup attempted. For example, if the title bar and description exist but
    // tv_msg_empty does not, the message names tv_msg_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

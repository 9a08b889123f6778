/*
 * Binds the empty-state page layout, rooted in a LinearLayout, to a nested title-bar binding, a
 * description TextView and an ImageView. bind looks up each child in order. For the title bar, it
 * wraps the found view in a BaseWidgetViewTitleBinding, so that bar's own children are reached
 * through that object rather than directly. inflate builds the tree and hands it to bind.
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

public final class BaseNicoboxPagerStatusEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object, not a view; the title bar's root and its children are reached through
   * it.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding titleBarEmpty;

  @NonNull
  public final TextView tvEmptyDesc;

  /**
   * Typed as an ImageView despite its name.
   */
  @NonNull
  public final ImageView tvMsgEmpty;

  private BaseNicoboxPagerStatusEmptyBinding(@NonNull LinearLayout rootView,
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
  public static BaseNicoboxPagerStatusEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseNicoboxPagerStatusEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.base_nicobox_pager_status_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseNicoboxPagerStatusEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported after the block.
    int id;
    missingId: {
      id = R.id.titleBar_empty;
      View titleBarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (titleBarEmpty == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Anything it throws propagates uncaught
      // from here, and the later children are never checked.
      BaseWidgetViewTitleBinding binding_titleBarEmpty = BaseWidgetViewTitleBinding.bind(titleBarEmpty);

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

      // The cast relies on the layout's root being a LinearLayout.
      return new BaseNicoboxPagerStatusEmptyBinding((LinearLayout) rootView, binding_titleBarEmpty,
          tvEmptyDesc, tvMsgEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects a layout with a RelativeLayout root to its two required children, an icon ImageView and
 * a TextView. inflate builds the tree and passes it to bind, which looks up iv_icon and then
 * tv_text and throws naming the first one that is missing.
 */
package com.ralvavan.nicobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class NicoboxAppLayoutBottomNavigationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  private NicoboxAppLayoutBottomNavigationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NicoboxAppLayoutBottomNavigationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NicoboxAppLayoutBottomNavigationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. If attachToParent is true, the root is added by hand
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.nicobox_app_layout_bottom_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NicoboxAppLayoutBottomNavigationItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a RelativeLayout then
      // fails with ClassCastException rather than the missing-view error.
      return new NicoboxAppLayoutBottomNavigationItemBinding((RelativeLayout) rootView, ivIcon,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the follow-button layout. An inflate overload inflates it, optionally with a parent, then
 * passes the root to bind. bind finds the follow icon and description by id and returns a holder
 * of final references. A missing child raises a NullPointerException carrying its resource name.
 * The llFollowContainer field is not looked up but set to the root LinearLayout, so it is the same
 * view that getRoot returns.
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

public final class BaseWidgetFollowButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFollowIcon;

  @NonNull
  public final LinearLayout llFollowContainer;

  @NonNull
  public final TextView tvFollowDesc;

  /**
   * Private, so bind is the only way to build one, and it passes only views it found non-null.
   */
  private BaseWidgetFollowButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFollowIcon, @NonNull LinearLayout llFollowContainer,
      @NonNull TextView tvFollowDesc) {
    this.rootView = rootView;
    this.ivFollowIcon = ivFollowIcon;
    this.llFollowContainer = llFollowContainer;
    this.tvFollowDesc = tvFollowDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWidgetFollowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWidgetFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the result is the inflated root. attachToParent
    // true with a null parent is not allowed, because addView is then called on parent.
    View root = inflater.inflate(R.layout.base_widget_follow_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWidgetFollowButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.iv_follow_icon;
      ImageView ivFollowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowIcon == null) {
        break missingId;
      }

      // The container is the root cast to LinearLayout, so a root of any other type throws
      // ClassCastException before the description lookup runs.
      LinearLayout llFollowContainer = (LinearLayout) rootView;

      id = R.id.tv_follow_desc;
      TextView tvFollowDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowDesc == null) {
        break missingId;
      }

      return new BaseWidgetFollowButtonBinding((LinearLayout) rootView, ivFollowIcon,
          llFollowContainer, tvFollowDesc);
    }
    // id holds whichever lookup broke out; a missing description yields the tv_follow_desc
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

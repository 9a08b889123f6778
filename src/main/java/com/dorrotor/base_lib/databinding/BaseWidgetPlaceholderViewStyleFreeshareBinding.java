/*
 * Binds the free-share placeholder layout: a FrameLayout root with close and cover ImageViews
 * under the same ids the other placeholder styles use. Both inflate overloads inflate the layout
 * and hand the root to bind. bind resolves the two images in order and returns a binding of final
 * references. If a lookup fails, it throws a NullPointerException whose message carries that id's
 * resource name.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseWidgetPlaceholderViewStyleFreeshareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClosePersonWidgetPersonHome;

  @NonNull
  public final ImageView ivCoverPersonWidgetPersonHome;

  /**
   * Private constructor, reachable only through bind after both lookups have succeeded.
   */
  private BaseWidgetPlaceholderViewStyleFreeshareBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClosePersonWidgetPersonHome,
      @NonNull ImageView ivCoverPersonWidgetPersonHome) {
    this.rootView = rootView;
    this.ivClosePersonWidgetPersonHome = ivClosePersonWidgetPersonHome;
    this.ivCoverPersonWidgetPersonHome = ivCoverPersonWidgetPersonHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWidgetPlaceholderViewStyleFreeshareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWidgetPlaceholderViewStyleFreeshareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the new root. The optional addView that follows
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.base_widget_placeholder_view_style_freeshare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWidgetPlaceholderViewStyleFreeshareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.iv_close_person_widget_person_home;
      ImageView ivClosePersonWidgetPersonHome = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePersonWidgetPersonHome == null) {
        break missingId;
      }

      // The cover lookup runs only when the close image exists, so a layout missing both reports
      // the close id.
      id = R.id.iv_cover_person_widget_person_home;
      ImageView ivCoverPersonWidgetPersonHome = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPersonWidgetPersonHome == null) {
        break missingId;
      }

      // The root is cast only after both images are found; a root that is not a FrameLayout throws
      // ClassCastException at this point.
      return new BaseWidgetPlaceholderViewStyleFreeshareBinding((FrameLayout) rootView,
          ivClosePersonWidgetPersonHome, ivCoverPersonWidgetPersonHome);
    }
    // id keeps the value set just before the failed lookup, so the message names exactly the first
    // image that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the style-2 placeholder layout: a FrameLayout root with close and cover ImageViews.
 * inflate creates the root, optionally using a parent's layout params, and passes it to bind. bind
 * finds both images by id and returns a holder of final references. If either image is absent, it
 * throws a NullPointerException naming that id. The ids match those of the other placeholder
 * bindings, and only the layout resource differs.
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

public final class BaseWidgetPlaceholderViewStyle2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClosePersonWidgetPersonHome;

  @NonNull
  public final ImageView ivCoverPersonWidgetPersonHome;

  /**
   * Private constructor, called only from bind once both ImageViews have been found.
   */
  private BaseWidgetPlaceholderViewStyle2Binding(@NonNull FrameLayout rootView,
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
  public static BaseWidgetPlaceholderViewStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWidgetPlaceholderViewStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the new FrameLayout. addView then attaches it when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_widget_placeholder_view_style2_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWidgetPlaceholderViewStyle2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.iv_close_person_widget_person_home;
      ImageView ivClosePersonWidgetPersonHome = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePersonWidgetPersonHome == null) {
        break missingId;
      }

      // The close image is checked first, so if both images are missing, the error reports the
      // close id.
      id = R.id.iv_cover_person_widget_person_home;
      ImageView ivCoverPersonWidgetPersonHome = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPersonWidgetPersonHome == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed; any other root type
      // throws ClassCastException here.
      return new BaseWidgetPlaceholderViewStyle2Binding((FrameLayout) rootView,
          ivClosePersonWidgetPersonHome, ivCoverPersonWidgetPersonHome);
    }
    // id holds the lookup that failed, for example the cover id when only the cover is missing,
    // and it is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

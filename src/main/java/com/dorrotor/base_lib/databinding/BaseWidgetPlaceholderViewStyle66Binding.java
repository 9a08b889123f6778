/*
 * Binds the style-66 placeholder layout, a FrameLayout root holding close and cover ImageViews.
 * inflate creates the root and passes it to bind. bind finds the two images by id and either
 * returns a binding with final references to them and the root, or throws a NullPointerException
 * naming the missing id. The image ids are the same as in the other placeholder styles, so the
 * same field names point at views from a different layout.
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

public final class BaseWidgetPlaceholderViewStyle66Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClosePersonWidgetPersonHome;

  @NonNull
  public final ImageView ivCoverPersonWidgetPersonHome;

  /**
   * Private, so every instance comes from bind with both images already verified non-null.
   */
  private BaseWidgetPlaceholderViewStyle66Binding(@NonNull FrameLayout rootView,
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
  public static BaseWidgetPlaceholderViewStyle66Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left unattached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWidgetPlaceholderViewStyle66Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated FrameLayout because attachToRoot is false. attachToParent
    // true then calls addView on parent, so parent must not be null.
    View root = inflater.inflate(R.layout.base_widget_placeholder_view_style_66, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWidgetPlaceholderViewStyle66Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.iv_close_person_widget_person_home;
      ImageView ivClosePersonWidgetPersonHome = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePersonWidgetPersonHome == null) {
        break missingId;
      }

      // Reached only if the close image was found, so the order of the lookups decides which id an
      // error reports.
      id = R.id.iv_cover_person_widget_person_home;
      ImageView ivCoverPersonWidgetPersonHome = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPersonWidgetPersonHome == null) {
        break missingId;
      }

      // The FrameLayout cast follows the lookups, so a root of another type fails only after both
      // images are found.
      return new BaseWidgetPlaceholderViewStyle66Binding((FrameLayout) rootView,
          ivClosePersonWidgetPersonHome, ivCoverPersonWidgetPersonHome);
    }
    // After a break, id names the missing image, and getResourceName gives the full resource name
    // used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the lock-course layout into a typed holder of its views. Both inflate overloads end in
 * bind, which finds the icon and description children by id and stores them, with the root
 * LinearLayout, in final fields. A required child that is not found ends in a NullPointerException
 * that names its resource id. The root view fills the llLockCourseLearnEceHome field, so that
 * field and getRoot always hold the same view.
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

public final class BaseWidgetEceHomeLockCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llLockCourseLearnEceHome;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so instances come only from bind, after every required child has been found; the
   * fields are final and never change afterwards.
   */
  private BaseWidgetEceHomeLockCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llLockCourseLearnEceHome,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llLockCourseLearnEceHome = llLockCourseLearnEceHome;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWidgetEceHomeLockCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent layout params are applied to the root, and the root
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWidgetEceHomeLockCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params apply to the root, and the inflater returns the
    // inflated view itself. Attaching is done by the explicit addView, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.base_widget_ece_home_lock_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWidgetEceHomeLockCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so bind throws ClassCastException unless rootView
      // is a LinearLayout.
      LinearLayout llLockCourseLearnEceHome = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new BaseWidgetEceHomeLockCourseBinding((LinearLayout) rootView, ivIcon,
          llLockCourseLearnEceHome, tvDesc);
    }
    // This line is reached only through a break. id still holds the failed lookup, so a missing
    // description makes it the tv_desc id, which is resolved here to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

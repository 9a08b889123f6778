/*
 * Builds a holder for the shadow variant of the lock-course layout. It looks up the same icon and
 * description ids as the plain variant but inflates a different layout resource. inflate creates
 * the root and hands it to bind. bind checks each required child in turn and either returns a
 * binding holding the root LinearLayout and those children, or throws naming the first id it could
 * not find. The container field is the root view itself.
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

public final class BaseWidgetEceHomeLockCourseShadowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llLockCourseLearnEceHome;

  @NonNull
  public final TextView tvDesc;

  /**
   * Reachable only from bind, so each instance holds views that were all found non-null; the final
   * fields keep that state for the binding's lifetime.
   */
  private BaseWidgetEceHomeLockCourseShadowBinding(@NonNull LinearLayout rootView,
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
  public static BaseWidgetEceHomeLockCourseShadowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWidgetEceHomeLockCourseShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the new root rather than parent. When
    // attachToParent is true, addView attaches it instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_widget_ece_home_lock_course_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWidgetEceHomeLockCourseShadowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No id lookup here: the root doubles as the container, so a root that is not a LinearLayout
      // fails this cast.
      LinearLayout llLockCourseLearnEceHome = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new BaseWidgetEceHomeLockCourseShadowBinding((LinearLayout) rootView, ivIcon,
          llLockCourseLearnEceHome, tvDesc);
    }
    // Each lookup sets id before searching, so after a break id names the failed child, for
    // example the iv_icon id when the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds base_widget_dialog_upper_limit_audition, a LinearLayout root with title and intro
 * TextViews plus a view that is itself bound through BaseWidgetEceHomeLockCourseBinding. bind
 * resolves the two TextViews, then finds view_lock_course. It passes that view to the nested
 * binding's bind and stores the nested binding rather than the raw view.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseWidgetDialogUpperLimitAuditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTitle;

  /**
   * Exposes the nested binding for view_lock_course, not the view itself.
   */
  @NonNull
  public final BaseWidgetEceHomeLockCourseBinding viewLockCourse;

  private BaseWidgetDialogUpperLimitAuditionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIntro, @NonNull TextView tvTitle,
      @NonNull BaseWidgetEceHomeLockCourseBinding viewLockCourse) {
    this.rootView = rootView;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
    this.viewLockCourse = viewLockCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWidgetDialogUpperLimitAuditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWidgetDialogUpperLimitAuditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_widget_dialog_upper_limit_audition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWidgetDialogUpperLimitAuditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_lock_course;
      // Looked up as a plain View; only its presence is checked here before it is handed on.
      View viewLockCourse = ViewBindings.findChildViewById(rootView, id);
      if (viewLockCourse == null) {
        break missingId;
      }
      // This call lies outside the break path, so any exception it raises propagates unchanged
      // instead of going through the missing-id message below.
      BaseWidgetEceHomeLockCourseBinding binding_viewLockCourse = BaseWidgetEceHomeLockCourseBinding.bind(viewLockCourse);

      return new BaseWidgetDialogUpperLimitAuditionBinding((LinearLayout) rootView, tvIntro, tvTitle,
          binding_viewLockCourse);
    }
    // Covers only tv_intro, tv_title or view_lock_course being absent; an exception from the
    // nested bind call surfaces from that call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

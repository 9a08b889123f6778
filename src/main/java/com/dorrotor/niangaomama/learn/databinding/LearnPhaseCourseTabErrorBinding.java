/*
 * Binds the learn_phase_course_tab_error layout, whose NestedScrollView root wraps a single
 * required LinearLayout, llErrorBaseTabCommon. With only one child to find, bind checks it
 * directly instead of using a labeled block. A missing view throws a NullPointerException carrying
 * the id's resource name; otherwise the root is cast and both views are stored.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnPhaseCourseTabErrorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llErrorBaseTabCommon;

  private LearnPhaseCourseTabErrorBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llErrorBaseTabCommon) {
    this.rootView = rootView;
    this.llErrorBaseTabCommon = llErrorBaseTabCommon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnPhaseCourseTabErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnPhaseCourseTabErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching happens through addView, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.learn_phase_course_tab_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnPhaseCourseTabErrorBinding bind(@NonNull View rootView) {
    int id = R.id.ll_error_base_tab_common;
    LinearLayout llErrorBaseTabCommon = ViewBindings.findChildViewById(rootView, id);
    if (llErrorBaseTabCommon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout's root is not a NestedScrollView.
    NestedScrollView rootView1 = (NestedScrollView) rootView;
    return new LearnPhaseCourseTabErrorBinding(rootView1, llErrorBaseTabCommon);
  }
}

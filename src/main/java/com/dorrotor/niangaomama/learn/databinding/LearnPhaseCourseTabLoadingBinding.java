/*
 * Binds the learn_phase_course_tab_loading layout, a LinearLayout root with an ImageView,
 * ivLoading, inside it. bind looks up only ivLoading, because llLoadingBaseTabCommon is the root
 * itself, so that field and getRoot() return the same LinearLayout.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnPhaseCourseTabLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llLoadingBaseTabCommon;

  private LearnPhaseCourseTabLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoading, @NonNull LinearLayout llLoadingBaseTabCommon) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.llLoadingBaseTabCommon = llLoadingBaseTabCommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnPhaseCourseTabLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnPhaseCourseTabLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment goes through addView rather than the inflater, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.learn_phase_course_tab_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnPhaseCourseTabLoadingBinding bind(@NonNull View rootView) {
    int id = R.id.iv_loading;
    ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
    if (ivLoading == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // findChildViewById never matches rootView itself, so the root-level view is cast directly
    // instead of looked up; a root that is not a LinearLayout throws ClassCastException.
    LinearLayout rootView1 = (LinearLayout) rootView;
    return new LearnPhaseCourseTabLoadingBinding((LinearLayout) rootView, ivLoading, rootView1);
  }
}

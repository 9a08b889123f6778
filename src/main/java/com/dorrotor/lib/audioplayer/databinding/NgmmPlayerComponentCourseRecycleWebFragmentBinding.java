/*
 * Binds the course recycle web fragment layout, which is a FrameLayout root holding a single
 * required RecyclerView. inflate loads the layout and passes its root to bind. bind looks below
 * that root for R.id.rv and either returns the binding or throws a NullPointerException with the
 * resource name.
 */
package com.dorrotor.lib.audioplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class NgmmPlayerComponentCourseRecycleWebFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private NgmmPlayerComponentCourseRecycleWebFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NgmmPlayerComponentCourseRecycleWebFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgmmPlayerComponentCourseRecycleWebFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching is a separate addView
    // call, so the returned binding's root is the FrameLayout and not the parent.
    View root = inflater.inflate(R.layout.ngmm_player_component_course_recycle_web_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The RecyclerView is the only child that is checked, so a failure message always names R.id.rv.
   * The lookup ignores the root itself and searches only its descendants.
   */
  @NonNull
  public static NgmmPlayerComponentCourseRecycleWebFragmentBinding bind(@NonNull View rootView) {
    RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
    if (rv == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.rv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The binding is created only after the RecyclerView has been found. The FrameLayout cast then
    // fails with ClassCastException if the layout's root has another type.
    return new NgmmPlayerComponentCourseRecycleWebFragmentBinding((FrameLayout) rootView, rv);
  }
}

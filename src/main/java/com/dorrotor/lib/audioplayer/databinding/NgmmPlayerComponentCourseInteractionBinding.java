/*
 * Binds the course interaction layout, a FrameLayout root with one required RecyclerView. Both
 * inflate methods end in bind, which finds the RecyclerView below the root and throws a
 * NullPointerException naming R.id.rv if it is absent.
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

public final class NgmmPlayerComponentCourseInteractionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private NgmmPlayerComponentCourseInteractionBinding(@NonNull FrameLayout rootView,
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
  public static NgmmPlayerComponentCourseInteractionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgmmPlayerComponentCourseInteractionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here even when a parent is given; addView does the attaching,
    // so bind always sees the FrameLayout root.
    View root = inflater.inflate(R.layout.ngmm_player_component_course_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required child there is no labeled block; the single lookup throws directly. The
   * search is scoped to this root, so a view with the rv ID elsewhere in the window does not
   * count.
   */
  @NonNull
  public static NgmmPlayerComponentCourseInteractionBinding bind(@NonNull View rootView) {
    RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
    if (rv == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.rv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a FrameLayout, and it runs only after the
    // RecyclerView lookup has succeeded.
    return new NgmmPlayerComponentCourseInteractionBinding((FrameLayout) rootView, rv);
  }
}

/*
 * Binds the series_level3_course_desc_fragment layout, a FrameLayout root holding another
 * FrameLayout and a RecyclerView, to a holder with a field for each. inflate builds the tree and
 * forwards it to bind. bind resolves fl_container and then rv, and either returns the holder or
 * throws an exception naming the first ID not found.
 */
package com.dorrotor.seriescourse.databinding;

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

public final class SeriesLevel3CourseDescFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView rv;

  private SeriesLevel3CourseDescFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesLevel3CourseDescFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesLevel3CourseDescFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root. When attachToParent
    // is true, addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.series_level3_course_desc_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesLevel3CourseDescFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup; if fl_container is missing, rv is never searched and fl_container is the
      // ID reported.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new SeriesLevel3CourseDescFragmentBinding((FrameLayout) rootView, flContainer, rv);
    }
    // id holds whichever of the two IDs failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

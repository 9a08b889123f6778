/*
 * View binding for a layout whose LinearLayout root holds a FrameLayout and a RecyclerView. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by ID and either returns a binding with every reference set or throws, naming the first ID
 * it could not find.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationActivityMothercourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout imgBack;

  @NonNull
  public final RecyclerView motherRv;

  private EvaluationChildEducationActivityMothercourseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imgBack, @NonNull RecyclerView motherRv) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.motherRv = motherRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationActivityMothercourseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationActivityMothercourseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand, so bind receives the same View whether
    // or not it is attached.
    View root = inflater.inflate(R.layout.evaluation_child_education_activity_mothercourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationActivityMothercourseBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the missing ID and skips the
    // constructor.
    missingId: {
      id = R.id.img_back;
      FrameLayout imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.motherRv;
      RecyclerView motherRv = ViewBindings.findChildViewById(rootView, id);
      if (motherRv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind expects the root view of this layout rather than
      // an arbitrary ancestor.
      return new EvaluationChildEducationActivityMothercourseBinding((LinearLayout) rootView, imgBack,
          motherRv);
    }
    // Converts the numeric ID to its resource name so that the exception message reads as a name,
    // not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the record-list fragment layout, a FrameLayout root holding a single ChildRecyclerView
 * with id rv. Both inflate overloads lead to bind, which does the one id lookup and either returns
 * the holder or throws naming the missing id.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.evaluation.v2.learn.view.nestedscroll.ChildRecyclerView;
import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationDetailRecordListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChildRecyclerView rv;

  private EvaluationChildEducationDetailRecordListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ChildRecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationDetailRecordListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationDetailRecordListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluation_child_education_detail_record_list_fragment, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationDetailRecordListFragmentBinding bind(
      @NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // rv is the only required child, so a null rv is the sole case that reaches the throw below.
      id = R.id.rv;
      ChildRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a FrameLayout fails here with
      // ClassCastException rather than the missing-view error.
      return new EvaluationChildEducationDetailRecordListFragmentBinding((FrameLayout) rootView,
          rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

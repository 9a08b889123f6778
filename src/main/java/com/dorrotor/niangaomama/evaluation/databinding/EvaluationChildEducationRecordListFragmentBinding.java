/*
 * Binds a list fragment layout whose FrameLayout root is also exposed as the container field,
 * together with a RecyclerView. Both inflate overloads end in bind. bind takes container straight
 * from the root and makes one lookup for the RecyclerView, so that lookup is the only one that can
 * fail. In that case a NullPointerException names the rv id.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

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

public final class EvaluationChildEducationRecordListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, taken by a cast in bind.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rv;

  private EvaluationChildEducationRecordListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.container = container;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationRecordListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationRecordListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The addView below attaches on request and needs a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.evaluation_child_education_record_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationRecordListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Being a cast and not a lookup, this cannot produce the missing-view error. A
      // non-FrameLayout root throws ClassCastException instead.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // rootView and container are passed as the same FrameLayout.
      return new EvaluationChildEducationRecordListFragmentBinding((FrameLayout) rootView,
          container, rv);
    }
    // Only rv is ever looked up, so this message always names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

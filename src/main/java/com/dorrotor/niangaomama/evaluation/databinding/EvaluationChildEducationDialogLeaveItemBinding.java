/*
 * Binds the leave dialog item layout, whose root is a FrameLayout with no child views held by id.
 * bind only casts the given root, so unlike the other bindings it looks nothing up and has no
 * missing-view error.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationDialogLeaveItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EvaluationChildEducationDialogLeaveItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationDialogLeaveItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationDialogLeaveItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluation_child_education_dialog_leave_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationDialogLeaveItemBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null root is the only input checked. It throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EvaluationChildEducationDialogLeaveItemBinding((FrameLayout) rootView);
  }
}

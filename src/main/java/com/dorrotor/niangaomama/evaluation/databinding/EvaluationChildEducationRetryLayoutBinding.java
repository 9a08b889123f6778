/*
 * Binds a retry layout with a ConstraintLayout root holding a message text view and a reload text
 * view. Either inflate overload inflates the layout and passes its root to bind, attaching it to a
 * parent only on request. bind requires both views. It looks up tv_msg before tv_reload, and if
 * one is missing it throws a NullPointerException naming the first one absent.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationRetryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and non-null after a successful bind, so callers can set its text without checking for
   * null.
   */
  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvReload;

  private EvaluationChildEducationRetryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMsg, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationRetryLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationRetryLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent is only used for layout params, and
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.evaluation_child_education_retry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationRetryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing tv_msg breaks out before tv_reload is searched, so the error names tv_msg even
    // when both are absent.
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      // Reached only with both views found. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new EvaluationChildEducationRetryLayoutBinding((ConstraintLayout) rootView, tvMsg,
          tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

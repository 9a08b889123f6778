/*
 * Binds a week heading layout with a LinearLayout root and four text views, one of which has the
 * id line_view. The inflate overloads inflate the layout without attaching, attach it through
 * addView on request, and then call bind. bind requires all four views. It checks them in
 * declaration order, and on the first one missing it throws a NullPointerException built from that
 * id's resource name.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationItemWeekTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the view with id line_view must be a TextView or a subclass of it
   * in the layout.
   */
  @NonNull
  public final TextView lineView;

  @NonNull
  public final TextView tvUnlockTime;

  @NonNull
  public final TextView tvWeekIndex;

  @NonNull
  public final TextView tvWeekTitle;

  private EvaluationChildEducationItemWeekTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lineView, @NonNull TextView tvUnlockTime, @NonNull TextView tvWeekIndex,
      @NonNull TextView tvWeekTitle) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.tvUnlockTime = tvUnlockTime;
    this.tvWeekIndex = tvWeekIndex;
    this.tvWeekTitle = tvWeekTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationItemWeekTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationItemWeekTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The addView below attaches instead, and it requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.evaluation_child_education_item_week_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationItemWeekTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view just searched. For example, if
    // line_view and tv_unlock_time exist but tv_week_index does not, the message names
    // tv_week_index.
    missingId: {
      id = R.id.line_view;
      TextView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_unlock_time;
      TextView tvUnlockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTime == null) {
        break missingId;
      }

      id = R.id.tv_week_index;
      TextView tvWeekIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekIndex == null) {
        break missingId;
      }

      id = R.id.tv_week_title;
      TextView tvWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTitle == null) {
        break missingId;
      }

      // Only reached with all four views found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new EvaluationChildEducationItemWeekTitleBinding((LinearLayout) rootView, lineView,
          tvUnlockTime, tvWeekIndex, tvWeekTitle);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

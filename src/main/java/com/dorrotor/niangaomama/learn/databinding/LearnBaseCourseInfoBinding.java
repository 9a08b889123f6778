/*
 * Binds a layout whose root is a BaseCourseInfoView holding an ImageView, a LinearLayout container
 * and a TextView. inflate produces the view tree and passes its root to bind, which finds the
 * three children by ID in order and fails on the first absent one. The root is kept typed as
 * BaseCourseInfoView, so callers get that type from getRoot.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.detail.base.adapter.widget.BaseCourseInfoView;
import com.ralvavan.nicobox.R;

public final class LearnBaseCourseInfoBinding implements ViewBinding {
  /**
   * Typed as BaseCourseInfoView, so getRoot returns the custom view without a cast at the call
   * site.
   */
  @NonNull
  private final BaseCourseInfoView rootView;

  @NonNull
  public final ImageView ivCell;

  @NonNull
  public final LinearLayout learnBaseCourseInfoDescContainer;

  @NonNull
  public final TextView learnBaseCourseInfoName;

  private LearnBaseCourseInfoBinding(@NonNull BaseCourseInfoView rootView,
      @NonNull ImageView ivCell, @NonNull LinearLayout learnBaseCourseInfoDescContainer,
      @NonNull TextView learnBaseCourseInfoName) {
    this.rootView = rootView;
    this.ivCell = ivCell;
    this.learnBaseCourseInfoDescContainer = learnBaseCourseInfoDescContainer;
    this.learnBaseCourseInfoName = learnBaseCourseInfoName;
  }

  @Override
  @NonNull
  public BaseCourseInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnBaseCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnBaseCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.learn_base_course_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnBaseCourseInfoBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // If both the container and the name view are absent, the break after the container lookup
    // ends the search, so only the container ID is reported.
    missingId: {
      id = R.id.iv_cell;
      ImageView ivCell = ViewBindings.findChildViewById(rootView, id);
      if (ivCell == null) {
        break missingId;
      }

      id = R.id.learn_base_course_info_desc_container;
      LinearLayout learnBaseCourseInfoDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnBaseCourseInfoDescContainer == null) {
        break missingId;
      }

      id = R.id.learn_base_course_info_name;
      TextView learnBaseCourseInfoName = ViewBindings.findChildViewById(rootView, id);
      if (learnBaseCourseInfoName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a BaseCourseInfoView,
      // even after all three lookups succeed.
      return new LearnBaseCourseInfoBinding((BaseCourseInfoView) rootView, ivCell,
          learnBaseCourseInfoDescContainer, learnBaseCourseInfoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

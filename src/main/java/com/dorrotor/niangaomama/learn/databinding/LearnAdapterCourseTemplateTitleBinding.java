/*
 * Gives typed access to a single DocumentTitleView inside a LinearLayout root; inflate builds the
 * view tree and bind checks the one required child before the binding is made.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.v2.course.common.document.widget.DocumentTitleView;
import com.ralvavan.nicobox.R;

public final class LearnAdapterCourseTemplateTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DocumentTitleView viewTitle;

  private LearnAdapterCourseTemplateTitleBinding(@NonNull LinearLayout rootView,
      @NonNull DocumentTitleView viewTitle) {
    this.rootView = rootView;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnAdapterCourseTemplateTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnAdapterCourseTemplateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so the root is added
    // only after inflation finishes; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.learn_adapter_course_template_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnAdapterCourseTemplateTitleBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // With only one lookup, id at the throw below is always the title view's ID.
    missingId: {
      id = R.id.view_title;
      DocumentTitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LearnAdapterCourseTemplateTitleBinding((LinearLayout) rootView, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

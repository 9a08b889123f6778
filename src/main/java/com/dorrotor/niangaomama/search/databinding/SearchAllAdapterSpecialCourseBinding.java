/*
 * Binds the special-course row layout: a cover image, a bottom line view and an ExFrameLayout
 * inside a LinearLayout root. inflate loads R.layout.search_all_adapter_special_course, attaches
 * it only when attachToParent is true, and passes it to bind. bind resolves the three children and
 * exposes the root twice, as rootView and as llRoot.
 */
package com.dorrotor.niangaomama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.ralvavan.nicobox.R;

public final class SearchAllAdapterSpecialCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCourseCover;

  /**
   * Same object as the private rootView, so callers can reach the root as a public LinearLayout
   * field.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final ExFrameLayout viewCourseRoot;

  private SearchAllAdapterSpecialCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCourseCover, @NonNull LinearLayout llRoot,
      @NonNull View viewBottomLine, @NonNull ExFrameLayout viewCourseRoot) {
    this.rootView = rootView;
    this.ivCourseCover = ivCourseCover;
    this.llRoot = llRoot;
    this.viewBottomLine = viewBottomLine;
    this.viewCourseRoot = viewCourseRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAllAdapterSpecialCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAllAdapterSpecialCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only sets layout parameters. A true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.search_all_adapter_special_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAllAdapterSpecialCourseBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run iv_course_cover, view_bottom_line, view_course_root. The first null result ends
    // the block and leaves its id in id for the message.
    missingId: {
      id = R.id.iv_course_cover;
      ImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      // findChildViewById never returns the root, so llRoot comes from casting rootView. This step
      // leaves id unchanged, and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_course_root;
      ExFrameLayout viewCourseRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewCourseRoot == null) {
        break missingId;
      }

      return new SearchAllAdapterSpecialCourseBinding((LinearLayout) rootView, ivCourseCover, llRoot,
          viewBottomLine, viewCourseRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

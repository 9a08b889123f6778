/*
 * Binds an app bar layout whose root is a CollapsingToolbarLayout holding a FrameLayout content
 * area, a FreeCourseToolBar and an AndroidX AppCompat Toolbar. inflate builds the tree from the
 * layout resource and hands it to bind. bind resolves the three children by ID beneath the root,
 * in a fixed order, and builds the binding only when all exist; otherwise it throws naming the
 * first missing ID. Callers then reach the toolbars and content frame through the final fields.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorrotor.base_lib.widget.toolbar.FreeCourseToolBar;
import com.ralvavan.nicobox.R;

public final class BaseContentBaseFreeCourseAppbarBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final FrameLayout contentBaseFreeCourseAppbarContent;

  /**
   * This field is typed as FreeCourseToolBar, so the view with this ID in the layout must be that
   * class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final FreeCourseToolBar contentBaseFreeCourseAppbarParentingToolbar;

  /**
   * This is the AndroidX AppCompat Toolbar, per the import, not android.widget.Toolbar; a platform
   * Toolbar under this ID would fail the cast.
   */
  @NonNull
  public final Toolbar contentBaseFreeCourseAppbarToolbar;

  private BaseContentBaseFreeCourseAppbarBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull FrameLayout contentBaseFreeCourseAppbarContent,
      @NonNull FreeCourseToolBar contentBaseFreeCourseAppbarParentingToolbar,
      @NonNull Toolbar contentBaseFreeCourseAppbarToolbar) {
    this.rootView = rootView;
    this.contentBaseFreeCourseAppbarContent = contentBaseFreeCourseAppbarContent;
    this.contentBaseFreeCourseAppbarParentingToolbar = contentBaseFreeCourseAppbarParentingToolbar;
    this.contentBaseFreeCourseAppbarToolbar = contentBaseFreeCourseAppbarToolbar;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseContentBaseFreeCourseAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseContentBaseFreeCourseAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.base_content_base_free_course_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseContentBaseFreeCourseAppbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out with id holding the missing view's ID. For example, if the
    // parenting toolbar is absent, the content lookup succeeds, id becomes
    // R.id.content_base_free_course_appbar_parenting_toolbar, and the message names it.
    missingId: {
      id = R.id.content_base_free_course_appbar_content;
      // findChildViewById searches the root's descendants, and the cast is checked at run time, so
      // a wrong view class throws ClassCastException before the null check.
      FrameLayout contentBaseFreeCourseAppbarContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentBaseFreeCourseAppbarContent == null) {
        break missingId;
      }

      id = R.id.content_base_free_course_appbar_parenting_toolbar;
      FreeCourseToolBar contentBaseFreeCourseAppbarParentingToolbar = (FreeCourseToolBar) ViewBindings.findChildViewById(rootView, id);
      if (contentBaseFreeCourseAppbarParentingToolbar == null) {
        break missingId;
      }

      id = R.id.content_base_free_course_appbar_toolbar;
      Toolbar contentBaseFreeCourseAppbarToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (contentBaseFreeCourseAppbarToolbar == null) {
        break missingId;
      }

      // This is reached only with all three children found; the root must be a
      // CollapsingToolbarLayout or this cast fails.
      return new BaseContentBaseFreeCourseAppbarBinding((CollapsingToolbarLayout) rootView,
          contentBaseFreeCourseAppbarContent, contentBaseFreeCourseAppbarParentingToolbar,
          contentBaseFreeCourseAppbarToolbar);
    }
    // getResourceName produces the full resource name for the message and throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

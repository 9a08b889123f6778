/*
 * Binds a second app bar layout with the same structure as the FreeCourseToolBar binding: a
 * CollapsingToolbarLayout root holding a FrameLayout content area, a FreeCourseToolBarV2 and an
 * AndroidX AppCompat Toolbar. It reuses the same three view IDs but inflates a different layout
 * resource. The lookup in bind therefore depends on that layout placing a FreeCourseToolBarV2
 * under the parenting-toolbar ID. As elsewhere, inflate delegates to bind, which throws naming the
 * first missing ID.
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
import com.dorrotor.base_lib.widget.toolbar.FreeCourseToolBarV2;
import com.ralvavan.nicobox.R;

public final class BaseContentBaseFreeCourseAppbarNewBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final FrameLayout contentBaseFreeCourseAppbarContent;

  /**
   * This field is typed as FreeCourseToolBarV2, so the layout must put that class or a subclass
   * under this ID, even though the ID is shared with the other app bar layout.
   */
  @NonNull
  public final FreeCourseToolBarV2 contentBaseFreeCourseAppbarParentingToolbar;

  /**
   * This is the AndroidX AppCompat Toolbar from the import; a view of another Toolbar class under
   * this ID would fail the cast.
   */
  @NonNull
  public final Toolbar contentBaseFreeCourseAppbarToolbar;

  private BaseContentBaseFreeCourseAppbarNewBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull FrameLayout contentBaseFreeCourseAppbarContent,
      @NonNull FreeCourseToolBarV2 contentBaseFreeCourseAppbarParentingToolbar,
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
  public static BaseContentBaseFreeCourseAppbarNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseContentBaseFreeCourseAppbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.base_content_base_free_course_appbar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseContentBaseFreeCourseAppbarNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out with id still set to the missing view's ID. For example, if the
    // plain toolbar is missing, the first two lookups succeed, id becomes
    // R.id.content_base_free_course_appbar_toolbar, and the message names it.
    missingId: {
      id = R.id.content_base_free_course_appbar_content;
      FrameLayout contentBaseFreeCourseAppbarContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentBaseFreeCourseAppbarContent == null) {
        break missingId;
      }

      id = R.id.content_base_free_course_appbar_parenting_toolbar;
      // The cast is checked at run time, so a view of the other toolbar class under this shared ID
      // throws ClassCastException rather than returning null.
      FreeCourseToolBarV2 contentBaseFreeCourseAppbarParentingToolbar = (FreeCourseToolBarV2) ViewBindings.findChildViewById(rootView, id);
      if (contentBaseFreeCourseAppbarParentingToolbar == null) {
        break missingId;
      }

      id = R.id.content_base_free_course_appbar_toolbar;
      Toolbar contentBaseFreeCourseAppbarToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (contentBaseFreeCourseAppbarToolbar == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded; the root must be a
      // CollapsingToolbarLayout or this cast fails.
      return new BaseContentBaseFreeCourseAppbarNewBinding((CollapsingToolbarLayout) rootView,
          contentBaseFreeCourseAppbarContent, contentBaseFreeCourseAppbarParentingToolbar,
          contentBaseFreeCourseAppbarToolbar);
    }
    // getResourceName converts the failing ID into its full resource name for the message, and
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

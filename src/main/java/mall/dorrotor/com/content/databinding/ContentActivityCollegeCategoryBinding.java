/*
 * Binds the content_activity_college_category layout, whose root is a LinearLayout holding a tabs
 * view, a FrameLayout used as a fragment container, an inner LinearLayout and an included title
 * bar. bind finds the first three as plain typed views. It finds the title bar as a generic View
 * and wraps it in its own BaseWidgetViewTitleBinding, so callers reach the title bar's children
 * through that nested binding. Any missing ID stops bind with an exception naming that ID.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.category.tab.CollegeCategroyTabsView;

public final class ContentActivityCollegeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollegeCategroyTabsView cctvCollegeCategoryTabs;

  @NonNull
  public final FrameLayout flCollegeCategoryFragmentContainer;

  @NonNull
  public final LinearLayout llCollegeCategoryContainer;

  /**
   * Holds a nested binding rather than a View, because the title bar is an included layout with
   * its own children; its root view is available from the nested binding's getRoot.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding titleBar;

  private ContentActivityCollegeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull CollegeCategroyTabsView cctvCollegeCategoryTabs,
      @NonNull FrameLayout flCollegeCategoryFragmentContainer,
      @NonNull LinearLayout llCollegeCategoryContainer,
      @NonNull BaseWidgetViewTitleBinding titleBar) {
    this.rootView = rootView;
    this.cctvCollegeCategoryTabs = cctvCollegeCategoryTabs;
    this.flCollegeCategoryFragmentContainer = flCollegeCategoryFragmentContainer;
    this.llCollegeCategoryContainer = llCollegeCategoryContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityCollegeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the binding without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityCollegeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; when attachToParent is true,
    // parent must be non-null because the root is then added to it with addView.
    View root = inflater.inflate(R.layout.content_activity_college_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityCollegeCategoryBinding bind(@NonNull View rootView) {
    // Keeps the most recent ID tried so the exception after the block can name it.
    int id;
    // A null from any lookup breaks out of the block; getting past all four checks means every
    // required view exists.
    missingId: {
      id = R.id.cctv_college_category_tabs;
      CollegeCategroyTabsView cctvCollegeCategoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (cctvCollegeCategoryTabs == null) {
        break missingId;
      }

      id = R.id.fl_college_category_fragment_container;
      FrameLayout flCollegeCategoryFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCollegeCategoryFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_college_category_container;
      LinearLayout llCollegeCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCollegeCategoryContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up only as a View, because it is the root of the included layout and is handed to
      // that layout's binding instead of being stored directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Delegates the lookup of the title bar's inner views to the nested binding, scoped to the
      // titleBar view found above.
      BaseWidgetViewTitleBinding binding_titleBar = BaseWidgetViewTitleBinding.bind(titleBar);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ContentActivityCollegeCategoryBinding((LinearLayout) rootView,
          cctvCollegeCategoryTabs, flCollegeCategoryFragmentContainer, llCollegeCategoryContainer,
          binding_titleBar);
    }
    // Reached only after a break; for example, a layout without the tabs view fails here naming
    // cctv_college_category_tabs, since that ID is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

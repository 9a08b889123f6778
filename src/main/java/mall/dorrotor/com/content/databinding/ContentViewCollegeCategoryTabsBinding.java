/*
 * Wraps the category tabs layout, whose root is a LinearLayout holding one RecyclerView, in a
 * typed holder. Both inflate methods inflate the layout and pass its root to bind, and bind can
 * also take a root that was already inflated; bind builds the holder only when the child is found.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class ContentViewCollegeCategoryTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCategoryViewRecycler;

  private ContentViewCollegeCategoryTabsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCategoryViewRecycler) {
    this.rootView = rootView;
    this.rvCategoryViewRecycler = rvCategoryViewRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentViewCollegeCategoryTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentViewCollegeCategoryTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.content_view_college_category_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentViewCollegeCategoryTabsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id holding the
    // view that was not found.
    missingId: {
      id = R.id.rv_category_view_recycler;
      RecyclerView rvCategoryViewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryViewRecycler == null) {
        break missingId;
      }

      return new ContentViewCollegeCategoryTabsBinding((LinearLayout) rootView,
          rvCategoryViewRecycler);
    }
    // Converts the numeric id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the search_result_activity layout, a LinearLayout root holding a MagicIndicator and a
 * LazyViewPager, in typed fields. inflate builds the tree and calls bind. bind checks indicator,
 * then takes the root as llRootContainer, then checks vp_container, and throws on the first view
 * it cannot find.
 */
package com.dorrotor.niangaomama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.viewpager.lazy.LazyViewPager;
import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SearchResultActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llRootContainer;

  @NonNull
  public final LazyViewPager vpContainer;

  private SearchResultActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull LinearLayout llRootContainer,
      @NonNull LazyViewPager vpContainer) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llRootContainer = llRootContainer;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. addView below does the
    // attaching, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.search_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      // The container id is on the root, so this field and rootView are the same object. This cast
      // runs before the vp_container lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if vp_container is also missing.
      LinearLayout llRootContainer = (LinearLayout) rootView;

      id = R.id.vp_container;
      LazyViewPager vpContainer = ViewBindings.findChildViewById(rootView, R.id.vp_container);
      if (vpContainer == null) {
        break missingId;
      }

      return new SearchResultActivityBinding((LinearLayout) rootView, indicator, llRootContainer,
          vpContainer);
    }
    // With indicator present and vp_container absent, id is vp_container here and its resource
    // name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

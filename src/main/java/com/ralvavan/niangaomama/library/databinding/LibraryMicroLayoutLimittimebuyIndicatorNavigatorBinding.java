/*
 * Binds the limittimebuy indicator navigator layout. Its root is an LTBIndicatorScrollView that
 * also serves as the scrollView field, and it holds two LinearLayout containers. inflate creates
 * the tree and calls bind, which looks up indicator_container, casts the root, and then looks up
 * title_container. If a container is missing, binding ends with a NullPointerException naming the
 * ID that failed.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.niangaomama.micropage.component.limittimetobuy.widget.LTBIndicatorScrollView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutLimittimebuyIndicatorNavigatorBinding implements ViewBinding {
  @NonNull
  private final LTBIndicatorScrollView rootView;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final LTBIndicatorScrollView scrollView;

  @NonNull
  public final LinearLayout titleContainer;

  private LibraryMicroLayoutLimittimebuyIndicatorNavigatorBinding(
      @NonNull LTBIndicatorScrollView rootView, @NonNull LinearLayout indicatorContainer,
      @NonNull LTBIndicatorScrollView scrollView, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.scrollView = scrollView;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LTBIndicatorScrollView getRoot() {
    // Returns the scroll view typed as LTBIndicatorScrollView. This is the same object as
    // scrollView.
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutLimittimebuyIndicatorNavigatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutLimittimebuyIndicatorNavigatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attachment is deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.library_micro_layout_limittimebuy_indicator_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutLimittimebuyIndicatorNavigatorBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked first, so if both containers are absent, indicator_container is the one named in
      // the exception.
      id = R.id.indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      // Reached only after indicator_container is found. A root that is not an
      // LTBIndicatorScrollView then fails with ClassCastException, before title_container is
      // looked up.
      LTBIndicatorScrollView scrollView = (LTBIndicatorScrollView) rootView;

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new LibraryMicroLayoutLimittimebuyIndicatorNavigatorBinding(
          (LTBIndicatorScrollView) rootView, indicatorContainer, scrollView, titleContainer);
    }
    // Turns the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

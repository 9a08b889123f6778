/*
 * Wraps a layout made of a single ResourceBannerView, so getRoot and resourceBannerViewBaike
 * return the same object. bind does no id lookup: it rejects null and casts the root.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorrotor.base_lib.resource.ResourceBannerView;
import com.ralvavan.nicobox.R;

import java.util.Objects;

public final class LibraryLayoutResourcebannerBaikeBinding implements ViewBinding {

  private final ResourceBannerView rootView;

  public final ResourceBannerView resourceBannerViewBaike;

  private LibraryLayoutResourcebannerBaikeBinding(ResourceBannerView rootView,
      ResourceBannerView resourceBannerViewBaike) {
    this.rootView = rootView;
    this.resourceBannerViewBaike = resourceBannerViewBaike;
  }

  @Override
  public ResourceBannerView getRoot() {
    return rootView;
  }

  public static LibraryLayoutResourcebannerBaikeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LibraryLayoutResourcebannerBaikeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the banner itself. A non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.library_layout_resourcebanner_baike, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LibraryLayoutResourcebannerBaikeBinding bind(View rootView) {
    // A null view fails here with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other class throws ClassCastException here.
    ResourceBannerView resourceBannerViewBaike = (ResourceBannerView) rootView;

    return new LibraryLayoutResourcebannerBaikeBinding((ResourceBannerView) rootView,
        resourceBannerViewBaike);
  }
}

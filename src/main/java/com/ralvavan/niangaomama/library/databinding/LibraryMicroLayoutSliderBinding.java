/*
 * Binds a slider layout whose RelativeLayout root is exposed twice, once through getRoot and once
 * as viewSlider. It also exposes two required children, indicator_container and the
 * SliderViewPager view_slider_vp. Inflation always goes through bind. bind checks the two children
 * in order and only then reuses the root for viewSlider, so no lookup is ever made for viewSlider.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.niangaomama.micropage.component.slider.widget.SliderViewPager;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout indicatorContainer;

  /**
   * This is the same object as rootView, because bind fills it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout viewSlider;

  @NonNull
  public final SliderViewPager viewSliderVp;

  private LibraryMicroLayoutSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout indicatorContainer, @NonNull RelativeLayout viewSlider,
      @NonNull SliderViewPager viewSliderVp) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.viewSlider = viewSlider;
    this.viewSliderVp = viewSliderVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_layout_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutSliderBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    missingId: {
      // If both children are absent, the error names indicator_container, since it is checked
      // before view_slider_vp.
      id = R.id.indicator_container;
      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.view_slider_vp;
      SliderViewPager viewSliderVp = ViewBindings.findChildViewById(rootView, id);
      if (viewSliderVp == null) {
        break missingId;
      }

      // findChildViewById never matches the view it starts from, so the root is taken directly. A
      // root of any type other than RelativeLayout throws a ClassCastException here, after both
      // child checks have passed.
      RelativeLayout viewSlider = (RelativeLayout) rootView;

      return new LibraryMicroLayoutSliderBinding((RelativeLayout) rootView, indicatorContainer,
          viewSlider, viewSliderVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

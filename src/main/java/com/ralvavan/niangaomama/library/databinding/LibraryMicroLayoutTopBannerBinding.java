/*
 * Binds a layout with a FrameLayout root and eight required descendants. These are an indicator
 * container, an ExImageView banner, a LinearLayout, a RecyclerView of icons, an arc background
 * view, a RelativeLayout slider holding a SliderViewPager, and a MatrixBottomImageView. Both
 * inflate overloads inflate the layout and pass the root to bind. bind resolves the eight ids one
 * by one in a fixed order and stops at the first absent one, so a binding exists only when all
 * eight were found. The id variable always holds the id being checked, which lets the single error
 * path report the right resource.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExImageView;
import com.ralvavan.niangaomama.micropage.component.slider.widget.SliderViewPager;
import com.ralvavan.niangaomama.micropage.component.topbanner.widget.MatrixBottomImageView;
import com.ralvavan.niangaomama.micropage.component.topbanner.widget.MicroTopBannerArcBgView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutTopBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final ExImageView ivBigBanner;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvIcons;

  @NonNull
  public final MicroTopBannerArcBgView viewArc;

  /**
   * Unlike the standalone slider layout's binding, where viewSlider is the root, here viewSlider
   * is a descendant found by its id, view_slider.
   */
  @NonNull
  public final RelativeLayout viewSlider;

  @NonNull
  public final SliderViewPager viewSliderVp;

  @NonNull
  public final MatrixBottomImageView viewTopEmpty;

  private LibraryMicroLayoutTopBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout indicatorContainer, @NonNull ExImageView ivBigBanner,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvIcons,
      @NonNull MicroTopBannerArcBgView viewArc, @NonNull RelativeLayout viewSlider,
      @NonNull SliderViewPager viewSliderVp, @NonNull MatrixBottomImageView viewTopEmpty) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.ivBigBanner = ivBigBanner;
    this.llContent = llContent;
    this.rvIcons = rvIcons;
    this.viewArc = viewArc;
    this.viewSlider = viewSlider;
    this.viewSliderVp = viewSliderVp;
    this.viewTopEmpty = viewTopEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_layout_top_banner, parent, false);
    // Attaching happens before bind, so if any of the eight lookups fails, the inflated view is
    // left in the parent while the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutTopBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    // The order of these checks decides which id is reported. For example, if rv_icons and
    // view_arc are both missing, the rv_icons check breaks first with id set to rv_icons, and the
    // message names rv_icons.
    missingId: {
      id = R.id.indicator_container;
      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.iv_big_banner;
      ExImageView ivBigBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBigBanner == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_icons;
      RecyclerView rvIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvIcons == null) {
        break missingId;
      }

      id = R.id.view_arc;
      MicroTopBannerArcBgView viewArc = ViewBindings.findChildViewById(rootView, id);
      if (viewArc == null) {
        break missingId;
      }

      id = R.id.view_slider;
      // A view at view_slider of any class other than RelativeLayout does not return null here. It
      // fails on assignment with a ClassCastException instead of reaching the missing-view error.
      RelativeLayout viewSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewSlider == null) {
        break missingId;
      }

      id = R.id.view_slider_vp;
      SliderViewPager viewSliderVp = ViewBindings.findChildViewById(rootView, id);
      if (viewSliderVp == null) {
        break missingId;
      }

      id = R.id.view_top_empty;
      MatrixBottomImageView viewTopEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewTopEmpty == null) {
        break missingId;
      }

      // At this point all eight lookups have returned non-null views. Only the root cast can still
      // fail, if the layout's root is not a FrameLayout.
      return new LibraryMicroLayoutTopBannerBinding((FrameLayout) rootView, indicatorContainer,
          ivBigBanner, llContent, rvIcons, viewArc, viewSlider, viewSliderVp, viewTopEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

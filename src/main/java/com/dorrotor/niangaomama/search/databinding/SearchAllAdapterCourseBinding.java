/*
 * Binds the search_all_adapter_course layout: a LinearLayout root holding a cover RCImageView,
 * title and subtitle TextViews, a bottom line view, an ExFrameLayout and a SearchCoursePriceView.
 * inflate creates the view tree and delegates to bind. bind resolves six child ids in order and
 * then passes every reference to the private constructor; the first missing id ends in an
 * exception naming it. llRoot and the private root field refer to the same view.
 */
package com.dorrotor.niangaomama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.dorrotor.niangaomama.search.widget.SearchCoursePriceView;
import com.ralvavan.nicobox.R;

public final class SearchAllAdapterCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivCourseCover;

  /**
   * Same instance that getRoot returns; bind fills it from rootView, not from an id lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCourseSubTitle;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final ExFrameLayout viewCourseRoot;

  @NonNull
  public final SearchCoursePriceView viewPriceRoot;

  private SearchAllAdapterCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivCourseCover, @NonNull LinearLayout llRoot,
      @NonNull TextView tvCourseSubTitle, @NonNull TextView tvCourseTitle,
      @NonNull View viewBottomLine, @NonNull ExFrameLayout viewCourseRoot,
      @NonNull SearchCoursePriceView viewPriceRoot) {
    this.rootView = rootView;
    this.ivCourseCover = ivCourseCover;
    this.llRoot = llRoot;
    this.tvCourseSubTitle = tvCourseSubTitle;
    this.tvCourseTitle = tvCourseTitle;
    this.viewBottomLine = viewBottomLine;
    this.viewCourseRoot = viewCourseRoot;
    this.viewPriceRoot = viewPriceRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAllAdapterCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAllAdapterCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value for bind; attaching is done by
    // addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_all_adapter_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAllAdapterCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id first, so a miss at any step leaves that step's id for the error
      // message after the block.
      id = R.id.iv_course_cover;
      RCImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      // The root is never matched by ViewBindings.findChildViewById, which looks only below it, so
      // llRoot is the root cast directly; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_course_sub_title;
      TextView tvCourseSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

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

      id = R.id.view_price_root;
      SearchCoursePriceView viewPriceRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceRoot == null) {
        break missingId;
      }

      // Passes rootView twice in effect, once as the root and once as llRoot.
      return new SearchAllAdapterCourseBinding((LinearLayout) rootView, ivCourseCover, llRoot,
          tvCourseSubTitle, tvCourseTitle, viewBottomLine, viewCourseRoot, viewPriceRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

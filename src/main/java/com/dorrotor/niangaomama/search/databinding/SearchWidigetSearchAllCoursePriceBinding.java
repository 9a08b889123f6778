/*
 * Binds a price row layout with a FlexboxLayout root to its six child views. inflate turns the
 * layout resource into views and passes the root to bind. bind looks up each child by ID and
 * builds the binding only when all six are found; callers then use the public view fields or
 * getRoot.
 */
package com.dorrotor.niangaomama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dorrotor.niangaomama.search.widget.SearchVipPriceView;
import com.ralvavan.nicobox.R;

public final class SearchWidigetSearchAllCoursePriceBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final TextView tvCoursePrice1;

  @NonNull
  public final TextView tvLimitedTag;

  @NonNull
  public final TextView tvPintuanPrice;

  @NonNull
  public final TextView tvPintuanTag;

  @NonNull
  public final TextView tvSeckillTag;

  @NonNull
  public final SearchVipPriceView tvVipTag;

  private SearchWidigetSearchAllCoursePriceBinding(@NonNull FlexboxLayout rootView,
      @NonNull TextView tvCoursePrice1, @NonNull TextView tvLimitedTag,
      @NonNull TextView tvPintuanPrice, @NonNull TextView tvPintuanTag,
      @NonNull TextView tvSeckillTag, @NonNull SearchVipPriceView tvVipTag) {
    this.rootView = rootView;
    this.tvCoursePrice1 = tvCoursePrice1;
    this.tvLimitedTag = tvLimitedTag;
    this.tvPintuanPrice = tvPintuanPrice;
    this.tvPintuanTag = tvPintuanTag;
    this.tvSeckillTag = tvSeckillTag;
    this.tvVipTag = tvVipTag;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchWidigetSearchAllCoursePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchWidigetSearchAllCoursePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind always receives the layout's own root, and
    // attaching is done afterwards with addView. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.search_widiget_search_all_course_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchWidigetSearchAllCoursePriceBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so id ends up holding the first missing view. For example,
      // if both tv_limited_tag and tv_vip_tag are absent, the exception names tv_limited_tag.
      id = R.id.tv_course_price1;
      TextView tvCoursePrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePrice1 == null) {
        break missingId;
      }

      id = R.id.tv_limited_tag;
      TextView tvLimitedTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedTag == null) {
        break missingId;
      }

      id = R.id.tv_pintuan_price;
      TextView tvPintuanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPintuanPrice == null) {
        break missingId;
      }

      id = R.id.tv_pintuan_tag;
      TextView tvPintuanTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPintuanTag == null) {
        break missingId;
      }

      id = R.id.tv_seckill_tag;
      TextView tvSeckillTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillTag == null) {
        break missingId;
      }

      id = R.id.tv_vip_tag;
      SearchVipPriceView tvVipTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTag == null) {
        break missingId;
      }

      // The cast expects the given root to be a FlexboxLayout; any other root type throws
      // ClassCastException here, after all children have been found.
      return new SearchWidigetSearchAllCoursePriceBinding((FlexboxLayout) rootView, tvCoursePrice1,
          tvLimitedTag, tvPintuanPrice, tvPintuanTag, tvSeckillTag, tvVipTag);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the search_widget_search_all_vip_bg layout, a LinearLayout root with an ImageView and a
 * TextView, in typed fields. inflate creates the tree and passes it to bind. bind looks up
 * iv_vip_tag and then tv_vip_price, and throws on the first one it cannot find.
 */
package com.dorrotor.niangaomama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class SearchWidgetSearchAllVipBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final TextView tvVipPrice;

  private SearchWidgetSearchAllVipBgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVipTag, @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.ivVipTag = ivVipTag;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchWidgetSearchAllVipBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchWidgetSearchAllVipBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout parameters but left detached. The addView
    // call attaches it, so attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.search_widget_search_all_vip_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchWidgetSearchAllVipBgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, R.id.iv_vip_tag);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, R.id.tv_vip_price);
      if (tvVipPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once both children are found. A root of another type
      // throws ClassCastException rather than the missing-view error.
      return new SearchWidgetSearchAllVipBgBinding((LinearLayout) rootView, ivVipTag, tvVipPrice);
    }
    // If both children are missing, id still holds iv_vip_tag, since the price lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

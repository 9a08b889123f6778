/*
 * Wraps the search_result_common_top layout, a RelativeLayout root with an ImageView, a
 * LinearLayout and two TextViews, in typed fields. inflate turns the layout into a tree and passes
 * it to bind. bind finds the four children in the order iv_icon_down, ll_sort_type, tv_sort_type,
 * tv_total_num and throws on the first one absent, so a returned binding has all four set.
 */
package com.dorrotor.niangaomama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class SearchResultCommonTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconDown;

  @NonNull
  public final LinearLayout llSortType;

  @NonNull
  public final TextView tvSortType;

  @NonNull
  public final TextView tvTotalNum;

  private SearchResultCommonTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconDown, @NonNull LinearLayout llSortType,
      @NonNull TextView tvSortType, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.ivIconDown = ivIconDown;
    this.llSortType = llSortType;
    this.tvSortType = tvSortType;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultCommonTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultCommonTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching happens through addView, which
    // would fail on a null parent, so attachToParent true needs one.
    View root = inflater.inflate(R.layout.search_result_common_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultCommonTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_icon_down;
      ImageView ivIconDown = ViewBindings.findChildViewById(rootView, R.id.iv_icon_down);
      if (ivIconDown == null) {
        break missingId;
      }

      id = R.id.ll_sort_type;
      LinearLayout llSortType = ViewBindings.findChildViewById(rootView, R.id.ll_sort_type);
      if (llSortType == null) {
        break missingId;
      }

      id = R.id.tv_sort_type;
      TextView tvSortType = ViewBindings.findChildViewById(rootView, R.id.tv_sort_type);
      if (tvSortType == null) {
        break missingId;
      }

      // This child is checked last, so tv_total_num is named only when the other three children
      // were all found.
      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, R.id.tv_total_num);
      if (tvTotalNum == null) {
        break missingId;
      }

      // None of the four fields is the root itself. The root is cast to RelativeLayout only after
      // all four lookups succeed, and any other root type throws ClassCastException.
      return new SearchResultCommonTopBinding((RelativeLayout) rootView, ivIconDown, llSortType,
          tvSortType, tvTotalNum);
    }
    // id is whichever lookup broke out. If iv_icon_down and ll_sort_type are found but
    // tv_sort_type is not, the message carries tv_sort_type's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fushi_adapter_fushi_detail_good layout: a LinearLayout root holding an arrow
 * ImageView, a LinearLayout, a RecyclerView and a title TextView. inflate builds the tree and
 * passes its root to bind. bind resolves the four IDs in order and builds the binding only when
 * every one is found. The first ID it cannot find is named in the thrown NullPointerException.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class FushiAdapterFushiDetailGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * A LinearLayout found beneath the root, distinct from the root itself, which findChildViewById
   * does not match.
   */
  @NonNull
  public final LinearLayout llRecommendGoodsAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRecommendGoodsTitle;

  /**
   * The parameters follow the lookup order in bind, and the constructor is reachable only from
   * bind.
   */
  private FushiAdapterFushiDetailGoodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llRecommendGoodsAll,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRecommendGoodsTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llRecommendGoodsAll = llRecommendGoodsAll;
    this.recyclerView = recyclerView;
    this.tvRecommendGoodsTitle = tvRecommendGoodsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiAdapterFushiDetailGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and its own layout parameters are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiAdapterFushiDetailGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens afterwards, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fushi_adapter_fushi_detail_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiAdapterFushiDetailGoodBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      // Lookup order is iv_arrow, ll_recommend_goods_all, recycler_view, tv_recommend_goods_title.
      // For example, if the recycler and the title are both missing, only recycler_view is
      // reported.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_recommend_goods_all;
      LinearLayout llRecommendGoodsAll = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendGoodsAll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_recommend_goods_title;
      TextView tvRecommendGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendGoodsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FushiAdapterFushiDetailGoodBinding((LinearLayout) rootView, ivArrow,
          llRecommendGoodsAll, recyclerView, tvRecommendGoodsTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the recommended-recipe section layout: a LinearLayout root holding a title and a
 * RecyclerView. Callers inflate it or bind an existing view, and both paths resolve the two
 * children by id before constructing. A missing child raises an exception naming its resource
 * instead of leaving a null field.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class FushiAdapterFushiDetailRecommendRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRecommendRecipeTitle;

  private FushiAdapterFushiDetailRecommendRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRecommendRecipeTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvRecommendRecipeTitle = tvRecommendRecipeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiAdapterFushiDetailRecommendRecipeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's layout attributes are not turned into params, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiAdapterFushiDetailRecommendRecipeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the type of layout params. Attach is false so the returned view is
    // the layout's own root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fushi_adapter_fushi_detail_recommend_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiAdapterFushiDetailRecommendRecipeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The RecyclerView is looked up before the title, so if both are missing, the error names
    // recycler_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_recommend_recipe_title;
      TextView tvRecommendRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendRecipeTitle == null) {
        break missingId;
      }

      // Assumes a LinearLayout root, and a different root type fails with ClassCastException.
      return new FushiAdapterFushiDetailRecommendRecipeBinding((LinearLayout) rootView,
          recyclerView, tvRecommendRecipeTitle);
    }
    // Reached only when a lookup broke out. With the title missing, for example, the message ends
    // with the full resource name of tv_recommend_recipe_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

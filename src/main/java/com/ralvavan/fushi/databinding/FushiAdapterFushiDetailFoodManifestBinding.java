/*
 * Binds the fushi_adapter_fushi_detail_food_manifest layout, whose LinearLayout root holds an
 * IngredientListView, an EmojiconTextView and a ManifestTitleView. inflate builds the tree and
 * passes its root to bind. bind resolves the three IDs in order and builds the binding only when
 * all are present. Otherwise it throws a NullPointerException with the resource name of the first
 * missing ID.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.fushi.detail.widiget.IngredientListView;
import com.ralvavan.fushi.detail.widiget.ManifestTitleView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class FushiAdapterFushiDetailFoodManifestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IngredientListView ingredientListView;

  /**
   * Typed as the emojicon library's EmojiconTextView, so that class's methods are reachable
   * without a cast.
   */
  @NonNull
  public final EmojiconTextView tvManifestTitle;

  @NonNull
  public final ManifestTitleView viewIngredientTitle;

  /**
   * Private, so every instance comes from bind and holds views that were found.
   */
  private FushiAdapterFushiDetailFoodManifestBinding(@NonNull LinearLayout rootView,
      @NonNull IngredientListView ingredientListView, @NonNull EmojiconTextView tvManifestTitle,
      @NonNull ManifestTitleView viewIngredientTitle) {
    this.rootView = rootView;
    this.ingredientListView = ingredientListView;
    this.tvManifestTitle = tvManifestTitle;
    this.viewIngredientTitle = viewIngredientTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiAdapterFushiDetailFoodManifestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent to resolve its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiAdapterFushiDetailFoodManifestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true makes addView run on parent after inflation, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fushi_adapter_fushi_detail_food_manifest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiAdapterFushiDetailFoodManifestBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      // The order is ingredientListView, tv_manifest_title, view_ingredientTitle. For example,
      // with the last two both missing, the exception names tv_manifest_title.
      id = R.id.ingredientListView;
      IngredientListView ingredientListView = ViewBindings.findChildViewById(rootView, id);
      if (ingredientListView == null) {
        break missingId;
      }

      id = R.id.tv_manifest_title;
      EmojiconTextView tvManifestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManifestTitle == null) {
        break missingId;
      }

      id = R.id.view_ingredientTitle;
      // The view found under this ID must be a ManifestTitleView, otherwise the assignment throws
      // ClassCastException.
      ManifestTitleView viewIngredientTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewIngredientTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FushiAdapterFushiDetailFoodManifestBinding((LinearLayout) rootView,
          ingredientListView, tvManifestTitle, viewIngredientTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

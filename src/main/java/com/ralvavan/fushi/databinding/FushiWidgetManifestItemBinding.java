/*
 * Gives typed access to the four views of the manifest item layout, whose root is a LinearLayout.
 * inflate builds the tree from the layout resource and passes its root to bind. bind resolves each
 * required child in order and returns the binding or throws with the first missing id.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class FushiWidgetManifestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFoodGoodPage;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvFoodWeight;

  @NonNull
  public final View viewBottomDivider;

  private FushiWidgetManifestItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFoodGoodPage, @NonNull TextView tvFoodName,
      @NonNull TextView tvFoodWeight, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.flFoodGoodPage = flFoodGoodPage;
    this.tvFoodName = tvFoodName;
    this.tvFoodWeight = tvFoodWeight;
    this.viewBottomDivider = viewBottomDivider;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiWidgetManifestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiWidgetManifestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent give the root layout params,
    // while the return value stays the item root.
    View root = inflater.inflate(R.layout.fushi_widget_manifest_item, parent, false);
    // A true attachToParent with a null parent throws here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiWidgetManifestItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_food_good_page;
      FrameLayout flFoodGoodPage = ViewBindings.findChildViewById(rootView, id);
      if (flFoodGoodPage == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tv_food_weight;
      TextView tvFoodWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodWeight == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      // Typed as a plain View, so any view class with this id satisfies the lookup.
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all four
      // lookups succeed.
      return new FushiWidgetManifestItemBinding((LinearLayout) rootView, flFoodGoodPage, tvFoodName,
          tvFoodWeight, viewBottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

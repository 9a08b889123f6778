/*
 * Binds the phase solid-food list item layout: a LinearLayout root with a title text view and a
 * spacer view. Inflating or binding an existing view both end in bind, which finds the two
 * children by id. It builds the binding only when both exist, and otherwise throws an exception
 * naming the missing one.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class FushiAdpaterPhaseSolidFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleAdapterPhaseSolidFoodList;

  /**
   * Typed as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewMarginTop;

  private FushiAdpaterPhaseSolidFoodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitleAdapterPhaseSolidFoodList, @NonNull View viewMarginTop) {
    this.rootView = rootView;
    this.tvTitleAdapterPhaseSolidFoodList = tvTitleAdapterPhaseSolidFoodList;
    this.viewMarginTop = viewMarginTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiAdpaterPhaseSolidFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes yield no params
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiAdpaterPhaseSolidFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, is what bind receives. The parent
    // only informs layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fushi_adpater_phase_solid_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiAdpaterPhaseSolidFoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The title is resolved before the spacer, so if both are absent, the error names the title's
    // id.
    missingId: {
      id = R.id.tv_title_adapter_phase_solid_food_list;
      TextView tvTitleAdapterPhaseSolidFoodList = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAdapterPhaseSolidFoodList == null) {
        break missingId;
      }

      // The id is used exactly as the layout declares it, in mixed case.
      id = R.id.view_marginTop;
      View viewMarginTop = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginTop == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. Another type throws ClassCastException after both
      // lookups pass.
      return new FushiAdpaterPhaseSolidFoodBinding((LinearLayout) rootView,
          tvTitleAdapterPhaseSolidFoodList, viewMarginTop);
    }
    // Runs only after a break. With view_marginTop missing, for example, the message ends with its
    // full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fushi_adapter_fushi_detail_food_choose_recycler layout. Its root ExLinearLayout is
 * exposed twice, through getRoot and as the llFoodChoose field, next to a RecyclerView and a title
 * TextView. inflate passes the root to bind. bind casts the root first, then looks up the two
 * children and throws a NullPointerException naming the first one missing.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.ralvavan.nicobox.R;

public final class FushiAdapterFushiDetailFoodChooseRecyclerBinding implements ViewBinding {
  @NonNull
  private final ExLinearLayout rootView;

  /**
   * The same object as rootView. Anything done through llFoodChoose or getRoot acts on one view.
   */
  @NonNull
  public final ExLinearLayout llFoodChoose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvFoodChooseTitle;

  private FushiAdapterFushiDetailFoodChooseRecyclerBinding(@NonNull ExLinearLayout rootView,
      @NonNull ExLinearLayout llFoodChoose, @NonNull RecyclerView recycler,
      @NonNull TextView tvFoodChooseTitle) {
    this.rootView = rootView;
    this.llFoodChoose = llFoodChoose;
    this.recycler = recycler;
    this.tvFoodChooseTitle = tvFoodChooseTitle;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiAdapterFushiDetailFoodChooseRecyclerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives back a detached root that the caller must place in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiAdapterFushiDetailFoodChooseRecyclerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.fushi_adapter_fushi_detail_food_choose_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiAdapterFushiDetailFoodChooseRecyclerBinding bind(@NonNull View rootView) {
    // The root view itself is the llFoodChoose container.
    ExLinearLayout llFoodChoose = (ExLinearLayout) rootView;

    // On a missing view, id holds the ID reported in the exception.
    int id;
    // The root was cast before this block, so a root of the wrong type throws ClassCastException
    // before any ID is checked. Of the two children, recycler is checked first and is reported if
    // both are missing.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvFoodChooseTitle;
      TextView tvFoodChooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodChooseTitle == null) {
        break missingId;
      }

      // The root is cast again and passed alongside llFoodChoose, so both constructor arguments
      // refer to one object.
      return new FushiAdapterFushiDetailFoodChooseRecyclerBinding((ExLinearLayout) rootView,
          llFoodChoose, recycler, tvFoodChooseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

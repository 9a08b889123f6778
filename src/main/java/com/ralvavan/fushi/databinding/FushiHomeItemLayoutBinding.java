/*
 * Binds a layout whose root is a BaseItemView and which contains a RecyclerView plus an included
 * top section. bind looks up the RecyclerView and the included view, then binds the included view
 * through FushiHomeItemCommonTopItemBinding.bind. The result exposes a nested binding object
 * rather than a raw view for that section. A missing ID at either level ends in a
 * NullPointerException naming it.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.fushi.home.food.bottom.widget.BaseItemView;
import com.ralvavan.nicobox.R;

public final class FushiHomeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final BaseItemView rootView;

  @NonNull
  public final RecyclerView fushiHomeItemLayoutContent;

  /**
   * A nested binding rather than a view; the included view itself is reached through its getRoot,
   * and its text child through its own field.
   */
  @NonNull
  public final FushiHomeItemCommonTopItemBinding fushiHomeItemLayoutTop;

  private FushiHomeItemLayoutBinding(@NonNull BaseItemView rootView,
      @NonNull RecyclerView fushiHomeItemLayoutContent,
      @NonNull FushiHomeItemCommonTopItemBinding fushiHomeItemLayoutTop) {
    this.rootView = rootView;
    this.fushiHomeItemLayoutContent = fushiHomeItemLayoutContent;
    this.fushiHomeItemLayoutTop = fushiHomeItemLayoutTop;
  }

  @Override
  @NonNull
  public BaseItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiHomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is supplied, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiHomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fushi_home_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiHomeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fushi_home_item_layout_content;
      RecyclerView fushiHomeItemLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (fushiHomeItemLayoutContent == null) {
        break missingId;
      }

      id = R.id.fushi_home_item_layout_top;
      // Looked up as a plain View because it is only handed on to the nested bind, which does its
      // own typed cast.
      View fushiHomeItemLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (fushiHomeItemLayoutTop == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException, for a missing name TextView inside
      // the included view, or a ClassCastException, if the included root is not a
      // ConstraintLayout. Either escapes from here without reaching the throw below.
      FushiHomeItemCommonTopItemBinding binding_fushiHomeItemLayoutTop = FushiHomeItemCommonTopItemBinding.bind(fushiHomeItemLayoutTop);

      // The cast requires the layout's top element to be a BaseItemView or a subclass of it.
      return new FushiHomeItemLayoutBinding((BaseItemView) rootView, fushiHomeItemLayoutContent,
          binding_fushiHomeItemLayoutTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

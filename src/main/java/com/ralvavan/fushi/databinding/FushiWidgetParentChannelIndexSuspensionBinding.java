/*
 * Wraps the inflated fushi_widget_parent_channel_index_suspension layout, whose root is a
 * LinearLayout, together with typed references to six of its child views. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id and
 * constructs the binding only when every lookup succeeds. Otherwise it throws, naming the first id
 * it could not find. Callers then reach the children through the public final fields and the root
 * through getRoot.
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

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class FushiWidgetParentChannelIndexSuspensionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivAge;

  @NonNull
  public final LinearLayout llBabyAgeParentChannelIndexSuspension;

  @NonNull
  public final LinearLayout llSearchParentChannelIndexSuspension;

  @NonNull
  public final TextView searchTip;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvUserCollectionParentChannelIndexSuspension;

  /**
   * Private, so instances come only from bind, which passes the constructor only views it has
   * already found; every field is therefore non-null.
   */
  private FushiWidgetParentChannelIndexSuspensionBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivAge, @NonNull LinearLayout llBabyAgeParentChannelIndexSuspension,
      @NonNull LinearLayout llSearchParentChannelIndexSuspension, @NonNull TextView searchTip,
      @NonNull TextView tvAge, @NonNull TextView tvUserCollectionParentChannelIndexSuspension) {
    this.rootView = rootView;
    this.ivAge = ivAge;
    this.llBabyAgeParentChannelIndexSuspension = llBabyAgeParentChannelIndexSuspension;
    this.llSearchParentChannelIndexSuspension = llSearchParentChannelIndexSuspension;
    this.searchTip = searchTip;
    this.tvAge = tvAge;
    this.tvUserCollectionParentChannelIndexSuspension = tvUserCollectionParentChannelIndexSuspension;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiWidgetParentChannelIndexSuspensionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the XML root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiWidgetParentChannelIndexSuspensionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so root is the
    // layout's own root view rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fushi_widget_parent_channel_index_suspension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiWidgetParentChannelIndexSuspensionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking the result, so breaking out of this labeled
    // block leaves id holding the view that was missing. The lookup order decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.iv_age;
      // findChildViewById searches the views below rootView, not rootView itself.
      RCImageView ivAge = ViewBindings.findChildViewById(rootView, id);
      if (ivAge == null) {
        break missingId;
      }

      id = R.id.ll_baby_age_parent_channel_index_suspension;
      LinearLayout llBabyAgeParentChannelIndexSuspension = ViewBindings.findChildViewById(rootView, id);
      if (llBabyAgeParentChannelIndexSuspension == null) {
        break missingId;
      }

      id = R.id.ll_search_parent_channel_index_suspension;
      LinearLayout llSearchParentChannelIndexSuspension = ViewBindings.findChildViewById(rootView, id);
      if (llSearchParentChannelIndexSuspension == null) {
        break missingId;
      }

      id = R.id.searchTip;
      TextView searchTip = ViewBindings.findChildViewById(rootView, id);
      if (searchTip == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_user_collection_parent_channel_index_suspension;
      TextView tvUserCollectionParentChannelIndexSuspension = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCollectionParentChannelIndexSuspension == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view type fails here with
      // a ClassCastException, even after all lookups have succeeded.
      return new FushiWidgetParentChannelIndexSuspensionBinding((LinearLayout) rootView, ivAge,
          llBabyAgeParentChannelIndexSuspension, llSearchParentChannelIndexSuspension, searchTip,
          tvAge, tvUserCollectionParentChannelIndexSuspension);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing tv_age gives a message ending in id/tv_age.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

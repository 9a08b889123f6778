/*
 * Binds the learn-land share-items layout, whose root is a LearnLandShareItemView, to typed
 * references for that root and five LinearLayout children. The inflate overloads inflate the
 * layout and delegate to bind, which finds each child by id in a fixed order and only then builds
 * the holder with final fields. If any child is absent, bind throws a NullPointerException
 * carrying the resource name of the first missing id, so callers never receive a partly filled
 * binding.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.learn.LearnLandShareItemView;
import com.ralvavan.nicobox.R;

public final class BaseLearnLandShareItemsBinding implements ViewBinding {
  @NonNull
  private final LearnLandShareItemView rootView;

  @NonNull
  public final LinearLayout baseLearnLandShareItemsBc;

  /**
   * Same object as rootView, exposed under the container id name as well as through getRoot.
   */
  @NonNull
  public final LearnLandShareItemView baseLearnLandShareItemsContainer;

  @NonNull
  public final LinearLayout baseLearnLandShareItemsHb;

  @NonNull
  public final LinearLayout baseLearnLandShareItemsLj;

  @NonNull
  public final LinearLayout baseLearnLandShareItemsPy;

  @NonNull
  public final LinearLayout baseLearnLandShareItemsWx;

  private BaseLearnLandShareItemsBinding(@NonNull LearnLandShareItemView rootView,
      @NonNull LinearLayout baseLearnLandShareItemsBc,
      @NonNull LearnLandShareItemView baseLearnLandShareItemsContainer,
      @NonNull LinearLayout baseLearnLandShareItemsHb, @NonNull LinearLayout baseLearnLandShareItemsLj,
      @NonNull LinearLayout baseLearnLandShareItemsPy,
      @NonNull LinearLayout baseLearnLandShareItemsWx) {
    this.rootView = rootView;
    this.baseLearnLandShareItemsBc = baseLearnLandShareItemsBc;
    this.baseLearnLandShareItemsContainer = baseLearnLandShareItemsContainer;
    this.baseLearnLandShareItemsHb = baseLearnLandShareItemsHb;
    this.baseLearnLandShareItemsLj = baseLearnLandShareItemsLj;
    this.baseLearnLandShareItemsPy = baseLearnLandShareItemsPy;
    this.baseLearnLandShareItemsWx = baseLearnLandShareItemsWx;
  }

  @Override
  @NonNull
  public LearnLandShareItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLearnLandShareItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLearnLandShareItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; attaching, if asked for, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.base_learn_land_share_items, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLearnLandShareItemsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on break it names the child whose lookup returned
    // null.
    missingId: {
      id = R.id.base_learn_land_share_items_bc;
      LinearLayout baseLearnLandShareItemsBc = ViewBindings.findChildViewById(rootView, id);
      if (baseLearnLandShareItemsBc == null) {
        break missingId;
      }

      // The container is the root cast to LearnLandShareItemView; since this follows the bc
      // lookup, a missing bc child is reported before a wrong root type would throw
      // ClassCastException.
      LearnLandShareItemView baseLearnLandShareItemsContainer = (LearnLandShareItemView) rootView;

      id = R.id.base_learn_land_share_items_hb;
      LinearLayout baseLearnLandShareItemsHb = ViewBindings.findChildViewById(rootView, id);
      if (baseLearnLandShareItemsHb == null) {
        break missingId;
      }

      id = R.id.base_learn_land_share_items_lj;
      LinearLayout baseLearnLandShareItemsLj = ViewBindings.findChildViewById(rootView, id);
      if (baseLearnLandShareItemsLj == null) {
        break missingId;
      }

      id = R.id.base_learn_land_share_items_py;
      LinearLayout baseLearnLandShareItemsPy = ViewBindings.findChildViewById(rootView, id);
      if (baseLearnLandShareItemsPy == null) {
        break missingId;
      }

      id = R.id.base_learn_land_share_items_wx;
      LinearLayout baseLearnLandShareItemsWx = ViewBindings.findChildViewById(rootView, id);
      if (baseLearnLandShareItemsWx == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the same root object fills both rootView
      // and the container field.
      return new BaseLearnLandShareItemsBinding((LearnLandShareItemView) rootView,
          baseLearnLandShareItemsBc, baseLearnLandShareItemsContainer, baseLearnLandShareItemsHb,
          baseLearnLandShareItemsLj, baseLearnLandShareItemsPy, baseLearnLandShareItemsWx);
    }
    // Looks up the resource name of the failing id so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

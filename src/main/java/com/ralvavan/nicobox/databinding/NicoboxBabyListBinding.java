/*
 * Connects a list layout with a LinearLayout root to a RecyclerView, a SmartRefreshLayout and an
 * included title bar. inflate builds the tree and hands it to bind. bind looks up the three ids in
 * order, throws naming the first one missing, and wraps the found title-bar view in its own
 * BaseWidgetViewTitleBinding before building the instance.
 */
package com.ralvavan.nicobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NicoboxBabyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Holds a nested binding object, not a View. Reach the title bar's own views through this
   * object's fields.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding personActivityMyConceiveTitleBar;

  private NicoboxBabyListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull BaseWidgetViewTitleBinding personActivityMyConceiveTitleBar) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.personActivityMyConceiveTitleBar = personActivityMyConceiveTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NicoboxBabyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NicoboxBabyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. If attachToParent is true, addView is called on parent
    // afterwards, so parent must be non-null.
    View root = inflater.inflate(R.layout.nicobox_baby_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NicoboxBabyListBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.person_activity_my_conceive_title_bar;
      // The title bar is looked up as a plain View because its typed wrapper is produced by the
      // next step rather than by the lookup.
      View personActivityMyConceiveTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (personActivityMyConceiveTitleBar == null) {
        break missingId;
      }
      // This call runs only after the title-bar view was found, so it never receives null. Any
      // checks on the title bar's inner views happen inside that class's bind, not here.
      BaseWidgetViewTitleBinding binding_personActivityMyConceiveTitleBar = BaseWidgetViewTitleBinding.bind(personActivityMyConceiveTitleBar);

      return new NicoboxBabyListBinding((LinearLayout) rootView, mRecyclerView, mSmartRefreshLayout,
          binding_personActivityMyConceiveTitleBar);
    }
    // Checks run in the order mRecyclerView, mSmartRefreshLayout, then the title bar, and only the
    // first missing id is reported, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

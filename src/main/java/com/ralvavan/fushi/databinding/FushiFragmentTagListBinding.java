/*
 * Binds fushi_fragment_tag_list, whose root is a SmartRefreshLayout that bind exposes both through
 * getRoot and as viewSmartRefreshLayout. inflate builds the tree and calls bind. bind finds
 * decorList and recyclerView among the root's children in that order and throws
 * NullPointerException with the first missing id's name.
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

import com.dorrotor.base_lib.widget.DecorListFrameLayout;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FushiFragmentTagListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final DecorListFrameLayout decorList;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, assigned from the root in bind rather than looked up.
   */
  @NonNull
  public final SmartRefreshLayout viewSmartRefreshLayout;

  private FushiFragmentTagListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull DecorListFrameLayout decorList, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout viewSmartRefreshLayout) {
    this.rootView = rootView;
    this.decorList = decorList;
    this.recyclerView = recyclerView;
    this.viewSmartRefreshLayout = viewSmartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiFragmentTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiFragmentTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the root; the root is added to
    // parent below only when requested, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fushi_fragment_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiFragmentTagListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that a break reports the view that was actually missing.
    missingId: {
      id = R.id.decorList;
      DecorListFrameLayout decorList = ViewBindings.findChildViewById(rootView, id);
      if (decorList == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast comes after the child lookups here, so a missing child is reported before a
      // wrong root type would be.
      SmartRefreshLayout viewSmartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FushiFragmentTagListBinding((SmartRefreshLayout) rootView, decorList, recyclerView,
          viewSmartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

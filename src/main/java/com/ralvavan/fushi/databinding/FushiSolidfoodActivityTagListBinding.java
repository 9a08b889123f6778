/*
 * Binds a tag list activity layout: a CoordinatorLayout root containing a content FrameLayout, a
 * SimpleToolBar and a plain Toolbar, all required. inflate builds the view tree, can add it to the
 * parent, and delegates to bind. bind checks the three ids in order and throws on the first one
 * absent, so no field is null once construction succeeds.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.title.SimpleToolBar;
import com.ralvavan.nicobox.R;

public final class FushiSolidfoodActivityTagListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flContentContainer;

  @NonNull
  public final SimpleToolBar simpleToolBar;

  @NonNull
  public final Toolbar toolBar;

  private FushiSolidfoodActivityTagListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flContentContainer, @NonNull SimpleToolBar simpleToolBar,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.flContentContainer = flContentContainer;
    this.simpleToolBar = simpleToolBar;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiSolidfoodActivityTagListBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the root's layout parameters are not resolved
    // against any container until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiSolidfoodActivityTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fushi_solidfood_activity_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiSolidfoodActivityTagListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_content_container;
      FrameLayout flContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContentContainer == null) {
        break missingId;
      }

      id = R.id.simpleToolBar;
      SimpleToolBar simpleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleToolBar == null) {
        break missingId;
      }

      // toolBar and simpleToolBar are looked up independently, so both ids must exist. A layout
      // missing either one fails with that id named in the exception.
      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new FushiSolidfoodActivityTagListBinding((CoordinatorLayout) rootView,
          flContentContainer, simpleToolBar, toolBar);
    }
    // id always holds one of the three R.id values assigned above, so getResourceName receives a
    // real resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

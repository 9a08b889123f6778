/*
 * Binds the activity_nicobox_main_home layout to typed fields: a ConstraintLayout root holding a
 * bottom PageLayout, a FrameLayout container and a LinearLayout for bottom navigation. inflate
 * builds the view tree and passes it to bind. bind looks up each required child by id and either
 * returns a binding holding all of them or throws, naming the first missing id.
 */
package com.ralvavan.nicobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.utils.status.PageLayout;
import com.ralvavan.nicobox.R;

public final class ActivityNicoboxMainHomeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root view to fill both fields.
   */
  @NonNull
  public final ConstraintLayout baseMainHomeRootId;

  @NonNull
  public final PageLayout baseMainHomeTabBottomId;

  @NonNull
  public final FrameLayout containerMain;

  @NonNull
  public final LinearLayout llBottomNavigationContainer;

  private ActivityNicoboxMainHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseMainHomeRootId,
      @NonNull PageLayout baseMainHomeTabBottomId, @NonNull FrameLayout containerMain,
      @NonNull LinearLayout llBottomNavigationContainer) {
    this.rootView = rootView;
    this.baseMainHomeRootId = baseMainHomeRootId;
    this.baseMainHomeTabBottomId = baseMainHomeTabBottomId;
    this.containerMain = containerMain;
    this.llBottomNavigationContainer = llBottomNavigationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNicoboxMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNicoboxMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so the parent only supplies layout params,
    // and it is added by hand below. Passing true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_nicobox_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNicoboxMainHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Children are checked in this order, so when several are missing only the first one's id
    // reaches the exception.
    missingId: {
      ConstraintLayout baseMainHomeRootId = (ConstraintLayout) rootView;

      id = R.id.base_main_home_tab_bottom_id;
      PageLayout baseMainHomeTabBottomId = ViewBindings.findChildViewById(rootView, id);
      if (baseMainHomeTabBottomId == null) {
        break missingId;
      }

      id = R.id.container_main;
      FrameLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.ll_bottom_navigation_container;
      LinearLayout llBottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavigationContainer == null) {
        break missingId;
      }

      // This line is reached only when all three lookups found a view.
      return new ActivityNicoboxMainHomeBinding((ConstraintLayout) rootView, baseMainHomeRootId,
          baseMainHomeTabBottomId, containerMain, llBottomNavigationContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

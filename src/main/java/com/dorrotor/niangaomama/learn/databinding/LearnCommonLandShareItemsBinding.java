/*
 * Gives typed access to the learn_common_land_share_items layout, whose root is a FrameLayout.
 * Both inflate methods end in bind, which looks up two child views by ID and also exposes the root
 * itself as learnCommonLandShareItems.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnCommonLandShareItemsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final FrameLayout learnCommonLandShareItems;

  @NonNull
  public final FrameLayout learnCommonLandShareItemsCloseContainer;

  @NonNull
  public final RelativeLayout learnCommonLandShareItemsContainer;

  private LearnCommonLandShareItemsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout learnCommonLandShareItems,
      @NonNull FrameLayout learnCommonLandShareItemsCloseContainer,
      @NonNull RelativeLayout learnCommonLandShareItemsContainer) {
    this.rootView = rootView;
    this.learnCommonLandShareItems = learnCommonLandShareItems;
    this.learnCommonLandShareItemsCloseContainer = learnCommonLandShareItemsCloseContainer;
    this.learnCommonLandShareItemsContainer = learnCommonLandShareItemsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnCommonLandShareItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so bind receives the layout's own root. A true
   * attachToParent then adds it to parent, which must not be null.
   */
  @NonNull
  public static LearnCommonLandShareItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_common_land_share_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnCommonLandShareItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup and no null check here, because the root is this view. A root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout learnCommonLandShareItems = (FrameLayout) rootView;

      // id is updated before each lookup so the failure path below reports the first view that was
      // not found.
      id = R.id.learn_common_land_share_items_close_container;
      FrameLayout learnCommonLandShareItemsCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnCommonLandShareItemsCloseContainer == null) {
        break missingId;
      }

      id = R.id.learn_common_land_share_items_container;
      RelativeLayout learnCommonLandShareItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnCommonLandShareItemsContainer == null) {
        break missingId;
      }

      return new LearnCommonLandShareItemsBinding((FrameLayout) rootView, learnCommonLandShareItems,
          learnCommonLandShareItemsCloseContainer, learnCommonLandShareItemsContainer);
    }
    // Reached only after a break; converts the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds artbox_activity_level2_adapter_navigator_item, a FrameLayout root holding one required
 * ImageView with id iv_next_stage. inflate creates the tree and passes the root to bind. bind
 * locates that child and builds the binding through the private constructor. If the child is
 * absent, bind throws a NullPointerException naming its id.
 */
package com.ralvavan.artbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class ArtboxActivityLevel2AdapterNavigatorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNextStage;

  private ArtboxActivityLevel2AdapterNavigatorItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivNextStage) {
    this.rootView = rootView;
    this.ivNextStage = ivNextStage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtboxActivityLevel2AdapterNavigatorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtboxActivityLevel2AdapterNavigatorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params for that container;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.artbox_activity_level2_adapter_navigator_item, parent, false);
    // With this flag true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtboxActivityLevel2AdapterNavigatorItemBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, it is reported by its id.
    int id;
    // iv_next_stage is the only lookup, so whenever the break is taken the message names that id.
    missingId: {
      id = R.id.iv_next_stage;
      ImageView ivNextStage = ViewBindings.findChildViewById(rootView, id);
      if (ivNextStage == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a FrameLayout.
      return new ArtboxActivityLevel2AdapterNavigatorItemBinding((FrameLayout) rootView,
          ivNextStage);
    }
    // The id is expanded into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

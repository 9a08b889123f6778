/*
 * Wraps the evaluation_child_education_fragment_combination layout, whose FrameLayout root holds a
 * containerAll frame and an rvContent RecyclerView. Both inflate overloads build the view tree and
 * defer to bind. bind finds the two children by id and fails on the first one that is absent.
 * nestedContainer is not looked up: it is the root view itself, so it and getRoot return the same
 * object.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationFragmentCombinationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerAll;

  /**
   * Same object as rootView; bind sets it by casting the root, not by a child lookup.
   */
  @NonNull
  public final FrameLayout nestedContainer;

  @NonNull
  public final RecyclerView rvContent;

  private EvaluationChildEducationFragmentCombinationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerAll, @NonNull FrameLayout nestedContainer,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.containerAll = containerAll;
    this.nestedContainer = nestedContainer;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationFragmentCombinationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationFragmentCombinationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation because inflating with attach true would return
    // the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.evaluation_child_education_fragment_combination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationFragmentCombinationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container_all;
      FrameLayout containerAll = ViewBindings.findChildViewById(rootView, id);
      if (containerAll == null) {
        break missingId;
      }

      // There is no id lookup here. A root that is not a FrameLayout throws ClassCastException at
      // this cast, before rvContent is checked.
      FrameLayout nestedContainer = (FrameLayout) rootView;

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      return new EvaluationChildEducationFragmentCombinationBinding((FrameLayout) rootView,
          containerAll, nestedContainer, rvContent);
    }
    // Reached only through a break, so id holds either R.id.container_all or R.id.rvContent.
    // getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

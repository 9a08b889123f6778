/*
 * Holds typed references to the children of a LinearLayout item layout: one DocumentTitleView, two
 * LinearLayouts and two RecyclerViews. Both inflate overloads hand the new root to bind. bind
 * resolves the five IDs in a fixed order and either builds the binding or throws naming the first
 * absent ID, so every field of a returned binding is set.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.v2.course.common.document.widget.DocumentTitleView;
import com.ralvavan.nicobox.R;

public final class LearnAdapterCourseTemplateTeachItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBoxSubTitle;

  @NonNull
  public final LinearLayout llSelfSubTitle;

  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final RecyclerView recyclerSelfItems;

  @NonNull
  public final DocumentTitleView viewTitle;

  private LearnAdapterCourseTemplateTeachItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBoxSubTitle, @NonNull LinearLayout llSelfSubTitle,
      @NonNull RecyclerView recyclerItems, @NonNull RecyclerView recyclerSelfItems,
      @NonNull DocumentTitleView viewTitle) {
    this.rootView = rootView;
    this.llBoxSubTitle = llBoxSubTitle;
    this.llSelfSubTitle = llSelfSubTitle;
    this.recyclerItems = recyclerItems;
    this.recyclerSelfItems = recyclerSelfItems;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnAdapterCourseTemplateTeachItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnAdapterCourseTemplateTeachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.learn_adapter_course_template_teach_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnAdapterCourseTemplateTeachItemBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A null result breaks out with id still holding that lookup's ID. For example, if both
    // RecyclerViews are absent, the break after recycler_items skips the rest and only that ID is
    // named.
    missingId: {
      id = R.id.ll_box_sub_title;
      LinearLayout llBoxSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (llBoxSubTitle == null) {
        break missingId;
      }

      id = R.id.ll_self_sub_title;
      LinearLayout llSelfSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSelfSubTitle == null) {
        break missingId;
      }

      id = R.id.recycler_items;
      RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItems == null) {
        break missingId;
      }

      id = R.id.recycler_self_items;
      RecyclerView recyclerSelfItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelfItems == null) {
        break missingId;
      }

      id = R.id.view_title;
      DocumentTitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here,
      // even after all five lookups passed.
      return new LearnAdapterCourseTemplateTeachItemBinding((LinearLayout) rootView, llBoxSubTitle,
          llSelfSubTitle, recyclerItems, recyclerSelfItems, viewTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

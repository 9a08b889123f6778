/*
 * Wraps a layout whose root is itself a DocumentTeachItemView, so the binding has no child
 * lookups: bind only checks the root for null and casts it.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrotor.niangaomama.learn.v2.course.common.document.widget.DocumentTeachItemView;
import com.ralvavan.nicobox.R;

import java.util.Objects;

public final class LearnAdapterTeachItemsItemBinding implements ViewBinding {
  @NonNull
  private final DocumentTeachItemView rootView;

  /**
   * Always the same object as rootView, since bind passes the root for both constructor arguments.
   */
  @NonNull
  public final DocumentTeachItemView viewTeachBoxItem;

  private LearnAdapterTeachItemsItemBinding(@NonNull DocumentTeachItemView rootView,
      @NonNull DocumentTeachItemView viewTeachBoxItem) {
    this.rootView = rootView;
    this.viewTeachBoxItem = viewTeachBoxItem;
  }

  @Override
  @NonNull
  public DocumentTeachItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnAdapterTeachItemsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnAdapterTeachItemsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_adapter_teach_items_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnAdapterTeachItemsItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" before any cast is
    // tried.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the root is any other type; no ID is checked, so any
    // DocumentTeachItemView passed in is accepted.
    DocumentTeachItemView viewTeachBoxItem = (DocumentTeachItemView) rootView;

    return new LearnAdapterTeachItemsItemBinding((DocumentTeachItemView) rootView,
        viewTeachBoxItem);
  }
}

/*
 * Holds a typed reference to the single TextView, tabName, inside a list-row layout whose root is
 * a ConstraintLayout. Both inflate overloads build the view tree and pass it to bind; bind finds
 * the child by id and calls the private constructor. bind can also wrap a tree that was inflated
 * elsewhere.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecyclerItemDragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabName;

  /**
   * Only bind calls this, and only after the lookup succeeds, so neither field is ever null.
   */
  private LibraryMicroLayoutRecyclerItemDragBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tabName) {
    this.rootView = rootView;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemDragBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout parameters to the row root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemDragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because passing true would make inflate return the parent
    // rather than the row root; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_drag, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemDragBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tab_name;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new LibraryMicroLayoutRecyclerItemDragBinding((ConstraintLayout) rootView, tabName);
    }
    // Reached only through break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

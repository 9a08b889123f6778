/*
 * Binds a one-image list item whose root is a LinearLayout. inflate builds the tree from the
 * layout resource and calls bind, which finds the single ImageView by ID. If the ImageView is
 * absent, bind throws a NullPointerException naming that ID.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnLayoutRecyclerItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCell;

  private LearnLayoutRecyclerItemImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCell) {
    this.rootView = rootView;
    this.ivCell = ivCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnLayoutRecyclerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout params. parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static LearnLayoutRecyclerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_layout_recycler_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnLayoutRecyclerItemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this one child is required. A missing ID skips the cast below and goes straight to
      // the error.
      id = R.id.iv_cell;
      ImageView ivCell = ViewBindings.findChildViewById(rootView, id);
      if (ivCell == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new LearnLayoutRecyclerItemImageBinding((LinearLayout) rootView, ivCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

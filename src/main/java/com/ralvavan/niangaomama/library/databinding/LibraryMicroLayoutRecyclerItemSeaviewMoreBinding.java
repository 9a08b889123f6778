/*
 * Inflates and binds a small list item whose root is a LinearLayout holding an image and a text
 * view; inflate passes the root to bind, which throws if either id is absent.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecyclerItemSeaviewMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camelCase while the resource ids are iv_load_more and tv_load_more, so
   * searching for the field name will not find the id.
   */
  @NonNull
  public final ImageView ivLoadMore;

  @NonNull
  public final TextView tvLoadMore;

  private LibraryMicroLayoutRecyclerItemSeaviewMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoadMore, @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.ivLoadMore = ivLoadMore;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemSeaviewMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds root itself, so bind receives the item root, not
   * parent; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemSeaviewMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_seaview_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemSeaviewMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_load_more;
      ImageView ivLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LibraryMicroLayoutRecyclerItemSeaviewMoreBinding((LinearLayout) rootView,
          ivLoadMore, tvLoadMore);
    }
    // id holds whichever of the two lookups failed, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

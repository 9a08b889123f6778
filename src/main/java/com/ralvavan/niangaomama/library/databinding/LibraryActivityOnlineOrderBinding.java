/*
 * Binds the online order screen layout, whose root is a LinearLayout. The layout holds a close
 * ImageView, an empty-state TextView, a RecyclerView and a SmartRefreshLayout. Both inflate
 * overloads inflate the layout and end in bind. bind resolves the four views by id in order and
 * throws a NullPointerException naming the first id that cannot be found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LibraryActivityOnlineOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView libraryActivityOnlineOrderClose;

  @NonNull
  public final TextView libraryActivityOnlineOrderEmpty;

  @NonNull
  public final RecyclerView libraryActivityOnlineOrderRecycler;

  /**
   * The SmartRefreshLayout found by id in the layout.
   */
  @NonNull
  public final SmartRefreshLayout libraryActivityOnlineOrderRefresh;

  /**
   * Private: bindings are only built by bind after all four views are found.
   */
  private LibraryActivityOnlineOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView libraryActivityOnlineOrderClose,
      @NonNull TextView libraryActivityOnlineOrderEmpty,
      @NonNull RecyclerView libraryActivityOnlineOrderRecycler,
      @NonNull SmartRefreshLayout libraryActivityOnlineOrderRefresh) {
    this.rootView = rootView;
    this.libraryActivityOnlineOrderClose = libraryActivityOnlineOrderClose;
    this.libraryActivityOnlineOrderEmpty = libraryActivityOnlineOrderEmpty;
    this.libraryActivityOnlineOrderRecycler = libraryActivityOnlineOrderRecycler;
    this.libraryActivityOnlineOrderRefresh = libraryActivityOnlineOrderRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryActivityOnlineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryActivityOnlineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.library_activity_online_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static LibraryActivityOnlineOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id on the view
    // that was not found.
    missingId: {
      id = R.id.library_activity_online_order_close;
      // The lookup result is cast to the declared type; a view of another type under this id would
      // throw ClassCastException.
      ImageView libraryActivityOnlineOrderClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.library_activity_online_order_close);
      if (libraryActivityOnlineOrderClose == null) {
        break missingId;
      }

      id = R.id.library_activity_online_order_empty;
      TextView libraryActivityOnlineOrderEmpty = (TextView) ViewBindings.findChildViewById(rootView, R.id.library_activity_online_order_empty);
      if (libraryActivityOnlineOrderEmpty == null) {
        break missingId;
      }

      id = R.id.library_activity_online_order_recycler;
      RecyclerView libraryActivityOnlineOrderRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.library_activity_online_order_recycler);
      if (libraryActivityOnlineOrderRecycler == null) {
        // Stops at the first missing view; the SmartRefreshLayout is not looked up if the
        // RecyclerView is absent.
        break missingId;
      }

      id = R.id.library_activity_online_order_refresh;
      SmartRefreshLayout libraryActivityOnlineOrderRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.library_activity_online_order_refresh);
      if (libraryActivityOnlineOrderRefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root must be one.
      return new LibraryActivityOnlineOrderBinding((LinearLayout) rootView,
          libraryActivityOnlineOrderClose, libraryActivityOnlineOrderEmpty,
          libraryActivityOnlineOrderRecycler, libraryActivityOnlineOrderRefresh);
    }
    // Reached only after a break; getResourceName turns the saved id into its resource name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

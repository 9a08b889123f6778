/*
 * Binds the library_micro_layout_page_column_view layout. inflate creates the tree, and bind finds
 * an arrow container, two arrow images and a RecyclerView by id, storing them with the root. The
 * root serves twice, as rootView and as flContainer. bind throws and names the first missing id
 * instead of returning an incomplete holder.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.dorrotor.base_lib.exposure.view.ExImageView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutPageColumnViewBinding implements ViewBinding {
  @NonNull
  private final ExFrameLayout rootView;

  @NonNull
  public final ExFrameLayout flArrowContainer;

  /**
   * Same object as the root view; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ExFrameLayout flContainer;

  @NonNull
  public final ExImageView ivArrowDown;

  @NonNull
  public final ExImageView ivArrowUp;

  @NonNull
  public final RecyclerView rvList;

  private LibraryMicroLayoutPageColumnViewBinding(@NonNull ExFrameLayout rootView,
      @NonNull ExFrameLayout flArrowContainer, @NonNull ExFrameLayout flContainer,
      @NonNull ExImageView ivArrowDown, @NonNull ExImageView ivArrowUp,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.flArrowContainer = flArrowContainer;
    this.flContainer = flContainer;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ExFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutPageColumnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutPageColumnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_layout_page_column_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutPageColumnViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the failed lookup. With four
    // lookups, a missing rv_list is only found after the first three succeed.
    missingId: {
      id = R.id.fl_arrow_container;
      ExFrameLayout flArrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (flArrowContainer == null) {
        break missingId;
      }

      // The root is taken by casting rather than searched for, because the lookup helper searches
      // only beneath rootView. This cast sits after the first lookup, so a missing
      // fl_arrow_container is reported before a wrong root type is.
      ExFrameLayout flContainer = (ExFrameLayout) rootView;

      id = R.id.iv_arrow_down;
      ExImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_arrow_up;
      ExImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new LibraryMicroLayoutPageColumnViewBinding((ExFrameLayout) rootView,
          flArrowContainer, flContainer, ivArrowDown, ivArrowUp, rvList);
    }
    // Reached only through a break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

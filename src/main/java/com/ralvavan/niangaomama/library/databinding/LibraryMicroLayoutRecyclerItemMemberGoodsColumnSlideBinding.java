/*
 * Binds a list item layout whose root is an ExFrameLayout holding one RecyclerView, exposed as
 * innerRv. Callers either inflate the layout, which then hands the new root to bind, or call bind
 * on a view they already hold. bind looks up the child and builds the holder, or throws if the
 * child is absent.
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
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecyclerItemMemberGoodsColumnSlideBinding implements ViewBinding {
  @NonNull
  private final ExFrameLayout rootView;

  @NonNull
  public final RecyclerView innerRv;

  private LibraryMicroLayoutRecyclerItemMemberGoodsColumnSlideBinding(@NonNull ExFrameLayout rootView,
      @NonNull RecyclerView innerRv) {
    this.rootView = rootView;
    this.innerRv = innerRv;
  }

  @Override
  @NonNull
  public ExFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemMemberGoodsColumnSlideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemMemberGoodsColumnSlideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left false here and done below, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_member_goods_column_slide, parent, false);
    if (attachToParent) {
      // With attachToParent true a non-null parent is required; the one-argument inflate passes
      // false and null, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemMemberGoodsColumnSlideBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.inner_rv;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing carries the id.
      RecyclerView innerRv = ViewBindings.findChildViewById(rootView, id);
      if (innerRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not an ExFrameLayout.
      return new LibraryMicroLayoutRecyclerItemMemberGoodsColumnSlideBinding((ExFrameLayout) rootView, innerRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

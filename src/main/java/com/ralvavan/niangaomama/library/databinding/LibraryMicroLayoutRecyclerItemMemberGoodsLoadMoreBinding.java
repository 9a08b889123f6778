/*
 * Wraps a load-more item layout whose root is an ExLinearLayout with no bound children, so the
 * holder carries only its root. Both inflate paths end in bind, which checks and casts the root.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecyclerItemMemberGoodsLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ExLinearLayout rootView;

  private LibraryMicroLayoutRecyclerItemMemberGoodsLoadMoreBinding(@NonNull ExLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemMemberGoodsLoadMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemMemberGoodsLoadMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here and done below only when asked, so the root is never added
    // twice.
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_member_goods_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemMemberGoodsLoadMoreBinding bind(@NonNull View rootView) {
    // The parameter is marked NonNull, yet a null is still checked here and reported as a
    // NullPointerException naming rootView, before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen; a root of any other type fails this cast with ClassCastException.
    return new LibraryMicroLayoutRecyclerItemMemberGoodsLoadMoreBinding((ExLinearLayout) rootView);
  }
}

/*
 * Wraps the library_micro_layout_goodscard_item_look_more layout, whose only bound view is its
 * ExLinearLayout root. inflate produces that root, and bind stores it twice, as rootView and as
 * llBaseLookMore, without looking up any child.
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

import java.util.Objects;

public final class LibraryMicroLayoutGoodscardItemLookMoreBinding implements ViewBinding {
  @NonNull
  private final ExLinearLayout rootView;

  @NonNull
  public final ExLinearLayout llBaseLookMore;

  private LibraryMicroLayoutGoodscardItemLookMoreBinding(@NonNull ExLinearLayout rootView,
      @NonNull ExLinearLayout llBaseLookMore) {
    this.rootView = rootView;
    this.llBaseLookMore = llBaseLookMore;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutGoodscardItemLookMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutGoodscardItemLookMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.library_micro_layout_goodscard_item_look_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutGoodscardItemLookMoreBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before the
    // cast is reached.
    Objects.requireNonNull(rootView, "rootView");
    // A root of any other type throws a ClassCastException. With no ids to check, these two are
    // the only ways bind can fail.
    ExLinearLayout ll = (ExLinearLayout) rootView;

    return new LibraryMicroLayoutGoodscardItemLookMoreBinding(ll, ll);
  }
}

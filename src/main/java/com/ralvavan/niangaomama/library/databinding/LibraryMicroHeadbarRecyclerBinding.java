package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

/**
 * Binds the library_micro_headbar_recycler layout, which needs no child lookups. Its
 * RelativeLayout root is stored both as the root and as rlBaseMicroHeadbarBigview.
 */
public final class LibraryMicroHeadbarRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBaseMicroHeadbarBigview;

  private LibraryMicroHeadbarRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBaseMicroHeadbarBigview) {
    this.rootView = rootView;
    this.rlBaseMicroHeadbarBigview = rlBaseMicroHeadbarBigview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroHeadbarRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroHeadbarRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_headbar_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroHeadbarRecyclerBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-id path. This explicit check is the only argument
    // failure bind reports, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root object fills both fields. A root that is not a RelativeLayout throws
    // ClassCastException here.
    RelativeLayout rlBaseMicroHeadbarBigview = (RelativeLayout) rootView;

    return new LibraryMicroHeadbarRecyclerBinding((RelativeLayout) rootView,
        rlBaseMicroHeadbarBigview);
  }
}

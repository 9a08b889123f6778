/*
 * Wraps the load-more footer layout, whose root is itself a BallPulseFooterView. As a result there
 * are no child lookups, and footView and the root refer to the same object.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.niangaomama.micropage.widget.BallPulseFooterView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutItemFootLoadmoreBinding implements ViewBinding {
  @NonNull
  private final BallPulseFooterView rootView;

  @NonNull
  public final BallPulseFooterView footView;

  private LibraryMicroLayoutItemFootLoadmoreBinding(@NonNull BallPulseFooterView rootView,
      @NonNull BallPulseFooterView footView) {
    this.rootView = rootView;
    this.footView = footView;
  }

  @Override
  @NonNull
  public BallPulseFooterView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutItemFootLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutItemFootLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_layout_item_foot_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutItemFootLoadmoreBinding bind(@NonNull View rootView) {
    // With no child IDs to report, a null root produces a NullPointerException whose message is
    // just "rootView" instead of the missing-ID message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    BallPulseFooterView footView = (BallPulseFooterView) rootView;

    return new LibraryMicroLayoutItemFootLoadmoreBinding((BallPulseFooterView) rootView, footView);
  }
}

/*
 * Holds the root of the search_all_adapter_more layout, and binds no child views, so the holder
 * carries only the root LinearLayout. The inflate path is the same as in the other holders here:
 * build the tree unattached, add it to the parent if asked, then call bind.
 */
package com.dorrotor.niangaomama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

import java.util.Objects;

public final class SearchAllAdapterMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SearchAllAdapterMoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAllAdapterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAllAdapterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_all_adapter_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAllAdapterMoreBinding bind(@NonNull View rootView) {
    // The null check and the cast are the only guards: nothing is looked up by id, and a root that
    // is not a LinearLayout throws ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new SearchAllAdapterMoreBinding((LinearLayout) rootView);
  }
}

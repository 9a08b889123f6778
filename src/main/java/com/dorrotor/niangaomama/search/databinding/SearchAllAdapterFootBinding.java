/*
 * Binds the search_all_adapter_foot layout, whose FrameLayout root contains one required
 * LinearLayout, ll_logo_root. inflate creates the view tree and hands its root to bind. bind looks
 * up that single child and builds the binding, or throws an exception naming the id when the child
 * is absent.
 */
package com.dorrotor.niangaomama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class SearchAllAdapterFootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLogoRoot;

  private SearchAllAdapterFootBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLogoRoot) {
    this.rootView = rootView;
    this.llLogoRoot = llLogoRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAllAdapterFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAllAdapterFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.search_all_adapter_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAllAdapterFootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_logo_root;
      LinearLayout llLogoRoot = ViewBindings.findChildViewById(rootView, id);
      if (llLogoRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, because
      // getRoot is typed to return one.
      return new SearchAllAdapterFootBinding((FrameLayout) rootView, llLogoRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

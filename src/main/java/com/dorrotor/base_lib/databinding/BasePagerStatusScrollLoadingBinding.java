/*
 * Binds a loading-state layout whose root is a NestedScrollView holding one ImageView. Both
 * inflate overloads pass the inflated root to bind. bind finds the image view and constructs the
 * binding, or it throws and names the id that is missing.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BasePagerStatusScrollLoadingBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot hands callers the scroll container directly.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivLoading;

  private BasePagerStatusScrollLoadingBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePagerStatusScrollLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePagerStatusScrollLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attaching is left to addView below. addView
    // dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.base_pager_status_scroll_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePagerStatusScrollLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_loading;
      // A null here means no view with iv_loading was found under the root.
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other type throws
      // ClassCastException.
      return new BasePagerStatusScrollLoadingBinding((NestedScrollView) rootView, ivLoading);
    }
    // Runs only after the break, with id still set to the failed lookup, giving a message such as
    // "Missing required view with ID: package:id/iv_loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

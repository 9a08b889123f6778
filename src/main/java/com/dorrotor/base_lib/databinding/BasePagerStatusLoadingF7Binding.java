/*
 * Binds a second loading-state layout, whose root is a LinearLayout rather than a FrameLayout and
 * which holds one ImageView. The two inflate overloads lead to bind. bind resolves the image view
 * before constructing, so no binding exists with a null field.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BasePagerStatusLoadingF7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  private BasePagerStatusLoadingF7Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent and no attaching, so the caller places the returned root itself.
   */
  @NonNull
  public static BasePagerStatusLoadingF7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePagerStatusLoadingF7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only shapes the layout params, and the
    // actual attach happens in the addView below. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.base_pager_status_loading_f7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePagerStatusLoadingF7Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_loading;
      // A null result means the layout lacks iv_loading, and the break skips the constructor.
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; getRoot then returns it with
      // that type.
      return new BasePagerStatusLoadingF7Binding((LinearLayout) rootView, ivLoading);
    }
    // id is the resource the failed lookup used, so the exception names it, for example
    // "package:id/iv_loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

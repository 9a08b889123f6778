/*
 * Gives typed access to the base_tab_common_loading layout: its loading image and its root
 * LinearLayout. inflate builds the view tree and hands it to bind, while bind on its own wraps a
 * tree that already exists. bind checks the required child before constructing, so a finished
 * binding holds no null view.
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

public final class BaseTabCommonLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llLoadingBaseTabCommon;

  private BaseTabCommonLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading,
      @NonNull LinearLayout llLoadingBaseTabCommon) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.llLoadingBaseTabCommon = llLoadingBaseTabCommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTabCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent only supplies layout params here;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.base_tab_common_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabCommonLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // This field is the root itself, so it and getRoot return the same view; a root of another
      // type fails the cast.
      LinearLayout llLoadingBaseTabCommon = (LinearLayout) rootView;

      return new BaseTabCommonLoadingBinding((LinearLayout) rootView, ivLoading,
          llLoadingBaseTabCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

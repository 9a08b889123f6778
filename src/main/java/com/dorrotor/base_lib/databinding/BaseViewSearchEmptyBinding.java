/*
 * Gives typed access to the base_view_search_empty layout: a RelativeLayout root with one notice
 * TextView. inflate creates the tree and passes it to bind, and bind can also wrap a tree built
 * elsewhere. It builds the binding only if the notice view is found.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseViewSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baseViewSearchEmptyNotice;

  private BaseViewSearchEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView baseViewSearchEmptyNotice) {
    this.rootView = rootView;
    this.baseViewSearchEmptyNotice = baseViewSearchEmptyNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.base_view_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewSearchEmptyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With one required view, the only id this block can report missing is
    // base_view_search_empty_notice.
    missingId: {
      id = R.id.base_view_search_empty_notice;
      TextView baseViewSearchEmptyNotice = ViewBindings.findChildViewById(rootView, id);
      if (baseViewSearchEmptyNotice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new BaseViewSearchEmptyBinding((RelativeLayout) rootView, baseViewSearchEmptyNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a toolbar layout whose RelativeLayout root contains a back image view and a title text
 * view. inflate creates the view tree and hands it to bind; bind can also wrap a tree inflated
 * elsewhere, and in both cases the object is built only once both children are found under the
 * root.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseWidgetSimpleToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackSimpleToolbar;

  @NonNull
  public final TextView tvTitleSimpleToolbar;

  private BaseWidgetSimpleToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackSimpleToolbar, @NonNull TextView tvTitleSimpleToolbar) {
    this.rootView = rootView;
    this.ivBackSimpleToolbar = ivBackSimpleToolbar;
    this.tvTitleSimpleToolbar = tvTitleSimpleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWidgetSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWidgetSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater, so a null
    // parent with true throws at addView.
    View root = inflater.inflate(R.layout.base_widget_simple_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWidgetSimpleToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // If the back image is missing the title is never searched for, and the message names
    // iv_back_simple_toolbar.
    missingId: {
      id = R.id.iv_back_simple_toolbar;
      ImageView ivBackSimpleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSimpleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_simple_toolbar;
      TextView tvTitleSimpleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSimpleToolbar == null) {
        break missingId;
      }

      return new BaseWidgetSimpleToolbarBinding((RelativeLayout) rootView, ivBackSimpleToolbar,
          tvTitleSimpleToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

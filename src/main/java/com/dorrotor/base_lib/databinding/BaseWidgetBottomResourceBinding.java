/*
 * Wraps the base_widget_bottom_resource layout, whose root is itself a RatioCornerImageView, so
 * image and getRoot return the same view. inflate creates the tree and passes it to bind, which
 * casts the root without any child lookup.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.nicobox.R;

public final class BaseWidgetBottomResourceBinding implements ViewBinding {
  @NonNull
  private final RatioCornerImageView rootView;

  @NonNull
  public final RatioCornerImageView image;

  private BaseWidgetBottomResourceBinding(@NonNull RatioCornerImageView rootView,
      @NonNull RatioCornerImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RatioCornerImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWidgetBottomResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWidgetBottomResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView.
    View root = inflater.inflate(R.layout.base_widget_bottom_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWidgetBottomResourceBinding bind(@NonNull View rootView) {
    // The cast below accepts null, so without this check a null root would yield a binding whose
    // views are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    RatioCornerImageView image = (RatioCornerImageView) rootView;

    return new BaseWidgetBottomResourceBinding((RatioCornerImageView) rootView, image);
  }
}

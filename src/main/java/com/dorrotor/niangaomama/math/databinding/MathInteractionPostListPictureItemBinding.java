/*
 * Binds a layout whose root is a single ImageView, exposing that view twice: as the root and as
 * ivComponentSignLogs. inflate inflates the layout detached and passes the root to bind, which
 * does no child lookup at all.
 */
package com.dorrotor.niangaomama.math.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class MathInteractionPostListPictureItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivComponentSignLogs;

  private MathInteractionPostListPictureItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivComponentSignLogs) {
    this.rootView = rootView;
    this.ivComponentSignLogs = ivComponentSignLogs;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MathInteractionPostListPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MathInteractionPostListPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the ImageView itself; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.math_interaction_post_list_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MathInteractionPostListPictureItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The field is the root view itself, so getRoot and ivComponentSignLogs return the same
    // object; a non-ImageView root throws ClassCastException.
    ImageView ivComponentSignLogs = (ImageView) rootView;

    return new MathInteractionPostListPictureItemBinding((ImageView) rootView, ivComponentSignLogs);
  }
}

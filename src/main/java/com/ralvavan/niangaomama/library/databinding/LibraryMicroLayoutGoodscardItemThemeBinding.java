/*
 * Binds the goods-card theme layout's views to typed fields, so callers can reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind can also
 * be called directly on a tree that is already inflated. It resolves one image and two text views
 * under the root and reuses the root itself as the container field. If any required child cannot
 * be found, construction stops with a NullPointerException that names that child's resource.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutGoodscardItemThemeBinding implements ViewBinding {
  @NonNull
  private final ExLinearLayout rootView;

  @NonNull
  public final ImageView ivThemeImage;

  @NonNull
  public final ExLinearLayout llThemeContainer;

  @NonNull
  public final TextView tvThemeTitle1;

  @NonNull
  public final TextView tvThemeTitle2;

  /**
   * Private, so instances come only from bind, which has already resolved every argument to a
   * non-null view.
   */
  private LibraryMicroLayoutGoodscardItemThemeBinding(@NonNull ExLinearLayout rootView,
      @NonNull ImageView ivThemeImage, @NonNull ExLinearLayout llThemeContainer,
      @NonNull TextView tvThemeTitle1, @NonNull TextView tvThemeTitle2) {
    this.rootView = rootView;
    this.ivThemeImage = ivThemeImage;
    this.llThemeContainer = llThemeContainer;
    this.tvThemeTitle1 = tvThemeTitle1;
    this.tvThemeTitle2 = tvThemeTitle2;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutGoodscardItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutGoodscardItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. False is
    // always given here because attaching is handled by the next step.
    View root = inflater.inflate(R.layout.library_micro_layout_goodscard_item_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutGoodscardItemThemeBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_theme_image;
      ImageView ivThemeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeImage == null) {
        break missingId;
      }

      // The container is the root itself rather than a child, so it needs no lookup. A root of any
      // other class fails this cast with ClassCastException, but only after the image lookup has
      // succeeded.
      ExLinearLayout llThemeContainer = (ExLinearLayout) rootView;

      id = R.id.tv_theme_title1;
      TextView tvThemeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_theme_title2;
      TextView tvThemeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeTitle2 == null) {
        break missingId;
      }

      return new LibraryMicroLayoutGoodscardItemThemeBinding((ExLinearLayout) rootView, ivThemeImage,
          llThemeContainer, tvThemeTitle1, tvThemeTitle2);
    }
    // Reached only by a break, while id still holds the lookup that failed. For example, a missing
    // tv_theme_title2 produces the fixed prefix followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

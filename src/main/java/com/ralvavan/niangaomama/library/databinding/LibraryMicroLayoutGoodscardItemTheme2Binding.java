/*
 * Binds the library_micro_layout_goodscard_item_theme2 layout to typed fields. bind looks up one
 * image and two text views by id beneath the ExLinearLayout root, reuses the root as
 * llThemeContainer, and passes them to the private constructor. inflate only inflates the layout
 * and calls bind. Any absent child makes bind throw a NullPointerException naming it.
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

public final class LibraryMicroLayoutGoodscardItemTheme2Binding implements ViewBinding {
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

  private LibraryMicroLayoutGoodscardItemTheme2Binding(@NonNull ExLinearLayout rootView,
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
  public static LibraryMicroLayoutGoodscardItemTheme2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutGoodscardItemTheme2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the returned view is the layout root and the
    // parent only supplies layout params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.library_micro_layout_goodscard_item_theme2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutGoodscardItemTheme2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_theme_image;
      ImageView ivThemeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A ViewGroup root of another type that contains
      // iv_theme_image fails here with a ClassCastException.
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

      return new LibraryMicroLayoutGoodscardItemTheme2Binding((ExLinearLayout) rootView, ivThemeImage,
          llThemeContainer, tvThemeTitle1, tvThemeTitle2);
    }
    // For example, if iv_theme_image and tv_theme_title1 are found but tv_theme_title2 is missing,
    // id holds R.id.tv_theme_title2 when the block exits, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

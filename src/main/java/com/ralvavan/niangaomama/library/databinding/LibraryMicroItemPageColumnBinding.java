/*
 * Binds the library_micro_item_page_column layout. The ExFrameLayout root doubles as flContainer,
 * and the layout holds six required descendants: two containers, two ImageViews and two TextViews.
 * The inflate overloads create the tree and delegate to bind. bind checks the six ids in a fixed
 * order and either builds the binding or throws and names the first absent one.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.ralvavan.nicobox.R;

public final class LibraryMicroItemPageColumnBinding implements ViewBinding {
  @NonNull
  private final ExFrameLayout rootView;

  @NonNull
  public final ExFrameLayout flContainer;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final FrameLayout textContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  private LibraryMicroItemPageColumnBinding(@NonNull ExFrameLayout rootView,
      @NonNull ExFrameLayout flContainer, @NonNull LinearLayout imageContainer,
      @NonNull ImageView ivImage, @NonNull ImageView ivIndicator,
      @NonNull FrameLayout textContainer, @NonNull TextView tvDesc, @NonNull TextView tvDesc2) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.imageContainer = imageContainer;
    this.ivImage = ivImage;
    this.ivIndicator = ivIndicator;
    this.textContainer = textContainer;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
  }

  @Override
  @NonNull
  public ExFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroItemPageColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroItemPageColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_item_page_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroItemPageColumnBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run image_container, iv_image, iv_indicator, text_container, tv_desc, tv_desc2.
    // If iv_indicator and tv_desc2 are both absent, only iv_indicator is named.
    missingId: {
      // flContainer is the root cast to ExFrameLayout before any lookup. A wrong root type fails
      // with ClassCastException ahead of all id checks.
      ExFrameLayout flContainer = (ExFrameLayout) rootView;

      id = R.id.image_container;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.text_container;
      FrameLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      // rootView and flContainer are the same object, so getRoot() and flContainer refer to one
      // view.
      return new LibraryMicroItemPageColumnBinding((ExFrameLayout) rootView, flContainer,
          imageContainer, ivImage, ivIndicator, textContainer, tvDesc, tvDesc2);
    }
    // id still holds the lookup that failed. getResourceName resolves it to its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

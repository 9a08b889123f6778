/*
 * Binds the member item layout's root and three required children, one image and two texts, into a
 * holder with final fields. Both inflate overloads finish in bind, which searches for the children
 * in a fixed order and throws on the first one missing. After all three are found, bind casts the
 * root to ExRelativeLayout.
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

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutWidgetMemberItemBinding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private LibraryMicroLayoutWidgetMemberItemBinding(@NonNull ExRelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ExRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutWidgetMemberItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no attachment and no resolution of the resource's root layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutWidgetMemberItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout parameters; attaching happens separately, and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.library_micro_layout_widget_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutWidgetMemberItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // id is set before each lookup so a break carries the missing one; if only tvTitle is
      // absent, two lookups succeed and tvTitle is named.
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not an ExRelativeLayout throws ClassCastException here, after every child
      // lookup has passed.
      return new LibraryMicroLayoutWidgetMemberItemBinding((ExRelativeLayout) rootView, ivImage,
          tvSubTitle, tvTitle);
    }
    // Reached only through a break, so id holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the navigation tab item layout, whose root is an ExLinearLayout holding one required
 * ExTextView, to a typed holder. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up the text view by id and throws, naming the id, when it is absent.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.exposure.view.ExTextView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroColumnNavTabItemBinding implements ViewBinding {
  @NonNull
  private final ExLinearLayout rootView;

  @NonNull
  public final ExTextView tvTabChoose;

  private LibraryMicroColumnNavTabItemBinding(@NonNull ExLinearLayout rootView,
      @NonNull ExTextView tvTabChoose) {
    this.rootView = rootView;
    this.tvTabChoose = tvTabChoose;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroColumnNavTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroColumnNavTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually so bind sees the item's own root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.library_micro_column_nav_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroColumnNavTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tab_choose;
      ExTextView tvTabChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvTabChoose == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not an ExLinearLayout fails here with
      // ClassCastException.
      return new LibraryMicroColumnNavTabItemBinding((ExLinearLayout) rootView, tvTabChoose);
    }
    // Only reached after the break, with id holding R.id.tv_tab_choose, the one lookup in this
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

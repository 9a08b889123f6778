/*
 * Binds the library_micro_fulishe_toast layout, whose root is a CardView that holds two required
 * TextViews. bind confirms that both exist before it constructs the binding.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LibraryMicroFulisheToastBinding implements ViewBinding {
  /**
   * The root is kept as CardView, and getRoot returns that exact type, so callers can use CardView
   * methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvDialogUse;

  private LibraryMicroFulisheToastBinding(@NonNull CardView rootView,
      @NonNull TextView tvDialogDesc, @NonNull TextView tvDialogUse) {
    this.rootView = rootView;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogUse = tvDialogUse;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroFulisheToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroFulisheToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_fulishe_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroFulisheToastBinding bind(@NonNull View rootView) {
    int id;
    // tv_dialog_desc is checked before tv_dialog_use. A layout that lacks both reports only
    // tv_dialog_desc.
    missingId: {
      id = R.id.tv_dialog_desc;
      TextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_use;
      TextView tvDialogUse = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUse == null) {
        break missingId;
      }

      // The CardView cast happens after both lookups succeed. A root of another type throws
      // ClassCastException here, not the missing-id exception.
      return new LibraryMicroFulisheToastBinding((CardView) rootView, tvDialogDesc, tvDialogUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a dialog layout with a FrameLayout root containing a close Button and a loading ImageView,
 * exposing both as fields once bind has found them. Every inflate path ends in bind, which throws,
 * naming whichever child is absent.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LibraryMiniprogramDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button closeBtn;

  /**
   * Looked up after closeBtn, so bind reports close_btn when both are missing.
   */
  @NonNull
  public final ImageView loadingIv;

  private LibraryMiniprogramDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button closeBtn, @NonNull ImageView loadingIv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.loadingIv = loadingIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMiniprogramDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMiniprogramDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only shapes layout params. Attachment happens through addView, so the
    // returned binding wraps the FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.library_miniprogram_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMiniprogramDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two lookups run in a fixed order and stop at the first null, so each call reports at
      // most one missing id.
      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.loading_iv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after both children are found, so a missing child is
      // reported before a wrong root type would be.
      return new LibraryMiniprogramDialogLayoutBinding((FrameLayout) rootView, closeBtn, loadingIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

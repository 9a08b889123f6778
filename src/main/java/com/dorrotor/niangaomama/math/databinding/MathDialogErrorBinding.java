/*
 * Binds the math_dialog_error layout to typed fields. inflate builds the tree and passes its root
 * to bind. bind casts the root to FrameLayout, finds three required descendants by id and stores
 * them all in final fields. The binding holds nothing else, and a missing view ends in an
 * exception rather than a partial binding.
 */
package com.dorrotor.niangaomama.math.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class MathDialogErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDialogErrorReload;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvDialogErrorDesc;

  private MathDialogErrorBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnDialogErrorReload, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivLoading, @NonNull TextView tvDialogErrorDesc) {
    this.rootView = rootView;
    this.btnDialogErrorReload = btnDialogErrorReload;
    this.flRoot = flRoot;
    this.ivLoading = ivLoading;
    this.tvDialogErrorDesc = tvDialogErrorDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MathDialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MathDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params suited to
    // parent without adding the view. The addView below attaches only when asked, so a true flag
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.math_dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MathDialogErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_dialog_error_reload;
      Button btnDialogErrorReload = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogErrorReload == null) {
        break missingId;
      }

      // flRoot is the root itself, obtained by cast rather than by lookup, so it is the same
      // object getRoot returns; a root of another type throws ClassCastException here.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_dialog_error_desc;
      TextView tvDialogErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogErrorDesc == null) {
        break missingId;
      }

      return new MathDialogErrorBinding((FrameLayout) rootView, btnDialogErrorReload, flRoot,
          ivLoading, tvDialogErrorDesc);
    }
    // Reached only through a break, with id still holding the lookup that failed (for example
    // R.id.iv_loading when that view is absent), whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

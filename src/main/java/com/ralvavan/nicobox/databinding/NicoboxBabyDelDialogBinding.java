/*
 * Connects a dialog layout with a FrameLayout root to its three required TextViews. The root
 * itself is also exposed as baseSelectDialog. inflate builds the tree and passes it to bind, which
 * checks tvCancel, tvConfirm and tv_content in that order and throws naming the first one that is
 * missing.
 */
package com.ralvavan.nicobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class NicoboxBabyDelDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * No id lookup fills this field: bind assigns the root view here, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout baseSelectDialog;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  private NicoboxBabyDelDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseSelectDialog, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.baseSelectDialog = baseSelectDialog;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NicoboxBabyDelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NicoboxBabyDelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. Attaching happens below through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nicobox_baby_del_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NicoboxBabyDelDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when every child view is present.
      FrameLayout baseSelectDialog = (FrameLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new NicoboxBabyDelDialogBinding((FrameLayout) rootView, baseSelectDialog, tvCancel,
          tvConfirm, tvContent);
    }
    // Reached only through a break, with id still set to the failed lookup. A missing tvConfirm,
    // for example, gives a message ending in id/tvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog layout's views to typed fields: the inflate overloads build the view tree from
 * the layout resource and hand its root to bind, which looks up the required children by id. The
 * root LinearLayout also serves as the container field. Any required child that is missing makes
 * bind throw instead of returning a partial binding.
 */
package com.ralvavan.nicobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;
import com.ralvavan.nicobox.widget.parentcheck.CircleSeekBar;

public final class NicoboxDialogParentCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final CircleSeekBar mcpProgressbar;

  private NicoboxDialogParentCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContainer,
      @NonNull CircleSeekBar mcpProgressbar) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.mcpProgressbar = mcpProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NicoboxDialogParentCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NicoboxDialogParentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, so bind always receives the dialog's LinearLayout; attaching is then done by hand.
    View root = inflater.inflate(R.layout.nicobox_dialog_parent_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NicoboxDialogParentCheckBinding bind(@NonNull View rootView) {
    // On a missing child view, "id" holds the id of that view for the error message.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, with id still
    // naming the view that was not found; only a complete set of views reaches the return.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing; a root that
      // is not a LinearLayout fails here with a ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.mcp_progressbar;
      CircleSeekBar mcpProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mcpProgressbar == null) {
        break missingId;
      }

      return new NicoboxDialogParentCheckBinding((LinearLayout) rootView, ivClose, llContainer,
          mcpProgressbar);
    }
    // getResourceName gives the full package:type/entry name, which makes the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

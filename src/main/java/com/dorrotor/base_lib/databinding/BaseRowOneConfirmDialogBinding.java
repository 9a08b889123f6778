/*
 * Binds the base_row_one_confirm_dialog layout, a LinearLayout root holding two required
 * TextViews, the notice and the title. inflate builds the tree and passes it to bind. bind looks
 * up the notice first, then the title, and builds the object only when both exist. A missing view
 * ends in a NullPointerException naming its ID, so a returned binding always has both fields set.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseRowOneConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseRowOneConfirmDialogNotice;

  @NonNull
  public final TextView baseRowOneConfirmDialogTitle;

  private BaseRowOneConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseRowOneConfirmDialogNotice,
      @NonNull TextView baseRowOneConfirmDialogTitle) {
    this.rootView = rootView;
    this.baseRowOneConfirmDialogNotice = baseRowOneConfirmDialogNotice;
    this.baseRowOneConfirmDialogTitle = baseRowOneConfirmDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRowOneConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRowOneConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand means bind always receives the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.base_row_one_confirm_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRowOneConfirmDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.base_row_one_confirm_dialog_notice;
      TextView baseRowOneConfirmDialogNotice = ViewBindings.findChildViewById(rootView, id);
      if (baseRowOneConfirmDialogNotice == null) {
        break missingId;
      }

      id = R.id.base_row_one_confirm_dialog_title;
      TextView baseRowOneConfirmDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseRowOneConfirmDialogTitle == null) {
        break missingId;
      }

      // If both TextViews are present but the root is not a LinearLayout, this cast throws
      // ClassCastException instead of the NullPointerException below.
      return new BaseRowOneConfirmDialogBinding((LinearLayout) rootView,
          baseRowOneConfirmDialogNotice, baseRowOneConfirmDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

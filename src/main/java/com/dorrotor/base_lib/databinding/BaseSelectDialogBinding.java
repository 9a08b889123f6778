/*
 * Binds the base_select_dialog layout to typed fields. inflate turns the layout into a view tree,
 * optionally attaches it to a parent, and hands the root to bind. bind looks up the content frame
 * and the left and right text views by id, and reuses the root itself as the baseSelectDialog
 * field. Every field is set once in the private constructor, so one instance stands for one
 * inflated tree.
 */
package com.dorrotor.base_lib.databinding;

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

public final class BaseSelectDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final FrameLayout baseSelectDialog;

  @NonNull
  public final FrameLayout baseSelectDialogContent;

  @NonNull
  public final TextView baseSelectDialogSelectItemLeft;

  @NonNull
  public final TextView baseSelectDialogSelectItemRight;

  private BaseSelectDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout baseSelectDialog,
      @NonNull FrameLayout baseSelectDialogContent, @NonNull TextView baseSelectDialogSelectItemLeft,
      @NonNull TextView baseSelectDialogSelectItemRight) {
    this.rootView = rootView;
    this.baseSelectDialog = baseSelectDialog;
    this.baseSelectDialogContent = baseSelectDialogContent;
    this.baseSelectDialogSelectItemLeft = baseSelectDialogSelectItemLeft;
    this.baseSelectDialogSelectItemRight = baseSelectDialogSelectItemRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and
    // attaching is done by hand below. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.base_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSelectDialogBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, for the error message
    int id;
    // Each lookup stores its id before searching, and the checks run content, left, right in that
    // order. A break therefore leaves the id of the first missing view, and any later views are
    // not checked.
    missingId: {
      // Throws ClassCastException if the inflated root is not a FrameLayout.
      FrameLayout baseSelectDialog = (FrameLayout) rootView;

      id = R.id.base_select_dialog_content;
      FrameLayout baseSelectDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (baseSelectDialogContent == null) {
        break missingId;
      }

      id = R.id.base_select_dialog_select_item_left;
      TextView baseSelectDialogSelectItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (baseSelectDialogSelectItemLeft == null) {
        break missingId;
      }

      id = R.id.base_select_dialog_select_item_right;
      TextView baseSelectDialogSelectItemRight = ViewBindings.findChildViewById(rootView, id);
      if (baseSelectDialogSelectItemRight == null) {
        break missingId;
      }

      return new BaseSelectDialogBinding((FrameLayout) rootView, baseSelectDialog,
          baseSelectDialogContent, baseSelectDialogSelectItemLeft, baseSelectDialogSelectItemRight);
    }
    // Example: if only the right text view is absent, the first two lookups succeed and id still
    // holds R.id.base_select_dialog_select_item_right. The message is then the fixed prefix
    // followed by that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a confirm dialog layout: a FrameLayout root containing a TextView used as the button and a
 * FrameLayout content area. inflate builds the tree from the layout resource and delegates to
 * bind. bind looks up both children by ID beneath the root and throws with the missing ID's
 * resource name if either is absent.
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

public final class BaseConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView baseConfirmDialogBtn;

  /**
   * This content frame is a descendant found by ID, not the root FrameLayout returned by
   * getRoot().
   */
  @NonNull
  public final FrameLayout baseConfirmDialogContent;

  private BaseConfirmDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView baseConfirmDialogBtn, @NonNull FrameLayout baseConfirmDialogContent) {
    this.rootView = rootView;
    this.baseConfirmDialogBtn = baseConfirmDialogBtn;
    this.baseConfirmDialogContent = baseConfirmDialogContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the view is added separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.base_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseConfirmDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out with id naming the failed view. For example, if the content frame
    // is missing, the button lookup succeeds, id then holds R.id.base_confirm_dialog_content, and
    // the exception names that resource.
    missingId: {
      id = R.id.base_confirm_dialog_btn;
      // The cast is checked at run time, so a non-TextView under this ID throws ClassCastException
      // instead of reaching the null check.
      TextView baseConfirmDialogBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (baseConfirmDialogBtn == null) {
        break missingId;
      }

      id = R.id.base_confirm_dialog_content;
      FrameLayout baseConfirmDialogContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseConfirmDialogContent == null) {
        break missingId;
      }

      // This is reached only when both lookups succeeded; the root must also be a FrameLayout or
      // this cast fails.
      return new BaseConfirmDialogBinding((FrameLayout) rootView, baseConfirmDialogBtn,
          baseConfirmDialogContent);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name, and throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

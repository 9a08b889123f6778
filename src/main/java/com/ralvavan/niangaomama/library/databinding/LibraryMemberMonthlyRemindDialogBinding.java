/*
 * Binds the monthly-remind dialog layout: a ConstraintLayout root holding two buttons, an inner
 * ConstraintLayout, and title and content texts. bind resolves these five children by id before
 * building the holder. Callers therefore get all non-null views, or a NullPointerException naming
 * the first missing id. Both inflate overloads route through bind.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LibraryMemberMonthlyRemindDialogBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final Button btnClose;

  public final Button btnDialog;

  /**
   * A separate ConstraintLayout found among the root's descendants, distinct from rootView;
   * getRoot returns the outer one.
   */
  public final ConstraintLayout clDialog;

  public final TextView tvContent;

  public final TextView tvTitle;

  private LibraryMemberMonthlyRemindDialogBinding(ConstraintLayout rootView, Button btnClose,
      Button btnDialog, ConstraintLayout clDialog, TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDialog = btnDialog;
    this.clDialog = clDialog;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LibraryMemberMonthlyRemindDialogBinding inflate(LayoutInflater inflater) {
    // Returns a detached root whose XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static LibraryMemberMonthlyRemindDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the dialog root, which bind expects.
    View root = inflater.inflate(R.layout.library_member_monthly_remind_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LibraryMemberMonthlyRemindDialogBinding bind(View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    // The lookups run in the order btn_close, btn_dialog, cl_dialog, tv_content, tv_title. id is
    // updated before each one, so a break leaves it on the failing id.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_dialog;
      Button btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.cl_dialog;
      ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
      if (clDialog == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout at the top of the layout.
      return new LibraryMemberMonthlyRemindDialogBinding((ConstraintLayout) rootView, btnClose,
          btnDialog, clDialog, tvContent, tvTitle);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

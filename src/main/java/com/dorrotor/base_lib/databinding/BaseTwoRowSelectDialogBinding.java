/*
 * Gives typed access to the base_two_row_select_dialog layout: a FrameLayout root with a title and
 * two notice TextViews. inflate creates the tree and passes it to bind, and bind also wraps trees
 * created elsewhere. The three children are looked up one after another, and the private
 * constructor runs only after all are found, so no public field is null in a returned binding.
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

public final class BaseTwoRowSelectDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView baseTwoRowSelectDialogNoticeOne;

  @NonNull
  public final TextView baseTwoRowSelectDialogNoticeTwo;

  @NonNull
  public final TextView baseTwoRowSelectDialogTitle;

  private BaseTwoRowSelectDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView baseTwoRowSelectDialogNoticeOne,
      @NonNull TextView baseTwoRowSelectDialogNoticeTwo,
      @NonNull TextView baseTwoRowSelectDialogTitle) {
    this.rootView = rootView;
    this.baseTwoRowSelectDialogNoticeOne = baseTwoRowSelectDialogNoticeOne;
    this.baseTwoRowSelectDialogNoticeTwo = baseTwoRowSelectDialogNoticeTwo;
    this.baseTwoRowSelectDialogTitle = baseTwoRowSelectDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTwoRowSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTwoRowSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done by addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.base_two_row_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTwoRowSelectDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup leaves this labelled block through break and falls through to the throw; the
    // return inside is the only other exit.
    missingId: {
      id = R.id.base_two_row_select_dialog_notice_one;
      TextView baseTwoRowSelectDialogNoticeOne = ViewBindings.findChildViewById(rootView, id);
      if (baseTwoRowSelectDialogNoticeOne == null) {
        break missingId;
      }

      id = R.id.base_two_row_select_dialog_notice_two;
      TextView baseTwoRowSelectDialogNoticeTwo = ViewBindings.findChildViewById(rootView, id);
      if (baseTwoRowSelectDialogNoticeTwo == null) {
        break missingId;
      }

      // The title is checked last, so with notice_two and the title both missing, the exception
      // names notice_two.
      id = R.id.base_two_row_select_dialog_title;
      TextView baseTwoRowSelectDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTwoRowSelectDialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new BaseTwoRowSelectDialogBinding((FrameLayout) rootView,
          baseTwoRowSelectDialogNoticeOne, baseTwoRowSelectDialogNoticeTwo,
          baseTwoRowSelectDialogTitle);
    }
    // getResourceName maps the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

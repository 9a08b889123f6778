/*
 * Gives typed access to the base_three_row_select_dialog layout: a FrameLayout root with a title
 * and three notice TextViews. inflate creates the tree and hands it to bind, and bind also accepts
 * a tree created elsewhere. bind looks up the four children one by one and calls the private
 * constructor only when all are found, so each public field is non-null once a binding exists.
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

public final class BaseThreeRowSelectDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView baseThreeRowSelectDialogNoticeOne;

  @NonNull
  public final TextView baseThreeRowSelectDialogNoticeThree;

  @NonNull
  public final TextView baseThreeRowSelectDialogNoticeTwo;

  @NonNull
  public final TextView baseThreeRowSelectDialogTitle;

  private BaseThreeRowSelectDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView baseThreeRowSelectDialogNoticeOne,
      @NonNull TextView baseThreeRowSelectDialogNoticeThree,
      @NonNull TextView baseThreeRowSelectDialogNoticeTwo,
      @NonNull TextView baseThreeRowSelectDialogTitle) {
    this.rootView = rootView;
    this.baseThreeRowSelectDialogNoticeOne = baseThreeRowSelectDialogNoticeOne;
    this.baseThreeRowSelectDialogNoticeThree = baseThreeRowSelectDialogNoticeThree;
    this.baseThreeRowSelectDialogNoticeTwo = baseThreeRowSelectDialogNoticeTwo;
    this.baseThreeRowSelectDialogTitle = baseThreeRowSelectDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseThreeRowSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseThreeRowSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent here only shapes the layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.base_three_row_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseThreeRowSelectDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup leaves this labelled block through break and falls through to the throw
    // below; the return inside is the only other way out.
    missingId: {
      id = R.id.base_three_row_select_dialog_notice_one;
      TextView baseThreeRowSelectDialogNoticeOne = ViewBindings.findChildViewById(rootView, id);
      if (baseThreeRowSelectDialogNoticeOne == null) {
        break missingId;
      }

      // The order checked is one, three, two, then title, and it decides which id is reported: if
      // notice_two and the title are both missing, the message names notice_two.
      id = R.id.base_three_row_select_dialog_notice_three;
      TextView baseThreeRowSelectDialogNoticeThree = ViewBindings.findChildViewById(rootView, id);
      if (baseThreeRowSelectDialogNoticeThree == null) {
        break missingId;
      }

      id = R.id.base_three_row_select_dialog_notice_two;
      TextView baseThreeRowSelectDialogNoticeTwo = ViewBindings.findChildViewById(rootView, id);
      if (baseThreeRowSelectDialogNoticeTwo == null) {
        break missingId;
      }

      id = R.id.base_three_row_select_dialog_title;
      TextView baseThreeRowSelectDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseThreeRowSelectDialogTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails with ClassCastException if
      // the root is not a FrameLayout.
      return new BaseThreeRowSelectDialogBinding((FrameLayout) rootView,
          baseThreeRowSelectDialogNoticeOne, baseThreeRowSelectDialogNoticeThree,
          baseThreeRowSelectDialogNoticeTwo, baseThreeRowSelectDialogTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the base_widget_dialog_normal layout: a LinearLayout root with a title, a content text,
 * three button views and a divider View. inflate builds the tree, and bind resolves all six
 * children before building the instance, so a caller gets either every view or an exception. bind
 * types the middle button as Button, the left and right ones as TextView, and the divider as a
 * plain View.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseWidgetDialogNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogNormalContent;

  @NonNull
  public final TextView dialogNormalLeftbtn;

  /**
   * Typed as View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View dialogNormalLine;

  @NonNull
  public final Button dialogNormalMidbtn;

  @NonNull
  public final TextView dialogNormalRightbtn;

  @NonNull
  public final TextView dialogNormalTitle;

  private BaseWidgetDialogNormalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogNormalContent, @NonNull TextView dialogNormalLeftbtn,
      @NonNull View dialogNormalLine, @NonNull Button dialogNormalMidbtn,
      @NonNull TextView dialogNormalRightbtn, @NonNull TextView dialogNormalTitle) {
    this.rootView = rootView;
    this.dialogNormalContent = dialogNormalContent;
    this.dialogNormalLeftbtn = dialogNormalLeftbtn;
    this.dialogNormalLine = dialogNormalLine;
    this.dialogNormalMidbtn = dialogNormalMidbtn;
    this.dialogNormalRightbtn = dialogNormalRightbtn;
    this.dialogNormalTitle = dialogNormalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWidgetDialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWidgetDialogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_widget_dialog_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWidgetDialogNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order: content, leftbtn, line, midbtn, rightbtn, title. For
    // example, if only dialog_normal_title is missing, five lookups succeed, id ends as
    // R.id.dialog_normal_title and the exception names it.
    missingId: {
      id = R.id.dialog_normal_content;
      TextView dialogNormalContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogNormalContent == null) {
        break missingId;
      }

      id = R.id.dialog_normal_leftbtn;
      TextView dialogNormalLeftbtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogNormalLeftbtn == null) {
        break missingId;
      }

      id = R.id.dialog_normal_line;
      View dialogNormalLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogNormalLine == null) {
        break missingId;
      }

      id = R.id.dialog_normal_midbtn;
      // findChildViewById is generic, so the Button type is only checked when the result is
      // assigned. A view with this id of another type would throw a ClassCastException here rather
      // than a NullPointerException.
      Button dialogNormalMidbtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogNormalMidbtn == null) {
        break missingId;
      }

      id = R.id.dialog_normal_rightbtn;
      TextView dialogNormalRightbtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogNormalRightbtn == null) {
        break missingId;
      }

      id = R.id.dialog_normal_title;
      TextView dialogNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogNormalTitle == null) {
        break missingId;
      }

      return new BaseWidgetDialogNormalBinding((LinearLayout) rootView, dialogNormalContent,
          dialogNormalLeftbtn, dialogNormalLine, dialogNormalMidbtn, dialogNormalRightbtn,
          dialogNormalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a dialog layout whose root is a RelativeLayout and holds direct references to one button
 * and three text views inside it. Both inflate overloads end in bind, which looks up every child
 * by id and throws before construction if any is absent, so an instance always carries all four
 * views. The fields never change after construction and point at the views in the inflated
 * hierarchy.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseWidgetPlaintxtDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmLearnWidgetPlaintxtDialog;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLeftDesc;

  @NonNull
  public final TextView tvTitle;

  private BaseWidgetPlaintxtDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmLearnWidgetPlaintxtDialog, @NonNull TextView tvIntro,
      @NonNull TextView tvLeftDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirmLearnWidgetPlaintxtDialog = btnConfirmLearnWidgetPlaintxtDialog;
    this.tvIntro = tvIntro;
    this.tvLeftDesc = tvLeftDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWidgetPlaintxtDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the root is built without parent layout
    // params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWidgetPlaintxtDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, while false keeps the
    // inflater from attaching; when attachToParent is true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.base_widget_plaintxt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWidgetPlaintxtDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A break here skips the return and falls to the error path with id still holding the last id
    // tried; for example, if tv_intro is absent, id equals R.id.tv_intro and that name goes into
    // the message.
    missingId: {
      id = R.id.btn_confirm_learn_widget_plaintxt_dialog;
      Button btnConfirmLearnWidgetPlaintxtDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLearnWidgetPlaintxtDialog == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_left_desc;
      TextView tvLeftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after every
      // lookup has succeeded.
      return new BaseWidgetPlaintxtDialogBinding((RelativeLayout) rootView,
          btnConfirmLearnWidgetPlaintxtDialog, tvIntro, tvLeftDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

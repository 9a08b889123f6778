/*
 * Exposes the views of a dialog layout whose root is a RelativeLayout holding a Button, an
 * emoji-capable EmojiconEditText, an ImageView and two TextViews, each as a public final field.
 * Callers either inflate the layout through one of the two inflate overloads or pass an existing
 * root to bind. Both inflate overloads end in bind, which looks up the five children by ID in a
 * fixed order and builds the binding only when all of them are found. The first ID that cannot be
 * found stops the search and is reported by its resource name in a NullPointerException.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public final class LearnWidgetUpdateNameDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmLearnWidgetUpdateNameDialog;

  @NonNull
  public final EmojiconEditText etNameLearnWidgetUpdateNameDialog;

  @NonNull
  public final ImageView ivClearLearnWidgetUpdateNameDialog;

  @NonNull
  public final TextView tvCancelLearnWidgetUpdateNameDialog;

  @NonNull
  public final TextView tvIntro;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded, which is why
   * none of the public fields can be null.
   */
  private LearnWidgetUpdateNameDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmLearnWidgetUpdateNameDialog,
      @NonNull EmojiconEditText etNameLearnWidgetUpdateNameDialog,
      @NonNull ImageView ivClearLearnWidgetUpdateNameDialog,
      @NonNull TextView tvCancelLearnWidgetUpdateNameDialog, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.btnConfirmLearnWidgetUpdateNameDialog = btnConfirmLearnWidgetUpdateNameDialog;
    this.etNameLearnWidgetUpdateNameDialog = etNameLearnWidgetUpdateNameDialog;
    this.ivClearLearnWidgetUpdateNameDialog = ivClearLearnWidgetUpdateNameDialog;
    this.tvCancelLearnWidgetUpdateNameDialog = tvCancelLearnWidgetUpdateNameDialog;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnWidgetUpdateNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnWidgetUpdateNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout root rather than the
    // parent; the root is then added by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.learn_widget_update_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnWidgetUpdateNameDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found, so the code after the block names exactly the first absent view.
    missingId: {
      id = R.id.btn_confirm_learn_widget_update_name_dialog;
      Button btnConfirmLearnWidgetUpdateNameDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLearnWidgetUpdateNameDialog == null) {
        break missingId;
      }

      id = R.id.et_name_learn_widget_update_name_dialog;
      EmojiconEditText etNameLearnWidgetUpdateNameDialog = ViewBindings.findChildViewById(rootView, id);
      if (etNameLearnWidgetUpdateNameDialog == null) {
        break missingId;
      }

      id = R.id.iv_clear_learn_widget_update_name_dialog;
      ImageView ivClearLearnWidgetUpdateNameDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivClearLearnWidgetUpdateNameDialog == null) {
        break missingId;
      }

      id = R.id.tv_cancel_learn_widget_update_name_dialog;
      TextView tvCancelLearnWidgetUpdateNameDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelLearnWidgetUpdateNameDialog == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new LearnWidgetUpdateNameDialogBinding((RelativeLayout) rootView,
          btnConfirmLearnWidgetUpdateNameDialog, etNameLearnWidgetUpdateNameDialog,
          ivClearLearnWidgetUpdateNameDialog, tvCancelLearnWidgetUpdateNameDialog, tvIntro);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the error message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

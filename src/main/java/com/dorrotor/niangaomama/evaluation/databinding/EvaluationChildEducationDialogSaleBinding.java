/*
 * Holds typed references to the views of the evaluation_child_education_dialog_sale layout: a
 * LinearLayout root, the content and title texts, a dialogClose frame and a tvBuy text. Both
 * inflate overloads load the layout and hand its root to bind. bind is the only caller of the
 * private constructor, so every instance has all four child references already found. Callers read
 * the public final fields and getRoot after creation, and nothing reassigns them.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationDialogSaleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout dialogClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBuy;

  private EvaluationChildEducationDialogSaleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull FrameLayout dialogClose, @NonNull TextView title,
      @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.content = content;
    this.dialogClose = dialogClose;
    this.title = title;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationDialogSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationDialogSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and the view is added by hand
    // afterwards, so bind receives the layout's own root and not the parent. The parent is still
    // passed so the root gets its layout params from it. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.evaluation_child_education_dialog_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationDialogSaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      FrameLayout dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new EvaluationChildEducationDialogSaleBinding((LinearLayout) rootView, content,
          dialogClose, title, tvBuy);
    }
    // Example: if content and dialog_close are found but title is not, id still holds R.id.title,
    // so the message names title and tv_buy is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated base_evaluation_confirm_pop_view layout, whose root is a CommonConfirmPopView
 * holding a title, a content and a button TextView. The root appears twice, as getRoot and as
 * baseEvaluationConfirmPopView. Both inflate methods create the tree and hand it to bind. bind
 * resolves the three text views by ID in button, content, title order and throws on the first one
 * that is absent.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.dialog.CommonConfirmPopView;
import com.ralvavan.nicobox.R;

public final class BaseEvaluationConfirmPopViewBinding implements ViewBinding {
  @NonNull
  private final CommonConfirmPopView rootView;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final CommonConfirmPopView baseEvaluationConfirmPopView;

  @NonNull
  public final TextView baseEvaluationConfirmPopViewBtn;

  @NonNull
  public final TextView baseEvaluationConfirmPopViewContent;

  @NonNull
  public final TextView baseEvaluationConfirmPopViewTitle;

  private BaseEvaluationConfirmPopViewBinding(@NonNull CommonConfirmPopView rootView,
      @NonNull CommonConfirmPopView baseEvaluationConfirmPopView,
      @NonNull TextView baseEvaluationConfirmPopViewBtn,
      @NonNull TextView baseEvaluationConfirmPopViewContent,
      @NonNull TextView baseEvaluationConfirmPopViewTitle) {
    this.rootView = rootView;
    this.baseEvaluationConfirmPopView = baseEvaluationConfirmPopView;
    this.baseEvaluationConfirmPopViewBtn = baseEvaluationConfirmPopViewBtn;
    this.baseEvaluationConfirmPopViewContent = baseEvaluationConfirmPopViewContent;
    this.baseEvaluationConfirmPopViewTitle = baseEvaluationConfirmPopViewTitle;
  }

  @Override
  @NonNull
  public CommonConfirmPopView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseEvaluationConfirmPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseEvaluationConfirmPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The third argument stays false so the root is attached
    // just once, by the addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.base_evaluation_confirm_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseEvaluationConfirmPopViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup for this one: the root itself is cast, so a root of another type fails with
      // ClassCastException before any ID check.
      CommonConfirmPopView baseEvaluationConfirmPopView = (CommonConfirmPopView) rootView;

      TextView baseEvaluationConfirmPopViewBtn;
      id = R.id.base_evaluation_confirm_pop_view_btn;
      // If several text views are absent, only the first in this order, the button, is reported,
      // because the break stops any further lookups.
      baseEvaluationConfirmPopViewBtn = ViewBindings.findChildViewById(rootView, R.id.base_evaluation_confirm_pop_view_btn);
      if (baseEvaluationConfirmPopViewBtn == null) {
        break missingId;
      }

      TextView baseEvaluationConfirmPopViewContent;
      id = R.id.base_evaluation_confirm_pop_view_content;
      baseEvaluationConfirmPopViewContent = ViewBindings.findChildViewById(rootView, R.id.base_evaluation_confirm_pop_view_content);
      if (baseEvaluationConfirmPopViewContent == null) {
        break missingId;
      }

      TextView baseEvaluationConfirmPopViewTitle;
      id = R.id.base_evaluation_confirm_pop_view_title;
      baseEvaluationConfirmPopViewTitle = ViewBindings.findChildViewById(rootView, R.id.base_evaluation_confirm_pop_view_title);
      if (baseEvaluationConfirmPopViewTitle == null) {
        break missingId;
      }

      return new BaseEvaluationConfirmPopViewBinding((CommonConfirmPopView) rootView,
          baseEvaluationConfirmPopView, baseEvaluationConfirmPopViewBtn,
          baseEvaluationConfirmPopViewContent, baseEvaluationConfirmPopViewTitle);
    }
    // id still holds the ID set before the failed lookup; getResourceName renders it as
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

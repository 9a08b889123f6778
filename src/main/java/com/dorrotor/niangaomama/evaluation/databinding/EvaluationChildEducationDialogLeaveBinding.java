/*
 * Binds the leave dialog layout: a LinearLayout root with a close FrameLayout, two LinearLayouts
 * lin_buy and lin_leave, six TextViews and an EducaionChildCountDownView. inflate builds the tree
 * and passes it to bind, which searches for the ten children one id at a time. It returns a holder
 * only when all ten exist. The fields are final and set once in the constructor, so a holder
 * always refers to the views of the tree it was bound to, and another tree needs its own bind
 * call.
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

import com.dorrotor.evaluation.v2.learn.main.widget.EducaionChildCountDownView;
import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationDialogLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dialogClose;

  @NonNull
  public final LinearLayout linBuy;

  @NonNull
  public final LinearLayout linLeave;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTv;

  @NonNull
  public final EducaionChildCountDownView viewCountDown;

  /**
   * Private: instances come only from bind, which guarantees every argument is non-null.
   */
  private EvaluationChildEducationDialogLeaveBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dialogClose, @NonNull LinearLayout linBuy,
      @NonNull LinearLayout linLeave, @NonNull TextView tvFree, @NonNull TextView tvNumber1,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTip3,
      @NonNull TextView tvTv, @NonNull EducaionChildCountDownView viewCountDown) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.linBuy = linBuy;
    this.linLeave = linLeave;
    this.tvFree = tvFree;
    this.tvNumber1 = tvNumber1;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTv = tvTv;
    this.viewCountDown = viewCountDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationDialogLeaveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationDialogLeaveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true the root is added to parent afterwards, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.evaluation_child_education_dialog_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationDialogLeaveBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Ten lookups follow in a fixed order, and id is reassigned before each one. If tv_tip2 is
      // absent, for example, the exception names tv_tip2 even when tv_tip3 and later ids are
      // missing as well.
      id = R.id.dialog_close;
      FrameLayout dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.lin_buy;
      LinearLayout linBuy = ViewBindings.findChildViewById(rootView, id);
      if (linBuy == null) {
        break missingId;
      }

      id = R.id.lin_leave;
      LinearLayout linLeave = ViewBindings.findChildViewById(rootView, id);
      if (linLeave == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_number1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tv;
      TextView tvTv = ViewBindings.findChildViewById(rootView, id);
      if (tvTv == null) {
        break missingId;
      }

      id = R.id.viewCountDown;
      // findChildViewById is generic, so the result is typed by this declaration. A view of
      // another class under viewCountDown fails with ClassCastException at this assignment, not
      // with the missing-view error.
      EducaionChildCountDownView viewCountDown = ViewBindings.findChildViewById(rootView, id);
      if (viewCountDown == null) {
        break missingId;
      }

      // The root is cast to LinearLayout rather than looked up, so a root of another type throws
      // ClassCastException here.
      return new EvaluationChildEducationDialogLeaveBinding((LinearLayout) rootView, dialogClose,
          linBuy, linLeave, tvFree, tvNumber1, tvTip1, tvTip2, tvTip3, tvTv, viewCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for a layout whose LinearLayout root has six required children: four TextViews and
 * two LinearLayouts. The inflate overloads pass the inflated root to bind. bind checks the
 * children in field order, so when several are absent the exception names only the first one
 * checked.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationBottomPurchaseColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buytip;

  @NonNull
  public final TextView leftTip;

  @NonNull
  public final LinearLayout linAddTeacher;

  @NonNull
  public final LinearLayout linBuy;

  @NonNull
  public final TextView renewNumber;

  @NonNull
  public final TextView tvBuyNumber;

  private EvaluationChildEducationBottomPurchaseColumnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buytip, @NonNull TextView leftTip, @NonNull LinearLayout linAddTeacher,
      @NonNull LinearLayout linBuy, @NonNull TextView renewNumber, @NonNull TextView tvBuyNumber) {
    this.rootView = rootView;
    this.buytip = buytip;
    this.leftTip = leftTip;
    this.linAddTeacher = linAddTeacher;
    this.linBuy = linBuy;
    this.renewNumber = renewNumber;
    this.tvBuyNumber = tvBuyNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationBottomPurchaseColumnBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationBottomPurchaseColumnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps one code path into bind for both the
    // attached and unattached cases.
    View root = inflater.inflate(R.layout.evaluation_child_education_bottom_purchase_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationBottomPurchaseColumnBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id before searching, so on a break the label's exit point knows
    // exactly which child failed.
    missingId: {
      id = R.id.buytip;
      TextView buytip = ViewBindings.findChildViewById(rootView, id);
      if (buytip == null) {
        break missingId;
      }

      // Reached only if buytip was found; for example, if both buytip and left_tip are missing,
      // the message names buytip.
      id = R.id.left_tip;
      TextView leftTip = ViewBindings.findChildViewById(rootView, id);
      if (leftTip == null) {
        break missingId;
      }

      id = R.id.lin_add_teacher;
      LinearLayout linAddTeacher = ViewBindings.findChildViewById(rootView, id);
      if (linAddTeacher == null) {
        break missingId;
      }

      id = R.id.lin_buy;
      LinearLayout linBuy = ViewBindings.findChildViewById(rootView, id);
      if (linBuy == null) {
        break missingId;
      }

      id = R.id.renew_number;
      TextView renewNumber = ViewBindings.findChildViewById(rootView, id);
      if (renewNumber == null) {
        break missingId;
      }

      id = R.id.tv_buy_number;
      TextView tvBuyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNumber == null) {
        break missingId;
      }

      // Every child was found, so each field the constructor fills is non-null, as the @NonNull
      // annotations promise.
      return new EvaluationChildEducationBottomPurchaseColumnBinding((LinearLayout) rootView, buytip,
          leftTip, linAddTeacher, linBuy, renewNumber, tvBuyNumber);
    }
    // Uses the same resource lookup as the failing find, so the message names the failing ID
    // instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

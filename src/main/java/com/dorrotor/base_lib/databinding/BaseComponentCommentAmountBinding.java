/*
 * Binds the base_component_comment_amount layout, a LinearLayout root with one required TextView,
 * tv_component_comment_amount_num. The inflate overloads build the view tree and hand it to bind.
 * bind resolves that child and returns the binding, or throws a NullPointerException naming the
 * missing id.
 */
package com.dorrotor.base_lib.databinding;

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

public final class BaseComponentCommentAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComponentCommentAmountNum;

  private BaseComponentCommentAmountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvComponentCommentAmountNum) {
    this.rootView = rootView;
    this.tvComponentCommentAmountNum = tvComponentCommentAmountNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseComponentCommentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseComponentCommentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without attaching the
    // root. addView attaches it only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.base_component_comment_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseComponentCommentAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is a single required child, so any break leaves id equal to this value.
      id = R.id.tv_component_comment_amount_num;
      TextView tvComponentCommentAmountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvComponentCommentAmountNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new BaseComponentCommentAmountBinding((LinearLayout) rootView, tvComponentCommentAmountNum);
    }
    // When the count text is missing, the message ends in id/tv_component_comment_amount_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

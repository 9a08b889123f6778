/*
 * Binds base_layout_guide_text, a RelativeLayout root holding three ImageViews, a LinearLayout and
 * a TextView, to typed public fields. Instances come only from bind, reached directly or through
 * either inflate overload. bind resolves ivArrowDown, ivArrowLeft, ivCancel, llBody and tvText in
 * that sequence and throws naming the first absent id, so a returned binding always has all five
 * views.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseLayoutGuideTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvText;

  private BaseLayoutGuideTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrowDown, @NonNull ImageView ivArrowLeft, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llBody, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowLeft = ivArrowLeft;
    this.ivCancel = ivCancel;
    this.llBody = llBody;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutGuideTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root in XML are not applied, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutGuideTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout_guide_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutGuideTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each id is written into id just before its lookup, which lets the code after the block
    // recover the missing view's id. For example, a layout lacking llBody passes the three
    // ImageView lookups, then exits with id equal to R.id.llBody.
    missingId: {
      id = R.id.ivArrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ivArrowLeft;
      ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llBody;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root, matching the type getRoot declares.
      return new BaseLayoutGuideTextBinding((RelativeLayout) rootView, ivArrowDown, ivArrowLeft,
          ivCancel, llBody, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

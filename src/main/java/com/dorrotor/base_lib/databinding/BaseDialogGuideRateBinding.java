/*
 * Holds typed references to the views of the base_dialog_guide_rate layout, so a dialog can reach
 * its cancel and confirm texts, confirm zone, description, star row and top area without repeated
 * lookups. Callers either use one of the inflate overloads, which both end in bind, or call bind
 * on a view tree they already have. bind checks every required view in a fixed order and fails
 * fast, so a constructed binding never holds a null field. The root is typed as RCRelativeLayout,
 * so the layout's top-level view must be of that class.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCRelativeLayout;
import com.ralvavan.nicobox.R;

public final class BaseDialogGuideRateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the narrower RCRelativeLayout
   * type instead of plain View.
   */
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final TextView baseDialogGuideRateCancel;

  @NonNull
  public final TextView baseDialogGuideRateConfirm;

  @NonNull
  public final FrameLayout baseDialogGuideRateConfirmZone;

  @NonNull
  public final TextView baseDialogGuideRateDesc;

  @NonNull
  public final LinearLayout baseDialogGuideRateStar;

  @NonNull
  public final RelativeLayout baseDialogGuideRateTop;

  private BaseDialogGuideRateBinding(@NonNull RCRelativeLayout rootView,
      @NonNull TextView baseDialogGuideRateCancel, @NonNull TextView baseDialogGuideRateConfirm,
      @NonNull FrameLayout baseDialogGuideRateConfirmZone, @NonNull TextView baseDialogGuideRateDesc,
      @NonNull LinearLayout baseDialogGuideRateStar, @NonNull RelativeLayout baseDialogGuideRateTop) {
    this.rootView = rootView;
    this.baseDialogGuideRateCancel = baseDialogGuideRateCancel;
    this.baseDialogGuideRateConfirm = baseDialogGuideRateConfirm;
    this.baseDialogGuideRateConfirmZone = baseDialogGuideRateConfirmZone;
    this.baseDialogGuideRateDesc = baseDialogGuideRateDesc;
    this.baseDialogGuideRateStar = baseDialogGuideRateStar;
    this.baseDialogGuideRateTop = baseDialogGuideRateTop;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogGuideRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogGuideRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false defers attaching
    // to the explicit addView below. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.base_dialog_guide_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogGuideRateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run cancel, confirm, confirm zone, desc, star, top, so if both cancel and desc
    // are missing, the error names cancel.
    missingId: {
      id = R.id.base_dialog_guide_rate_cancel;
      TextView baseDialogGuideRateCancel = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogGuideRateCancel == null) {
        break missingId;
      }

      id = R.id.base_dialog_guide_rate_confirm;
      TextView baseDialogGuideRateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogGuideRateConfirm == null) {
        break missingId;
      }

      id = R.id.base_dialog_guide_rate_confirm_zone;
      FrameLayout baseDialogGuideRateConfirmZone = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogGuideRateConfirmZone == null) {
        break missingId;
      }

      id = R.id.base_dialog_guide_rate_desc;
      TextView baseDialogGuideRateDesc = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogGuideRateDesc == null) {
        break missingId;
      }

      id = R.id.base_dialog_guide_rate_star;
      LinearLayout baseDialogGuideRateStar = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogGuideRateStar == null) {
        break missingId;
      }

      id = R.id.base_dialog_guide_rate_top;
      RelativeLayout baseDialogGuideRateTop = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogGuideRateTop == null) {
        break missingId;
      }

      // The cast assumes the root view is an RCRelativeLayout; any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new BaseDialogGuideRateBinding((RCRelativeLayout) rootView, baseDialogGuideRateCancel,
          baseDialogGuideRateConfirm, baseDialogGuideRateConfirmZone, baseDialogGuideRateDesc,
          baseDialogGuideRateStar, baseDialogGuideRateTop);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message ends in a
    // readable name such as id/base_dialog_guide_rate_cancel rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

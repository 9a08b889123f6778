/*
 * Binds the base_dialog_one_step_share layout, a ConstraintLayout root with a button row, a
 * divider, an info row and a step image. Callers inflate it through either inflate overload, which
 * hands the root to bind, or call bind on an existing tree. bind looks up the four children by id
 * in a fixed order and throws on the first missing one. The container field is taken from the root
 * by a cast, so it and getRoot are the same object.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseDialogOneStepShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout baseDialogOneStepShareBtn;

  @NonNull
  public final ConstraintLayout baseDialogOneStepShareContainer;

  /**
   * Held as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View baseDialogOneStepShareDivider;

  @NonNull
  public final LinearLayout baseDialogOneStepShareInfo;

  @NonNull
  public final ImageView baseDialogOneStepShareStep;

  private BaseDialogOneStepShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout baseDialogOneStepShareBtn,
      @NonNull ConstraintLayout baseDialogOneStepShareContainer,
      @NonNull View baseDialogOneStepShareDivider,
      @NonNull LinearLayout baseDialogOneStepShareInfo,
      @NonNull ImageView baseDialogOneStepShareStep) {
    this.rootView = rootView;
    this.baseDialogOneStepShareBtn = baseDialogOneStepShareBtn;
    this.baseDialogOneStepShareContainer = baseDialogOneStepShareContainer;
    this.baseDialogOneStepShareDivider = baseDialogOneStepShareDivider;
    this.baseDialogOneStepShareInfo = baseDialogOneStepShareInfo;
    this.baseDialogOneStepShareStep = baseDialogOneStepShareStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogOneStepShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogOneStepShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; the attach, if asked for,
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.base_dialog_one_step_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogOneStepShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is btn, divider, info, step; if divider and step are both missing, the message
    // names the divider.
    missingId: {
      id = R.id.base_dialog_one_step_share_btn;
      LinearLayout baseDialogOneStepShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogOneStepShareBtn == null) {
        break missingId;
      }

      // Taken by cast, not lookup, so it cannot trigger the break; a root of another type throws
      // ClassCastException before any later lookup runs.
      ConstraintLayout baseDialogOneStepShareContainer = (ConstraintLayout) rootView;

      id = R.id.base_dialog_one_step_share_divider;
      View baseDialogOneStepShareDivider = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogOneStepShareDivider == null) {
        break missingId;
      }

      id = R.id.base_dialog_one_step_share_info;
      LinearLayout baseDialogOneStepShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogOneStepShareInfo == null) {
        break missingId;
      }

      id = R.id.base_dialog_one_step_share_step;
      ImageView baseDialogOneStepShareStep = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogOneStepShareStep == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object, so
      // baseDialogOneStepShareContainer and rootView are identical.
      return new BaseDialogOneStepShareBinding((ConstraintLayout) rootView,
          baseDialogOneStepShareBtn, baseDialogOneStepShareContainer,
          baseDialogOneStepShareDivider, baseDialogOneStepShareInfo, baseDialogOneStepShareStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

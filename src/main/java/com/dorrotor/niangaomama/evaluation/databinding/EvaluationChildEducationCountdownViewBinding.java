/*
 * View binding for a layout whose LinearLayout root has six required TextViews, two each under
 * hour, minute and second IDs. inflate produces the root and passes it to bind. bind finds each
 * child by ID in declaration order and fails fast with a NullPointerException naming the first one
 * absent.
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

public final class EvaluationChildEducationCountdownViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHour1;

  @NonNull
  public final TextView tvHour2;

  @NonNull
  public final TextView tvMinute1;

  @NonNull
  public final TextView tvMinute2;

  @NonNull
  public final TextView tvSecond1;

  @NonNull
  public final TextView tvSecond2;

  private EvaluationChildEducationCountdownViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHour1, @NonNull TextView tvHour2, @NonNull TextView tvMinute1,
      @NonNull TextView tvMinute2, @NonNull TextView tvSecond1, @NonNull TextView tvSecond2) {
    this.rootView = rootView;
    this.tvHour1 = tvHour1;
    this.tvHour2 = tvHour2;
    this.tvMinute1 = tvMinute1;
    this.tvMinute2 = tvMinute2;
    this.tvSecond1 = tvSecond1;
    this.tvSecond2 = tvSecond2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationCountdownViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationCountdownViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, not by the inflater, so the root exists before it
    // is added and then bound.
    View root = inflater.inflate(R.layout.evaluation_child_education_countdown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationCountdownViewBinding bind(@NonNull View rootView) {
    int id;
    // Break target for all six lookups; reaching the code after the block means one child was
    // missing.
    missingId: {
      id = R.id.tv_hour1;
      TextView tvHour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour1 == null) {
        break missingId;
      }

      id = R.id.tv_hour2;
      TextView tvHour2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour2 == null) {
        break missingId;
      }

      id = R.id.tv_minute1;
      TextView tvMinute1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute1 == null) {
        break missingId;
      }

      id = R.id.tv_minute2;
      TextView tvMinute2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute2 == null) {
        break missingId;
      }

      id = R.id.tv_second1;
      TextView tvSecond1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond1 == null) {
        break missingId;
      }

      // Last lookup; if only tv_second2 is absent, the five earlier finds succeed and the thrown
      // message names tv_second2.
      id = R.id.tv_second2;
      TextView tvSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond2 == null) {
        break missingId;
      }

      // The LinearLayout cast requires the bound view to be this layout's root.
      return new EvaluationChildEducationCountdownViewBinding((LinearLayout) rootView, tvHour1, tvHour2,
          tvMinute1, tvMinute2, tvSecond1, tvSecond2);
    }
    // Translates the int ID from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to the eight required views of the date-picker dialog layout,
 * which has a LinearLayout root: a Button, two ImageViews, two TextViews and three WheelPicker
 * views. The inflate overloads produce the layout's root and pass it to bind. bind finds each view
 * by id in a fixed order and constructs the binding only when all eight are present; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.wheelpicker.WheelPicker;
import com.ralvavan.nicobox.R;

public final class BaseDialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDatePickerDialogConfirm;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final ImageView imageConfirm;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPickerTitle;

  @NonNull
  public final WheelPicker wpDatePickerDialogDay;

  @NonNull
  public final WheelPicker wpDatePickerDialogMonth;

  @NonNull
  public final WheelPicker wpDatePickerDialogYear;

  /**
   * Fields are assigned once here; since the constructor is private, only bind creates instances,
   * after checking each argument for null.
   */
  private BaseDialogDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDatePickerDialogConfirm, @NonNull ImageView imageCancel,
      @NonNull ImageView imageConfirm, @NonNull TextView tvConfirm, @NonNull TextView tvPickerTitle,
      @NonNull WheelPicker wpDatePickerDialogDay, @NonNull WheelPicker wpDatePickerDialogMonth,
      @NonNull WheelPicker wpDatePickerDialogYear) {
    this.rootView = rootView;
    this.btnDatePickerDialogConfirm = btnDatePickerDialogConfirm;
    this.imageCancel = imageCancel;
    this.imageConfirm = imageConfirm;
    this.tvConfirm = tvConfirm;
    this.tvPickerTitle = tvPickerTitle;
    this.wpDatePickerDialogDay = wpDatePickerDialogDay;
    this.wpDatePickerDialogMonth = wpDatePickerDialogMonth;
    this.wpDatePickerDialogYear = wpDatePickerDialogYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the root then carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root itself
    // instead of parent; attachment, when asked for, is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.base_dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogDatePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order of the fields; if both wp_date_picker_dialog_day and
    // wp_date_picker_dialog_year were absent, id would hold the day id at the break, and only that
    // id would be reported.
    missingId: {
      id = R.id.btn_date_picker_dialog_confirm;
      Button btnDatePickerDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDatePickerDialogConfirm == null) {
        break missingId;
      }

      id = R.id.image_cancel;
      ImageView imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.image_confirm;
      ImageView imageConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imageConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_picker_title;
      TextView tvPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerTitle == null) {
        break missingId;
      }

      id = R.id.wp_date_picker_dialog_day;
      WheelPicker wpDatePickerDialogDay = ViewBindings.findChildViewById(rootView, id);
      if (wpDatePickerDialogDay == null) {
        break missingId;
      }

      id = R.id.wp_date_picker_dialog_month;
      WheelPicker wpDatePickerDialogMonth = ViewBindings.findChildViewById(rootView, id);
      if (wpDatePickerDialogMonth == null) {
        break missingId;
      }

      id = R.id.wp_date_picker_dialog_year;
      WheelPicker wpDatePickerDialogYear = ViewBindings.findChildViewById(rootView, id);
      if (wpDatePickerDialogYear == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; another view type fails here with
      // ClassCastException.
      return new BaseDialogDatePickerBinding((LinearLayout) rootView, btnDatePickerDialogConfirm,
          imageCancel, imageConfirm, tvConfirm, tvPickerTitle, wpDatePickerDialogDay,
          wpDatePickerDialogMonth, wpDatePickerDialogYear);
    }
    // Converts the numeric id saved before the break into its resource name for the message, e.g.
    // a name ending in ":id/tv_confirm" when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

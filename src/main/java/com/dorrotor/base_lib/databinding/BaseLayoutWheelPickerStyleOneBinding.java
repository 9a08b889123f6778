/*
 * Binds a wheel-picker layout whose FrameLayout root holds operate zones, a title, a notice and a
 * WheelPicker, giving typed access to each. inflate builds the tree and passes it to bind. bind
 * takes the root itself as the container field, then looks up six children in a fixed order. It
 * either builds the binding or throws NullPointerException naming the first id not found. Fields
 * are final and set only by the private constructor, so they stay tied to one inflated tree.
 */
package com.dorrotor.base_lib.databinding;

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

import com.dorrotor.base_lib.widget.wheelpicker.WheelPicker;
import com.ralvavan.nicobox.R;

public final class BaseLayoutWheelPickerStyleOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, filled in bind by casting the root instead of a child lookup.
   */
  @NonNull
  public final FrameLayout baseLayoutWheelPickerStyleOneContainer;

  /**
   * The cancel, select and operate zones are looked up independently, so bind does not check how
   * they nest within each other.
   */
  @NonNull
  public final LinearLayout baseLayoutWheelPickerStyleOneOperateCancelZone;

  @NonNull
  public final TextView baseLayoutWheelPickerStyleOneOperateNotice;

  @NonNull
  public final LinearLayout baseLayoutWheelPickerStyleOneOperateSelectZone;

  @NonNull
  public final TextView baseLayoutWheelPickerStyleOneOperateTitle;

  @NonNull
  public final LinearLayout baseLayoutWheelPickerStyleOneOperateZone;

  /**
   * The generic lookup casts on assignment, so the view under this id must be a WheelPicker or
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final WheelPicker baseLayoutWheelPickerStyleOneWheelPicker;

  private BaseLayoutWheelPickerStyleOneBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseLayoutWheelPickerStyleOneContainer,
      @NonNull LinearLayout baseLayoutWheelPickerStyleOneOperateCancelZone,
      @NonNull TextView baseLayoutWheelPickerStyleOneOperateNotice,
      @NonNull LinearLayout baseLayoutWheelPickerStyleOneOperateSelectZone,
      @NonNull TextView baseLayoutWheelPickerStyleOneOperateTitle,
      @NonNull LinearLayout baseLayoutWheelPickerStyleOneOperateZone,
      @NonNull WheelPicker baseLayoutWheelPickerStyleOneWheelPicker) {
    this.rootView = rootView;
    this.baseLayoutWheelPickerStyleOneContainer = baseLayoutWheelPickerStyleOneContainer;
    this.baseLayoutWheelPickerStyleOneOperateCancelZone = baseLayoutWheelPickerStyleOneOperateCancelZone;
    this.baseLayoutWheelPickerStyleOneOperateNotice = baseLayoutWheelPickerStyleOneOperateNotice;
    this.baseLayoutWheelPickerStyleOneOperateSelectZone = baseLayoutWheelPickerStyleOneOperateSelectZone;
    this.baseLayoutWheelPickerStyleOneOperateTitle = baseLayoutWheelPickerStyleOneOperateTitle;
    this.baseLayoutWheelPickerStyleOneOperateZone = baseLayoutWheelPickerStyleOneOperateZone;
    this.baseLayoutWheelPickerStyleOneWheelPicker = baseLayoutWheelPickerStyleOneWheelPicker;
  }

  @Override@NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutWheelPickerStyleOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutWheelPickerStyleOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout root itself, which bind casts twice; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.base_layout_wheel_picker_style_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutWheelPickerStyleOneBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any child is checked.
      FrameLayout baseLayoutWheelPickerStyleOneContainer = (FrameLayout) rootView;

      // Lookups run cancel zone, notice, select zone, title, operate zone, then picker. With only
      // the picker missing, the five earlier lookups succeed and the message names
      // base_layout_wheel_picker_style_one_wheel_picker.
      id = R.id.base_layout_wheel_picker_style_one_operate_cancel_zone;
      LinearLayout baseLayoutWheelPickerStyleOneOperateCancelZone = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutWheelPickerStyleOneOperateCancelZone == null) {
        break missingId;
      }

      id = R.id.base_layout_wheel_picker_style_one_operate_notice;
      TextView baseLayoutWheelPickerStyleOneOperateNotice = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutWheelPickerStyleOneOperateNotice == null) {
        break missingId;
      }

      id = R.id.base_layout_wheel_picker_style_one_operate_select_zone;
      LinearLayout baseLayoutWheelPickerStyleOneOperateSelectZone = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutWheelPickerStyleOneOperateSelectZone == null) {
        break missingId;
      }

      id = R.id.base_layout_wheel_picker_style_one_operate_title;
      TextView baseLayoutWheelPickerStyleOneOperateTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutWheelPickerStyleOneOperateTitle == null) {
        break missingId;
      }

      id = R.id.base_layout_wheel_picker_style_one_operate_zone;
      LinearLayout baseLayoutWheelPickerStyleOneOperateZone = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutWheelPickerStyleOneOperateZone == null) {
        break missingId;
      }

      id = R.id.base_layout_wheel_picker_style_one_wheel_picker;
      WheelPicker baseLayoutWheelPickerStyleOneWheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutWheelPickerStyleOneWheelPicker == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as the container field, so getRoot and the
      // container field return one object.
      return new BaseLayoutWheelPickerStyleOneBinding((FrameLayout) rootView,
          baseLayoutWheelPickerStyleOneContainer, baseLayoutWheelPickerStyleOneOperateCancelZone,
          baseLayoutWheelPickerStyleOneOperateNotice, baseLayoutWheelPickerStyleOneOperateSelectZone,
          baseLayoutWheelPickerStyleOneOperateTitle, baseLayoutWheelPickerStyleOneOperateZone,
          baseLayoutWheelPickerStyleOneWheelPicker);
    }
    // getResourceName gives the id's package:type/entry name, so the message is readable instead
    // of showing the int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

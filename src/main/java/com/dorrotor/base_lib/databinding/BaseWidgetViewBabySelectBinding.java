/*
 * Binds a layout with a LinearLayout root and eleven child views whose ids name boy, girl,
 * pregnancy and birthday entries: three image views, four linear layouts and four text views. Both
 * inflate overloads inflate the layout and route the root to bind, which resolves the children one
 * id at a time and calls the private constructor only when every one is found. Callers then read
 * the public final fields; nothing in the class changes them after construction.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseWidgetViewBabySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView civPersonAddBabyBoy;

  @NonNull
  public final ImageView civPersonAddBabyGirl;

  @NonNull
  public final ImageView civPersonAddBabyPregnancy;

  @NonNull
  public final LinearLayout llPersonAddBabyBabybirthday;

  @NonNull
  public final LinearLayout llPersonAddBabyBoy;

  @NonNull
  public final LinearLayout llPersonAddBabyGirl;

  @NonNull
  public final LinearLayout llPersonAddBabyPregnancy;

  @NonNull
  public final TextView tvBabySummary;

  @NonNull
  public final TextView tvBabyTitle;

  @NonNull
  public final TextView tvPersonAddBabyBabybirthday;

  @NonNull
  public final TextView tvPersonAddBabyUnknowDuedate;

  /**
   * Private so that instances come only from bind, which supplies all twelve arguments as non-null
   * views from one hierarchy.
   */
  private BaseWidgetViewBabySelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView civPersonAddBabyBoy, @NonNull ImageView civPersonAddBabyGirl,
      @NonNull ImageView civPersonAddBabyPregnancy,
      @NonNull LinearLayout llPersonAddBabyBabybirthday,
      @NonNull LinearLayout llPersonAddBabyBoy, @NonNull LinearLayout llPersonAddBabyGirl,
      @NonNull LinearLayout llPersonAddBabyPregnancy, @NonNull TextView tvBabySummary,
      @NonNull TextView tvBabyTitle, @NonNull TextView tvPersonAddBabyBabybirthday,
      @NonNull TextView tvPersonAddBabyUnknowDuedate) {
    this.rootView = rootView;
    this.civPersonAddBabyBoy = civPersonAddBabyBoy;
    this.civPersonAddBabyGirl = civPersonAddBabyGirl;
    this.civPersonAddBabyPregnancy = civPersonAddBabyPregnancy;
    this.llPersonAddBabyBabybirthday = llPersonAddBabyBabybirthday;
    this.llPersonAddBabyBoy = llPersonAddBabyBoy;
    this.llPersonAddBabyGirl = llPersonAddBabyGirl;
    this.llPersonAddBabyPregnancy = llPersonAddBabyPregnancy;
    this.tvBabySummary = tvBabySummary;
    this.tvBabyTitle = tvBabyTitle;
    this.tvPersonAddBabyBabybirthday = tvPersonAddBabyBabybirthday;
    this.tvPersonAddBabyUnknowDuedate = tvPersonAddBabyUnknowDuedate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWidgetViewBabySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWidgetViewBabySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means the root is attached only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.base_widget_view_baby_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWidgetViewBabySelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // The lookups run in field order, image views first, then linear layouts, then text views;
    // that order fixes which id is reported when several are absent, for example missing both
    // civ_person_add_baby_girl and tv_baby_title reports civ_person_add_baby_girl.
    missingId: {
      id = R.id.civ_person_add_baby_boy;
      ImageView civPersonAddBabyBoy = ViewBindings.findChildViewById(rootView, id);
      if (civPersonAddBabyBoy == null) {
        break missingId;
      }

      id = R.id.civ_person_add_baby_girl;
      ImageView civPersonAddBabyGirl = ViewBindings.findChildViewById(rootView, id);
      if (civPersonAddBabyGirl == null) {
        break missingId;
      }

      id = R.id.civ_person_add_baby_pregnancy;
      ImageView civPersonAddBabyPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (civPersonAddBabyPregnancy == null) {
        break missingId;
      }

      id = R.id.ll_person_add_baby_babybirthday;
      LinearLayout llPersonAddBabyBabybirthday = ViewBindings.findChildViewById(rootView, id);
      if (llPersonAddBabyBabybirthday == null) {
        break missingId;
      }

      id = R.id.ll_person_add_baby_boy;
      LinearLayout llPersonAddBabyBoy = ViewBindings.findChildViewById(rootView, id);
      if (llPersonAddBabyBoy == null) {
        break missingId;
      }

      id = R.id.ll_person_add_baby_girl;
      LinearLayout llPersonAddBabyGirl = ViewBindings.findChildViewById(rootView, id);
      if (llPersonAddBabyGirl == null) {
        break missingId;
      }

      id = R.id.ll_person_add_baby_pregnancy;
      LinearLayout llPersonAddBabyPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (llPersonAddBabyPregnancy == null) {
        break missingId;
      }

      id = R.id.tv_baby_summary;
      TextView tvBabySummary = ViewBindings.findChildViewById(rootView, id);
      if (tvBabySummary == null) {
        break missingId;
      }

      id = R.id.tv_baby_title;
      TextView tvBabyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyTitle == null) {
        break missingId;
      }

      id = R.id.tv_person_add_baby_babybirthday;
      TextView tvPersonAddBabyBabybirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonAddBabyBabybirthday == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all eleven children exist.
      id = R.id.tv_person_add_baby_unknow_duedate;
      TextView tvPersonAddBabyUnknowDuedate = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonAddBabyUnknowDuedate == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, and the argument order must match the constructor,
      // since several parameters share a type and a swap would compile but bind the wrong views.
      return new BaseWidgetViewBabySelectBinding((LinearLayout) rootView, civPersonAddBabyBoy,
          civPersonAddBabyGirl, civPersonAddBabyPregnancy, llPersonAddBabyBabybirthday,
          llPersonAddBabyBoy, llPersonAddBabyGirl, llPersonAddBabyPregnancy, tvBabySummary,
          tvBabyTitle, tvPersonAddBabyBabybirthday, tvPersonAddBabyUnknowDuedate);
    }
    // id here is whatever was assigned just before the break, and getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

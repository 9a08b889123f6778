/*
 * Binds the base_widget_dialog_baby_age_select layout, whose root is a LinearLayout holding a
 * RecyclerView and two TextViews. Both inflate overloads end in bind, which looks up the three
 * children in a fixed order and builds the instance only when all are present. The first absent
 * child is reported by name in a NullPointerException.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseWidgetDialogBabyAgeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWidgetBabySelectAge;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeBabyAge;

  private BaseWidgetDialogBabyAgeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWidgetBabySelectAge, @NonNull TextView tvCancel,
      @NonNull TextView tvChangeBabyAge) {
    this.rootView = rootView;
    this.rvWidgetBabySelectAge = rvWidgetBabySelectAge;
    this.tvCancel = tvCancel;
    this.tvChangeBabyAge = tvChangeBabyAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWidgetDialogBabyAgeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWidgetDialogBabyAgeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true it is added right
    // after, so parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.base_widget_dialog_baby_age_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWidgetDialogBabyAgeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // For example, if rv_widget_baby_select_age is found but tv_cancel is not, id holds
    // R.id.tv_cancel and tv_change_baby_age is never looked up.
    missingId: {
      id = R.id.rv_widget_baby_select_age;
      RecyclerView rvWidgetBabySelectAge = ViewBindings.findChildViewById(rootView, id);
      if (rvWidgetBabySelectAge == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_baby_age;
      TextView tvChangeBabyAge = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBabyAge == null) {
        break missingId;
      }

      return new BaseWidgetDialogBabyAgeSelectBinding((LinearLayout) rootView,
          rvWidgetBabySelectAge, tvCancel, tvChangeBabyAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

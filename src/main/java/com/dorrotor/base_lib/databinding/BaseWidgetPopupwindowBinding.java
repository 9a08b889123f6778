/*
 * Binds a small layout with a LinearLayout root and three text views whose ids name sort choices.
 * Callers get an instance from either inflate overload, which inflates the layout and hands the
 * root to bind, or call bind directly on a view they already hold. bind resolves the three text
 * views in the order default, hot, new and builds the object only when all are found.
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

public final class BaseWidgetPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopSortDefault;

  @NonNull
  public final TextView tvPopSortHot;

  @NonNull
  public final TextView tvPopSortNew;

  private BaseWidgetPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopSortDefault, @NonNull TextView tvPopSortHot,
      @NonNull TextView tvPopSortNew) {
    this.rootView = rootView;
    this.tvPopSortDefault = tvPopSortDefault;
    this.tvPopSortHot = tvPopSortHot;
    this.tvPopSortNew = tvPopSortNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWidgetPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWidgetPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the check below, so the same bind call runs whether or
    // not the root is added to parent.
    View root = inflater.inflate(R.layout.base_widget_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWidgetPopupwindowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out before the next id is assigned, so when tv_pop_sort_default
    // and tv_pop_sort_hot are both absent, only tv_pop_sort_default is named.
    missingId: {
      id = R.id.tv_pop_sort_default;
      TextView tvPopSortDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSortDefault == null) {
        break missingId;
      }

      id = R.id.tv_pop_sort_hot;
      TextView tvPopSortHot = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSortHot == null) {
        break missingId;
      }

      id = R.id.tv_pop_sort_new;
      TextView tvPopSortNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSortNew == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new BaseWidgetPopupwindowBinding((LinearLayout) rootView, tvPopSortDefault,
          tvPopSortHot, tvPopSortNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

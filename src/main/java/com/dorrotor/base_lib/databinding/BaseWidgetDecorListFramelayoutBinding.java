/*
 * Wraps the base_widget_decor_list_framelayout layout. inflate builds the view tree and hands its
 * root to bind, which looks up the one child view and returns an instance holding it beside the
 * FrameLayout root. Callers either inflate a fresh tree or call bind on a tree they already have.
 * Both paths go through the same lookup, so a missing child fails the same way.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseWidgetDecorListFramelayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEndTips;

  /**
   * Private, because bind is the only caller, so both fields always hold views that were found.
   */
  private BaseWidgetDecorListFramelayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llEndTips) {
    this.rootView = rootView;
    this.llEndTips = llEndTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWidgetDecorListFramelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWidgetDecorListFramelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false
    // leaves the attaching to the next step.
    View root = inflater.inflate(R.layout.base_widget_decor_list_framelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWidgetDecorListFramelayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_end_tips;
      LinearLayout llEndTips = ViewBindings.findChildViewById(rootView, id);
      if (llEndTips == null) {
        break missingId;
      }

      return new BaseWidgetDecorListFramelayoutBinding((FrameLayout) rootView, llEndTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

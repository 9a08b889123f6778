/*
 * Binds the integral-loading layout, whose root is a CardView. inflate creates that root,
 * optionally using a parent's layout params, and hands it to bind. bind looks up four children by
 * id: a points container and three TextViews for description, head and points. It stops at the
 * first one it cannot find and throws a NullPointerException with that id's resource name.
 * Otherwise it builds a binding whose final fields keep all four children and the CardView root.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseWidgetIntegralLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llIntegralLoadingPoints;

  @NonNull
  public final TextView tvIntegralLoadingDesc;

  @NonNull
  public final TextView tvIntegralLoadingHead;

  @NonNull
  public final TextView tvIntegralLoadingPoints;

  /**
   * Private constructor reached only from bind once all four lookups have returned non-null views.
   */
  private BaseWidgetIntegralLoadingBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llIntegralLoadingPoints, @NonNull TextView tvIntegralLoadingDesc,
      @NonNull TextView tvIntegralLoadingHead, @NonNull TextView tvIntegralLoadingPoints) {
    this.rootView = rootView;
    this.llIntegralLoadingPoints = llIntegralLoadingPoints;
    this.tvIntegralLoadingDesc = tvIntegralLoadingDesc;
    this.tvIntegralLoadingHead = tvIntegralLoadingHead;
    this.tvIntegralLoadingPoints = tvIntegralLoadingPoints;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWidgetIntegralLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWidgetIntegralLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated CardView itself. If attachToParent is true,
    // it is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.base_widget_integral_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWidgetIntegralLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      // The points container is checked first, so if the layout lacks both it and a TextView, the
      // error reports this container's id.
      id = R.id.ll_integral_loading_points;
      LinearLayout llIntegralLoadingPoints = ViewBindings.findChildViewById(rootView, id);
      if (llIntegralLoadingPoints == null) {
        break missingId;
      }

      id = R.id.tv_integral_loading_desc;
      TextView tvIntegralLoadingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralLoadingDesc == null) {
        break missingId;
      }

      id = R.id.tv_integral_loading_head;
      TextView tvIntegralLoadingHead = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralLoadingHead == null) {
        break missingId;
      }

      // The last lookup: only when the points TextView is also found does control reach the return
      // below.
      id = R.id.tv_integral_loading_points;
      TextView tvIntegralLoadingPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralLoadingPoints == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds; a root that is not a CardView throws
      // ClassCastException here.
      return new BaseWidgetIntegralLoadingBinding((CardView) rootView, llIntegralLoadingPoints,
          tvIntegralLoadingDesc, tvIntegralLoadingHead, tvIntegralLoadingPoints);
    }
    // id was set just before the failing lookup, so with the head missing but the first two found,
    // the message names tv_integral_loading_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

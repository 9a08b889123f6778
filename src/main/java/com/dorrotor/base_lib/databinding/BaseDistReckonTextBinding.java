/*
 * Wraps the inflated base_dist_reckon_text layout, whose root is a DistributionReckonView, and
 * exposes one price TextView. The root is exposed twice, through getRoot and as
 * baseDistReckonTextLayout. inflate builds the tree and defers to bind, which needs only the price
 * view to be present.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.dist.DistributionReckonView;
import com.ralvavan.nicobox.R;

public final class BaseDistReckonTextBinding implements ViewBinding {
  @NonNull
  private final DistributionReckonView rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final DistributionReckonView baseDistReckonTextLayout;

  @NonNull
  public final TextView baseDistReckonTextPrice;

  private BaseDistReckonTextBinding(@NonNull DistributionReckonView rootView,
      @NonNull DistributionReckonView baseDistReckonTextLayout,
      @NonNull TextView baseDistReckonTextPrice) {
    this.rootView = rootView;
    this.baseDistReckonTextLayout = baseDistReckonTextLayout;
    this.baseDistReckonTextPrice = baseDistReckonTextPrice;
  }

  @Override
  @NonNull
  public DistributionReckonView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDistReckonTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDistReckonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_dist_reckon_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDistReckonTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root fills this field by a cast with no missing-ID check. Only a root of another type
      // can fail here, and it fails with ClassCastException.
      DistributionReckonView baseDistReckonTextLayout = (DistributionReckonView) rootView;

      TextView baseDistReckonTextPrice;
      id = R.id.base_dist_reckon_text_price;
      // findChildViewById searches the root's descendants. A null result breaks out of the block
      // with id already set to the price view's ID for the message.
      baseDistReckonTextPrice = ViewBindings.findChildViewById(rootView, R.id.base_dist_reckon_text_price);
      if (baseDistReckonTextPrice == null) {
        break missingId;
      }

      return new BaseDistReckonTextBinding((DistributionReckonView) rootView,
          baseDistReckonTextLayout, baseDistReckonTextPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For the price view, the message names an id/base_dist_reckon_text_price entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the base_widget_dialog_gain_coupon_fail layout, a CardView root with one TextView child.
 * inflate produces the tree and bind resolves that single child, so the only failure bind reports
 * is tv_dialog_fail_desc being absent.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseWidgetDialogGainCouponFailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Fixed at construction, so it refers to the same view for the life of this binding.
   */
  @NonNull
  public final TextView tvDialogFailDesc;

  private BaseWidgetDialogGainCouponFailBinding(@NonNull CardView rootView,
      @NonNull TextView tvDialogFailDesc) {
    this.rootView = rootView;
    this.tvDialogFailDesc = tvDialogFailDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWidgetDialogGainCouponFailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout attributes against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWidgetDialogGainCouponFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_widget_dialog_gain_coupon_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWidgetDialogGainCouponFailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_dialog_fail_desc;
      TextView tvDialogFailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogFailDesc == null) {
        break missingId;
      }

      return new BaseWidgetDialogGainCouponFailBinding((CardView) rootView, tvDialogFailDesc);
    }
    // Reached only through the break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

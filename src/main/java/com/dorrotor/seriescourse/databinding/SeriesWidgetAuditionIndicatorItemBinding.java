/*
 * Binds the series_widget_audition_indicator_item layout, a RelativeLayout root, to six typed
 * children: two arrow images, a label container and three text views. Both inflate overloads
 * funnel into bind, which finds iv_arrow_left, iv_arrow_right, ll_label, tv_icon_name,
 * tv_icon_title and tv_tip in that order. bind throws on the first one missing, so an instance is
 * returned only with all six fields set.
 */
package com.dorrotor.seriescourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class SeriesWidgetAuditionIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final TextView tvIconName;

  @NonNull
  public final TextView tvIconTitle;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; bind is the only caller and passes only non-null views, and the final fields are
   * never reassigned.
   */
  private SeriesWidgetAuditionIndicatorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrowLeft, @NonNull ImageView ivArrowRight,
      @NonNull LinearLayout llLabel, @NonNull TextView tvIconName, @NonNull TextView tvIconTitle,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.llLabel = llLabel;
    this.tvIconName = tvIconName;
    this.tvIconTitle = tvIconTitle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesWidgetAuditionIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent-generated layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesWidgetAuditionIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.series_widget_audition_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesWidgetAuditionIndicatorItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.iv_arrow_left;
      ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.tv_icon_name;
      TextView tvIconName = ViewBindings.findChildViewById(rootView, id);
      if (tvIconName == null) {
        break missingId;
      }

      id = R.id.tv_icon_title;
      TextView tvIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIconTitle == null) {
        break missingId;
      }

      // If every other view exists but tv_tip does not, the five earlier lookups succeed, id ends
      // as R.id.tv_tip, and the message names it.
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new SeriesWidgetAuditionIndicatorItemBinding((RelativeLayout) rootView, ivArrowLeft,
          ivArrowRight, llLabel, tvIconName, tvIconTitle, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the series_activity_level2_adapter_pad_cross_gap_item layout, whose root view is itself
 * the ImageView exposed as ivCross, so no child lookup is needed. Callers get an instance from
 * inflate or bind and reach the view through getRoot or ivCross.
 */
package com.dorrotor.seriescourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

import java.util.Objects;

public final class SeriesActivityLevel2AdapterPadCrossGapItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivCross;

  private SeriesActivityLevel2AdapterPadCrossGapItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivCross) {
    this.rootView = rootView;
    this.ivCross = ivCross;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesActivityLevel2AdapterPadCrossGapItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesActivityLevel2AdapterPadCrossGapItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; attaching happens
    // separately below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.series_activity_level2_adapter_pad_cross_gap_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesActivityLevel2AdapterPadCrossGapItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The root is cast directly, so a layout whose root is not an ImageView fails here with
    // ClassCastException.
    ImageView ivCross = (ImageView) rootView;

    return new SeriesActivityLevel2AdapterPadCrossGapItemBinding((ImageView) rootView, ivCross);
  }
}

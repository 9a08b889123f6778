/*
 * Binds the series_activity_level2_adapter_cross_gap_item layout, whose whole tree is one
 * ImageView. bind does no id lookup: the root serves as both rootView and ivCross. The only ways
 * to fail are a null argument or a root that is not an ImageView.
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

public final class SeriesActivityLevel2AdapterCrossGapItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivCross;

  private SeriesActivityLevel2AdapterCrossGapItemBinding(@NonNull ImageView rootView,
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
  public static SeriesActivityLevel2AdapterCrossGapItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesActivityLevel2AdapterCrossGapItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.series_activity_level2_adapter_cross_gap_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesActivityLevel2AdapterCrossGapItemBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message "rootView" before any cast is
    // tried.
    Objects.requireNonNull(rootView, "rootView");

    // ivCross is the root itself, so it and rootView are the same object. A root of another type
    // throws ClassCastException here.
    ImageView ivCross = (ImageView) rootView;
    return new SeriesActivityLevel2AdapterCrossGapItemBinding((ImageView) rootView, ivCross);
  }
}

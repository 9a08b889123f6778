/*
 * Binds the series_activity_level3_click_pause_guide layout, a LinearLayout root with one required
 * LinearLayout child, textLay. inflate creates the tree and bind checks that child before building
 * the binding.
 */
package com.dorrotor.seriescourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class SeriesActivityLevel3ClickPauseGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout textLay;

  private SeriesActivityLevel3ClickPauseGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout textLay) {
    this.rootView = rootView;
    this.textLay = textLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesActivityLevel3ClickPauseGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesActivityLevel3ClickPauseGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only shapes layout params; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.series_activity_level3_click_pause_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesActivityLevel3ClickPauseGuideBinding bind(@NonNull View rootView) {
    // With one required view, a plain null check replaces the labeled-block pattern, yet a failure
    // still throws NullPointerException carrying the resource name of text_lay.
    int id = R.id.text_lay;
    LinearLayout textLay = ViewBindings.findChildViewById(rootView, id);
    if (textLay == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to LinearLayout; a different root type throws ClassCastException.
    return new SeriesActivityLevel3ClickPauseGuideBinding((LinearLayout) rootView, textLay);
  }
}

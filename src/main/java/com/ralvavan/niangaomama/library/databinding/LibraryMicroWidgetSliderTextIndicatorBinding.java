/*
 * Binds a slider text indicator layout whose LinearLayout root holds two TextViews, one for a
 * count and one for a position. The root is exposed twice, through getRoot and as llIndicator.
 * bind casts the root first, then looks up the two text views and builds the binding only if both
 * exist.
 */
package com.ralvavan.niangaomama.library.databinding;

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

public final class LibraryMicroWidgetSliderTextIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPosition;

  private LibraryMicroWidgetSliderTextIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIndicator, @NonNull TextView tvCount, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.llIndicator = llIndicator;
    this.tvCount = tvCount;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroWidgetSliderTextIndicatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroWidgetSliderTextIndicatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_widget_slider_text_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroWidgetSliderTextIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is set, so a root that is not a LinearLayout throws
      // ClassCastException, not the missing-view NullPointerException.
      LinearLayout llIndicator = (LinearLayout) rootView;

      // tv_count is looked up before tv_position, so when both are missing the message names
      // tv_count.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      return new LibraryMicroWidgetSliderTextIndicatorBinding((LinearLayout) rootView, llIndicator,
          tvCount, tvPosition);
    }
    // The root cast never breaks, so id here is always the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

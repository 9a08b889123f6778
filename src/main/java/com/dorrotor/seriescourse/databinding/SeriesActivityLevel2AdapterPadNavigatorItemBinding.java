/*
 * Binds the series_activity_level2_adapter_pad_navigator_item layout. inflate builds the view tree
 * and hands it to bind, which resolves the FrameLayout navigatorLay and the TextView tvTip under a
 * FrameLayout root, and the binding then only holds these references.
 */
package com.dorrotor.seriescourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class SeriesActivityLevel2AdapterPadNavigatorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout navigatorLay;

  @NonNull
  public final TextView tvTip;

  private SeriesActivityLevel2AdapterPadNavigatorItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout navigatorLay, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.navigatorLay = navigatorLay;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesActivityLevel2AdapterPadNavigatorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesActivityLevel2AdapterPadNavigatorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.series_activity_level2_adapter_pad_navigator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesActivityLevel2AdapterPadNavigatorItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a view is absent the break leaves
    // id naming exactly that view for the error below; lookups run in field order and stop at the
    // first miss.
    missingId: {
      id = R.id.navigator_lay;
      FrameLayout navigatorLay = ViewBindings.findChildViewById(rootView, id);
      if (navigatorLay == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast assumes the layout root is a FrameLayout.
      return new SeriesActivityLevel2AdapterPadNavigatorItemBinding((FrameLayout) rootView,
          navigatorLay, tvTip);
    }
    // Example: if navigator_lay is found but tv_tip is not, id still holds R.id.tv_tip and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

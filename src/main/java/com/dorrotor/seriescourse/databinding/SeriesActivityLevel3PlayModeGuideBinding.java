/*
 * Binds the series_activity_level3_play_mode_guide layout, a LinearLayout root holding two
 * ImageViews, a LinearLayout and a TextView. inflate builds the tree and passes it to bind, which
 * checks all four views in order and throws naming the first absent one; the binding then only
 * keeps the references.
 */
package com.dorrotor.seriescourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class SeriesActivityLevel3PlayModeGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout textLay;

  @NonNull
  public final ImageView topModeIv;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private so that instances exist only after bind has found every view.
   */
  private SeriesActivityLevel3PlayModeGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull LinearLayout textLay, @NonNull ImageView topModeIv,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.textLay = textLay;
    this.topModeIv = topModeIv;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesActivityLevel3PlayModeGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesActivityLevel3PlayModeGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.series_activity_level3_play_mode_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesActivityLevel3PlayModeGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out of this block leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // text_lay is also the ID name used in the click-pause guide layout; each binding looks it
      // up only within its own root.
      id = R.id.text_lay;
      LinearLayout textLay = ViewBindings.findChildViewById(rootView, id);
      if (textLay == null) {
        break missingId;
      }

      id = R.id.top_mode_iv;
      ImageView topModeIv = ViewBindings.findChildViewById(rootView, id);
      if (topModeIv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new SeriesActivityLevel3PlayModeGuideBinding((LinearLayout) rootView, arrow, textLay,
          topModeIv, tvConfirm);
    }
    // Example: with arrow and text_lay found but top_mode_iv absent, tv_confirm is never searched
    // and the message carries the top_mode_iv resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

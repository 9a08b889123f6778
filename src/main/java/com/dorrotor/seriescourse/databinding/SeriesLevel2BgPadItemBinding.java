/*
 * Maps the series_level2_bg_pad_item layout onto a holder with the FrameLayout root, ImageViews
 * bg_image1, bg_image2 and iv_cross_gap, and a shadow View. inflate produces the view tree and
 * passes its root to bind. bind checks the four child IDs in that order and reports the first
 * missing one by name through an exception. The root is reused as the root field rather than
 * looked up.
 */
package com.dorrotor.seriescourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class SeriesLevel2BgPadItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgImage1;

  @NonNull
  public final ImageView bgImage2;

  @NonNull
  public final ImageView ivCrossGap;

  /**
   * Refers to the very view held in rootView; getRoot and this field give the same FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View shadow;

  private SeriesLevel2BgPadItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgImage1,
      @NonNull ImageView bgImage2, @NonNull ImageView ivCrossGap, @NonNull FrameLayout root,
      @NonNull View shadow) {
    this.rootView = rootView;
    this.bgImage1 = bgImage1;
    this.bgImage2 = bgImage2;
    this.ivCrossGap = ivCrossGap;
    this.root = root;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesLevel2BgPadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesLevel2BgPadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root and not the parent.
    // When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.series_level2_bg_pad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesLevel2BgPadItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg_image1;
      ImageView bgImage1 = ViewBindings.findChildViewById(rootView, id);
      if (bgImage1 == null) {
        break missingId;
      }

      id = R.id.bg_image2;
      ImageView bgImage2 = ViewBindings.findChildViewById(rootView, id);
      if (bgImage2 == null) {
        break missingId;
      }

      id = R.id.iv_cross_gap;
      ImageView ivCrossGap = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossGap == null) {
        break missingId;
      }

      // Not searched for: the root of the tree is cast and stored, so it adds no entry to the
      // missing-ID path.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // Runs only when bg_image1, bg_image2, iv_cross_gap and shadow were all found. rootView is
      // passed both as rootView and, through root, as the root field.
      return new SeriesLevel2BgPadItemBinding((FrameLayout) rootView, bgImage1, bgImage2, ivCrossGap,
          root, shadow);
    }
    // If shadow alone were missing, id would equal R.id.shadow here, and its resource name would
    // end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

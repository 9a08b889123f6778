/*
 * Binds artbox_activity_level2_adapter_cross_pad_gap_item, a layout made of one ImageView. inflate
 * creates that view, and bind stores it both as the root and as ivCross, so the two references
 * always match.
 */
package com.ralvavan.artbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class ArtboxActivityLevel2AdapterCrossPadGapItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivCross;

  private ArtboxActivityLevel2AdapterCrossPadGapItemBinding(@NonNull ImageView rootView,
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
  public static ArtboxActivityLevel2AdapterCrossPadGapItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtboxActivityLevel2AdapterCrossPadGapItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, determines the root's layout params; addView below attaches it, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.artbox_activity_level2_adapter_cross_pad_gap_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtboxActivityLevel2AdapterCrossPadGapItemBinding bind(@NonNull View rootView) {
    // Null is refused up front because nothing else in this method would check the argument before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the cross image itself, so no id lookup happens; a non-ImageView root throws a
    // ClassCastException.
    ImageView ivCross = (ImageView) rootView;

    return new ArtboxActivityLevel2AdapterCrossPadGapItemBinding((ImageView) rootView, ivCross);
  }
}

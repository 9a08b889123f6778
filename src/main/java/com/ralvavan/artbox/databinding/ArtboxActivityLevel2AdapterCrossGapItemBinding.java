/*
 * Binds artbox_activity_level2_adapter_cross_gap_item, whose root is itself the only view. inflate
 * builds it, and bind wraps it, so rootView and ivCross refer to the same ImageView.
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

public final class ArtboxActivityLevel2AdapterCrossGapItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivCross;

  private ArtboxActivityLevel2AdapterCrossGapItemBinding(@NonNull ImageView rootView,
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
  public static ArtboxActivityLevel2AdapterCrossGapItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtboxActivityLevel2AdapterCrossGapItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.artbox_activity_level2_adapter_cross_gap_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtboxActivityLevel2AdapterCrossGapItemBinding bind(@NonNull View rootView) {
    // There is no child lookup that would fail first, so null is rejected here with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search by id: the root is cast directly, so a layout whose root is not an ImageView
    // throws a ClassCastException.
    ImageView ivCross = (ImageView) rootView;

    return new ArtboxActivityLevel2AdapterCrossGapItemBinding((ImageView) rootView, ivCross);
  }
}

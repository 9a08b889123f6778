/*
 * Binds the fushi_adapter_fushi_detail_collect layout, whose ConstraintLayout root holds an
 * ImageView and a TextView. inflate builds the tree and passes its root to bind. bind resolves the
 * two IDs in order and returns a binding only when both exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing ID. The views are then read
 * through the public fields and getRoot.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class FushiAdapterFushiDetailCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollectFushiDetail;

  @NonNull
  public final TextView tvCollectDescFushiDetail;

  /**
   * The constructor is reachable only from bind, so every instance holds views that were found.
   */
  private FushiAdapterFushiDetailCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollectFushiDetail, @NonNull TextView tvCollectDescFushiDetail) {
    this.rootView = rootView;
    this.ivCollectFushiDetail = ivCollectFushiDetail;
    this.tvCollectDescFushiDetail = tvCollectDescFushiDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiAdapterFushiDetailCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiAdapterFushiDetailCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. A true attachToParent with a
    // null parent makes the addView call throw a NullPointerException.
    View root = inflater.inflate(R.layout.fushi_adapter_fushi_detail_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiAdapterFushiDetailCollectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      // The image ID is checked before the text ID, so if both are absent the exception names
      // iv_collect_fushi_detail.
      id = R.id.iv_collect_fushi_detail;
      ImageView ivCollectFushiDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectFushiDetail == null) {
        break missingId;
      }

      id = R.id.tv_collect_desc_fushi_detail;
      TextView tvCollectDescFushiDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectDescFushiDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new FushiAdapterFushiDetailCollectBinding((ConstraintLayout) rootView,
          ivCollectFushiDetail, tvCollectDescFushiDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

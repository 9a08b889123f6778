/*
 * Binds a LinearLayout-rooted cell layout with two required children, a RelativeLayout and a
 * TextView. inflate produces the root and passes it to bind. bind looks up both IDs in order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class FushiHomeItemAgeCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so the lookup in bind throws ClassCastException if the element with
   * this ID is of an unrelated type.
   */
  @NonNull
  public final RelativeLayout fushiHomeItemAgeCellImg;

  @NonNull
  public final TextView fushiHomeItemAgeCellText;

  private FushiHomeItemAgeCellBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fushiHomeItemAgeCellImg, @NonNull TextView fushiHomeItemAgeCellText) {
    this.rootView = rootView;
    this.fushiHomeItemAgeCellImg = fushiHomeItemAgeCellImg;
    this.fushiHomeItemAgeCellText = fushiHomeItemAgeCellText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiHomeItemAgeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiHomeItemAgeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only provides layout params, and addView below runs
    // only for attachToParent true, requiring a non-null parent.
    View root = inflater.inflate(R.layout.fushi_home_item_age_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiHomeItemAgeCellBinding bind(@NonNull View rootView) {
    int id;
    // If the RelativeLayout child is missing, id still holds its ID at the break, and the TextView
    // lookup is skipped.
    missingId: {
      id = R.id.fushi_home_item_age_cell_img;
      RelativeLayout fushiHomeItemAgeCellImg = ViewBindings.findChildViewById(rootView, id);
      if (fushiHomeItemAgeCellImg == null) {
        break missingId;
      }

      id = R.id.fushi_home_item_age_cell_text;
      TextView fushiHomeItemAgeCellText = ViewBindings.findChildViewById(rootView, id);
      if (fushiHomeItemAgeCellText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new FushiHomeItemAgeCellBinding((LinearLayout) rootView, fushiHomeItemAgeCellImg,
          fushiHomeItemAgeCellText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

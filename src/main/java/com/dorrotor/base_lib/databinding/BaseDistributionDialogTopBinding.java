/*
 * Wraps the inflated base_distribution_dialog_top layout, a RelativeLayout holding a head
 * ImageView and a head TextView. inflate creates the views, optionally adds the root to parent,
 * then calls bind. bind resolves both children by ID and either returns the binding or throws
 * naming the first one missing.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseDistributionDialogTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView baseDistributionDialogTopHead;

  @NonNull
  public final TextView baseDistributionDialogTopHeadText;

  private BaseDistributionDialogTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView baseDistributionDialogTopHead,
      @NonNull TextView baseDistributionDialogTopHeadText) {
    this.rootView = rootView;
    this.baseDistributionDialogTopHead = baseDistributionDialogTopHead;
    this.baseDistributionDialogTopHeadText = baseDistributionDialogTopHeadText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout's root, the view to add to a container or show; the two child fields sit
    // inside it.
    return rootView;
  }

  @NonNull
  public static BaseDistributionDialogTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDistributionDialogTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below, and parent is
    // still used for layout params.
    View root = inflater.inflate(R.layout.base_distribution_dialog_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDistributionDialogTopBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the constructor and falls through to the throw, with id
    // naming the lookup that failed.
    missingId: {
      ImageView baseDistributionDialogTopHead;
      id = R.id.base_distribution_dialog_top_head;
      baseDistributionDialogTopHead = ViewBindings.findChildViewById(rootView, R.id.base_distribution_dialog_top_head);
      if (baseDistributionDialogTopHead == null) {
        break missingId;
      }

      TextView baseDistributionDialogTopHeadText;
      id = R.id.base_distribution_dialog_top_head_text;
      baseDistributionDialogTopHeadText = ViewBindings.findChildViewById(rootView, R.id.base_distribution_dialog_top_head_text);
      if (baseDistributionDialogTopHeadText == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new BaseDistributionDialogTopBinding((RelativeLayout) rootView,
          baseDistributionDialogTopHead, baseDistributionDialogTopHeadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

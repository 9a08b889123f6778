/*
 * Binds the series_dialog_portrait_baby layout, a FrameLayout root with a close ImageView and a
 * TextView, to a holder with one field per view. inflate creates the tree and passes it to bind.
 * bind looks up iv_close and then tv_choose, and either returns the filled holder or throws an
 * exception naming the first ID not found.
 */
package com.dorrotor.seriescourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class SeriesDialogPortraitBabyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvChoose;

  private SeriesDialogPortraitBabyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvChoose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvChoose = tvChoose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesDialogPortraitBabyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesDialogPortraitBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, so bind gets this layout's root. Attaching,
    // when asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.series_dialog_portrait_baby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesDialogPortraitBabyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // The two lookups run in field order, and a null from either breaks straight to the error path
    // below.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      return new SeriesDialogPortraitBabyBinding((FrameLayout) rootView, ivClose, tvChoose);
    }
    // id still holds the ID of the failed lookup, for example R.id.tv_choose when only iv_close
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

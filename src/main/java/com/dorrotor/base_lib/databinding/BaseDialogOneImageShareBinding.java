/*
 * Binds the base_dialog_one_image_share layout, whose RelativeLayout root holds three LinearLayout
 * entries looked up by id. The inflate overloads create the view tree and pass its root to bind,
 * which checks the entries in order and builds the binding only when all are found. The background
 * field is not searched for but taken from the root by a cast, so baseDialogOneImageShareBg and
 * getRoot return the same object.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseDialogOneImageShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout baseDialogOneImageShareBc;

  /**
   * Same object as rootView; bind sets it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout baseDialogOneImageShareBg;

  @NonNull
  public final LinearLayout baseDialogOneImageSharePy;

  @NonNull
  public final LinearLayout baseDialogOneImageShareWx;

  private BaseDialogOneImageShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout baseDialogOneImageShareBc,
      @NonNull RelativeLayout baseDialogOneImageShareBg,
      @NonNull LinearLayout baseDialogOneImageSharePy,
      @NonNull LinearLayout baseDialogOneImageShareWx) {
    this.rootView = rootView;
    this.baseDialogOneImageShareBc = baseDialogOneImageShareBc;
    this.baseDialogOneImageShareBg = baseDialogOneImageShareBg;
    this.baseDialogOneImageSharePy = baseDialogOneImageSharePy;
    this.baseDialogOneImageShareWx = baseDialogOneImageShareWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogOneImageShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogOneImageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.base_dialog_one_image_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogOneImageShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run bc, py, wx; the root cast between them cannot break out, so a missing-view error
    // always names one of those three ids, whichever is absent first.
    missingId: {
      id = R.id.base_dialog_one_image_share_bc;
      LinearLayout baseDialogOneImageShareBc = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogOneImageShareBc == null) {
        break missingId;
      }

      // Cast rather than lookup, so this step never breaks out; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout baseDialogOneImageShareBg = (RelativeLayout) rootView;

      id = R.id.base_dialog_one_image_share_py;
      LinearLayout baseDialogOneImageSharePy = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogOneImageSharePy == null) {
        break missingId;
      }

      id = R.id.base_dialog_one_image_share_wx;
      LinearLayout baseDialogOneImageShareWx = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogOneImageShareWx == null) {
        break missingId;
      }

      return new BaseDialogOneImageShareBinding((RelativeLayout) rootView,
          baseDialogOneImageShareBc, baseDialogOneImageShareBg, baseDialogOneImageSharePy,
          baseDialogOneImageShareWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

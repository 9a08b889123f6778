/*
 * Wraps the series_dialog_buy_alert layout in a holder whose fields point at its FrameLayout root
 * and thirteen child views. Callers get one through inflate, which builds the view tree and passes
 * its root to bind, or through bind directly on a tree they already have. bind looks up the
 * children one at a time and stops at the first one it cannot find. A returned holder therefore
 * has every field filled, and a layout lacking any of the IDs produces an exception instead.
 */
package com.dorrotor.seriescourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class SeriesDialogBuyAlertBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final LinearLayout centerLay;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBuyTip;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvIntroduce;

  /**
   * Private, so instances come only from bind, and only after each of the thirteen children has
   * been found.
   */
  private SeriesDialogBuyAlertBinding(@NonNull FrameLayout rootView, @NonNull View anchor,
      @NonNull LinearLayout centerLay, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView ivClose, @NonNull TextView title,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvBuyTip, @NonNull TextView tvGet, @NonNull TextView tvIntroduce) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.centerLay = centerLay;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivClose = ivClose;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBuyTip = tvBuyTip;
    this.tvGet = tvGet;
    this.tvIntroduce = tvIntroduce;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesDialogBuyAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere;
    // placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesDialogBuyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true. Attaching would
    // make it return the parent, so bind always receives the layout's own root, and the parent
    // gets the view through addView below.
    View root = inflater.inflate(R.layout.series_dialog_buy_alert, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesDialogBuyAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return. Control falls
    // through to the error path with id still holding the ID just tried.
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      // Example: if anchor is found but center_lay is not, id equals R.id.center_lay when the
      // break runs, and that name goes into the message.
      id = R.id.center_lay;
      LinearLayout centerLay = ViewBindings.findChildViewById(rootView, id);
      if (centerLay == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_buy_tip;
      TextView tvBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTip == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all thirteen lookups have passed.
      return new SeriesDialogBuyAlertBinding((FrameLayout) rootView, anchor, centerLay, iv1, iv2,
          iv3, ivClose, title, tv1, tv2, tv3, tvBuyTip, tvGet, tvIntroduce);
    }
    // getResourceName turns the numeric ID left by the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, when bind runs, rather than later when a
    // field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

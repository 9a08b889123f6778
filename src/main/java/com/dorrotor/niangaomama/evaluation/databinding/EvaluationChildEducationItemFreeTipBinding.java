/*
 * Holds typed references to the views of one layout whose root is a LinearLayout containing a buy
 * container, an image and three text views. A holder is created by either inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind on a root the caller already
 * has. bind searches for each required child by id in a fixed order and builds the holder only
 * when all five are found. Otherwise it throws a NullPointerException that names the first id it
 * could not find. All fields are final, so a holder stays tied to the views it was first bound to.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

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

public final class EvaluationChildEducationItemFreeTipBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerBuy;

  @NonNull
  public final ImageView imgExperience;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTip;

  private EvaluationChildEducationItemFreeTipBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerBuy, @NonNull ImageView imgExperience,
      @NonNull TextView tvBuy, @NonNull TextView tvNumber, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.containerBuy = containerBuy;
    this.imgExperience = imgExperience;
    this.tvBuy = tvBuy;
    this.tvNumber = tvNumber;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationItemFreeTipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the root's
    // own layout attributes are not applied. Passing false keeps the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationItemFreeTipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. parent only provides layout params, and attaching is done
    // by the addView call below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.evaluation_child_education_item_free_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationItemFreeTipBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it still holds the failing id. For
    // example, if container_buy is found but img_experience is not, the message names
    // img_experience, and tv_buy and the later ids are never searched.
    missingId: {
      id = R.id.container_buy;
      FrameLayout containerBuy = ViewBindings.findChildViewById(rootView, id);
      if (containerBuy == null) {
        break missingId;
      }

      id = R.id.img_experience;
      ImageView imgExperience = ViewBindings.findChildViewById(rootView, id);
      if (imgExperience == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new EvaluationChildEducationItemFreeTipBinding((LinearLayout) rootView, containerBuy,
          imgExperience, tvBuy, tvNumber, tvTip);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text shows a
    // readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

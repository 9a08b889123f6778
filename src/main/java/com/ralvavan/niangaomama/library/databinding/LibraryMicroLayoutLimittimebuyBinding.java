/*
 * Binds the limittimebuy layout: a countdown view, an indicator, a clock image, an indicator
 * container, a recycler view and a title. The root is kept both as the root and as
 * llBaseMicroContainer. inflate builds the tree and passes it to bind, which resolves children by
 * ID in a fixed order. bind returns a binding only when every child exists, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.ralvavan.niangaomama.micropage.component.limittimetobuy.widget.MicroLTBCountDownView;
import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each public field is set once and points into the view tree owned by the root, so it stays
 * usable only while that tree is in use.
 */
public final class LibraryMicroLayoutLimittimebuyBinding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  @NonNull
  public final MicroLTBCountDownView countdown;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ExRelativeLayout llBaseMicroContainer;

  @NonNull
  public final LinearLayout llIndicatorContainer;

  @NonNull
  public final RecyclerView rvBaseMicroRecyclerview;

  @NonNull
  public final DinBoldTextView tvTitle;

  private LibraryMicroLayoutLimittimebuyBinding(@NonNull ExRelativeLayout rootView,
      @NonNull MicroLTBCountDownView countdown, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivClock, @NonNull ExRelativeLayout llBaseMicroContainer,
      @NonNull LinearLayout llIndicatorContainer, @NonNull RecyclerView rvBaseMicroRecyclerview,
      @NonNull DinBoldTextView tvTitle) {
    this.rootView = rootView;
    this.countdown = countdown;
    this.indicator = indicator;
    this.ivClock = ivClock;
    this.llBaseMicroContainer = llBaseMicroContainer;
    this.llIndicatorContainer = llIndicatorContainer;
    this.rvBaseMicroRecyclerview = rvBaseMicroRecyclerview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ExRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutLimittimebuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutLimittimebuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached manually below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.library_micro_layout_limittimebuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutLimittimebuyBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.countdown;
      // The found view is cast to the declared type at this assignment. A view that exists under
      // this ID but has another class fails with ClassCastException, not the missing-view
      // exception.
      MicroLTBCountDownView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      // The root is cast here, between lookups. As a result, a missing countdown, indicator or
      // iv_clock is reported before any ClassCastException from a root of the wrong class.
      ExRelativeLayout llBaseMicroContainer = (ExRelativeLayout) rootView;

      id = R.id.ll_indicator_container;
      LinearLayout llIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.rv_base_micro_recyclerview;
      RecyclerView rvBaseMicroRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvBaseMicroRecyclerview == null) {
        break missingId;
      }

      // Another title binding uses the same tv_title ID name as well. The search covers only
      // rootView's own tree, so the two layouts do not interfere.
      id = R.id.tv_title;
      DinBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point, and llBaseMicroContainer and the root
      // argument are the same object.
      return new LibraryMicroLayoutLimittimebuyBinding((ExRelativeLayout) rootView, countdown,
          indicator, ivClock, llBaseMicroContainer, llIndicatorContainer, rvBaseMicroRecyclerview,
          tvTitle);
    }
    // id holds the last ID assigned before the break, which is always the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

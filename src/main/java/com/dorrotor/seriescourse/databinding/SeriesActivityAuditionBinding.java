/*
 * Turns the audition screen layout into one object that holds a typed reference to each of its
 * seventeen child views, so callers need no id lookups of their own. Either inflate the layout
 * through inflate, which hands the new root to bind, or pass an existing root straight to bind.
 * bind looks up each view in a fixed order and builds the object only when every lookup succeeds.
 * Otherwise it throws at the first absent view, naming its resource. After that, the views are
 * read through the public final fields and the root through getRoot.
 */
package com.dorrotor.seriescourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView;
import com.dorrotor.seriescourse.audition.widget.AuditionIndicator;
import com.dorrotor.seriescourse.audition.widget.AuditionViewPager;
import com.dorrotor.seriescourse.audition.widget.videopage.AuditionVideoPagesView;
import com.ralvavan.nicobox.R;

/**
 * Instances exist only through bind, so each field points at a view that was present beneath the
 * root when bind ran; the fields are final and never re-resolved.
 */
public final class SeriesActivityAuditionBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, narrowed to CoordinatorLayout, so the layout's
   * top-level element must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flBottomContainer;

  @NonNull
  public final FrameLayout flFloatContainer;

  @NonNull
  public final AuditionIndicator indicator;

  @NonNull
  public final View indicatorShadow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFloat;

  @NonNull
  public final ImageView ivShareNormal;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final PlaceHolderView placeHolderView;

  @NonNull
  public final RelativeLayout shareContainer;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvSubscribers;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AuditionVideoPagesView viewVideosCarousel;

  @NonNull
  public final AuditionViewPager vp;

  /**
   * Private, so bind is the only caller and the non-null contract on every field rests on its
   * lookups.
   */
  private SeriesActivityAuditionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flBottomContainer, @NonNull FrameLayout flFloatContainer,
      @NonNull AuditionIndicator indicator, @NonNull View indicatorShadow,
      @NonNull ImageView ivClose, @NonNull ImageView ivFloat, @NonNull ImageView ivShareNormal,
      @NonNull LinearLayout llBuy, @NonNull PlaceHolderView placeHolderView,
      @NonNull RelativeLayout shareContainer, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvBottomLeft, @NonNull TextView tvBuy, @NonNull TextView tvSubscribers,
      @NonNull TextView tvTitle, @NonNull AuditionVideoPagesView viewVideosCarousel,
      @NonNull AuditionViewPager vp) {
    this.rootView = rootView;
    this.flBottomContainer = flBottomContainer;
    this.flFloatContainer = flFloatContainer;
    this.indicator = indicator;
    this.indicatorShadow = indicatorShadow;
    this.ivClose = ivClose;
    this.ivFloat = ivFloat;
    this.ivShareNormal = ivShareNormal;
    this.llBuy = llBuy;
    this.placeHolderView = placeHolderView;
    this.shareContainer = shareContainer;
    this.titleBar = titleBar;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBuy = tvBuy;
    this.tvSubscribers = tvSubscribers;
    this.tvTitle = tvTitle;
    this.viewVideosCarousel = viewVideosCarousel;
    this.vp = vp;
  }

  /**
   * Gives back the top-level view, which callers hand to setContentView or add to a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's own
   * layout_* attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static SeriesActivityAuditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesActivityAuditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants attaching, because inflating
    // with true would return the parent instead of the new root and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.series_activity_audition, parent, false);
    // A true flag needs a non-null parent, since the root is added to it here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesActivityAuditionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that
    // failed. The order is fixed, so when several views are absent only the first one in this
    // order is reported. A view found under a listed id but of another class fails with a
    // ClassCastException on assignment, not through this path.
    missingId: {
      id = R.id.fl_bottom_container;
      FrameLayout flBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBottomContainer == null) {
        break missingId;
      }

      id = R.id.fl_float_container;
      FrameLayout flFloatContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFloatContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      AuditionIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_shadow;
      View indicatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (indicatorShadow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_float;
      ImageView ivFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivFloat == null) {
        break missingId;
      }

      id = R.id.iv_share_normal;
      ImageView ivShareNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivShareNormal == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.placeHolderView;
      PlaceHolderView placeHolderView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderView == null) {
        break missingId;
      }

      id = R.id.share_container;
      RelativeLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left;
      TextView tvBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_subscribers;
      TextView tvSubscribers = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribers == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_videos_carousel;
      AuditionVideoPagesView viewVideosCarousel = ViewBindings.findChildViewById(rootView, id);
      if (viewVideosCarousel == null) {
        break missingId;
      }

      id = R.id.vp;
      AuditionViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. Throws ClassCastException if the view
      // given to bind is not a CoordinatorLayout.
      return new SeriesActivityAuditionBinding((CoordinatorLayout) rootView, flBottomContainer,
          flFloatContainer, indicator, indicatorShadow, ivClose, ivFloat, ivShareNormal, llBuy,
          placeHolderView, shareContainer, titleBar, tvBottomLeft, tvBuy, tvSubscribers, tvTitle,
          viewVideosCarousel, vp);
    }
    // Example: if the first sixteen views are found and vp is not, id still holds R.id.vp, and
    // getResourceName returns something like "<package>:id/vp". That name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

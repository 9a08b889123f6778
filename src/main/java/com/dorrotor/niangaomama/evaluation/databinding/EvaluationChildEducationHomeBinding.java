/*
 * Wraps the evaluation_child_education_home layout so callers reach its views through typed final
 * fields instead of repeated id lookups. Either inflate overload creates the layout and passes its
 * root to bind, or bind is called directly on a RelativeLayout root inflated elsewhere. bind looks
 * up sixteen required children in a fixed order, casts the root once more for containerAll, and
 * builds the object only when all of that succeeds. Otherwise it throws, naming the first id it
 * could not find. The fields are set once in the private constructor and never change afterwards.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrotor.base_lib.widget.corner.RCRelativeLayout;
import com.dorrotor.base_lib.widget.viewpager.lazy.LazyViewPager;
import com.dorrotor.evaluation.v2.learn.main.widget.EducationChildBottomView;
import com.dorrotor.evaluation.v2.learn.main.widget.EducationPlaceHolderView;
import com.dorrotor.evaluation.v2.learn.main.widget.EducationToolbar;
import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class EvaluationChildEducationHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the same object is also exposed publicly as
   * containerAll.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EducationChildBottomView bottomBeforeSale;

  @NonNull
  public final CoordinatorLayout container;

  /**
   * Not looked up by id: bind fills it with the cast root view, so it always refers to the same
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout containerAll;

  @NonNull
  public final EducationPlaceHolderView educatopnPlaceHolderView;

  @NonNull
  public final ImageView imgConver;

  @NonNull
  public final ImageView imgSwitchAge;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final LinearLayout linSwitchAge;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RCRelativeLayout rclayout;

  @NonNull
  public final EducationToolbar toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LazyViewPager viewPage;

  /**
   * Only reached through bind, which has already checked every view argument for null before
   * calling it.
   */
  private EvaluationChildEducationHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EducationChildBottomView bottomBeforeSale,
      @NonNull CoordinatorLayout container, @NonNull RelativeLayout containerAll,
      @NonNull EducationPlaceHolderView educatopnPlaceHolderView, @NonNull ImageView imgConver,
      @NonNull ImageView imgSwitchAge, @NonNull ImageView imgTip,
      @NonNull LinearLayout linSwitchAge, @NonNull MagicIndicator magicIndicator,
      @NonNull RCRelativeLayout rclayout, @NonNull EducationToolbar toolbar, @NonNull TextView tvAge,
      @NonNull TextView tvDes, @NonNull TextView tvMonth, @NonNull TextView tvTitle,
      @NonNull LazyViewPager viewPage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomBeforeSale = bottomBeforeSale;
    this.container = container;
    this.containerAll = containerAll;
    this.educatopnPlaceHolderView = educatopnPlaceHolderView;
    this.imgConver = imgConver;
    this.imgSwitchAge = imgSwitchAge;
    this.imgTip = imgTip;
    this.linSwitchAge = linSwitchAge;
    this.magicIndicator = magicIndicator;
    this.rclayout = rclayout;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvDes = tvDes;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
    this.viewPage = viewPage;
  }

  /**
   * Returns the RelativeLayout the whole layout hangs from; this is the view to add to a window or
   * container so the views held in the fields appear on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no layout params from a parent
   * and the caller must add it to a container later.
   */
  @NonNull
  public static EvaluationChildEducationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it goes straight to addView;
   * with a null parent and false this behaves exactly like the one-argument overload.
   */
  @NonNull
  public static EvaluationChildEducationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent, while still returning the inflated root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.evaluation_child_education_home, parent, false);
    // Adding the root here instead of inside inflate keeps root pointing at the layout root in
    // both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the sixteen id lookups finds nothing, and
   * ClassCastException if rootView is not a RelativeLayout.
   */
  @NonNull
  public static EvaluationChildEducationHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before searching, so a break leaves the failing id in id for the
      // error message; for example, if tv_des and view_page are both missing, only tv_des is
      // reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_before_sale;
      EducationChildBottomView bottomBeforeSale = ViewBindings.findChildViewById(rootView, id);
      if (bottomBeforeSale == null) {
        break missingId;
      }

      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root cast runs between the lookups, so a wrong root type fails here only after
      // appBarLayout, bottom_before_sale and container have been found.
      RelativeLayout containerAll = (RelativeLayout) rootView;

      id = R.id.educatopn_placeHolderView;
      EducationPlaceHolderView educatopnPlaceHolderView = ViewBindings.findChildViewById(rootView, id);
      if (educatopnPlaceHolderView == null) {
        break missingId;
      }

      id = R.id.img_conver;
      ImageView imgConver = ViewBindings.findChildViewById(rootView, id);
      if (imgConver == null) {
        break missingId;
      }

      id = R.id.img_switch_age;
      ImageView imgSwitchAge = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchAge == null) {
        break missingId;
      }

      id = R.id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.lin_switch_age;
      LinearLayout linSwitchAge = ViewBindings.findChildViewById(rootView, id);
      if (linSwitchAge == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rclayout;
      RCRelativeLayout rclayout = ViewBindings.findChildViewById(rootView, id);
      if (rclayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      EducationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_page;
      LazyViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView is cast again here even though
      // containerAll already holds the same reference.
      return new EvaluationChildEducationHomeBinding((RelativeLayout) rootView, appBarLayout,
          bottomBeforeSale, container, containerAll, educatopnPlaceHolderView, imgConver,
          imgSwitchAge, imgTip, linSwitchAge, magicIndicator, rclayout, toolbar, tvAge, tvDes,
          tvMonth, tvTitle, viewPage);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the message
    // shows which layout id is absent rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

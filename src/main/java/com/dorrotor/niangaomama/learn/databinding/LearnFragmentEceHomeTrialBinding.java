/*
 * Binds the learn_fragment_ece_home_trial layout, holding eleven typed child views and one nested
 * NgmmPlayerContentVideoViewLayoutNoPinBinding for the embedded video area. Both inflate overloads
 * inflate the layout and hand its root to bind. bind checks each required ID in a fixed order,
 * builds the object only when all are present, and otherwise throws with the name of the first
 * missing ID. The root is expected to be a RelativeLayout and is returned by getRoot.
 */
package com.dorrotor.niangaomama.learn.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView;
import com.dorrotor.lib.audioplayer.databinding.NgmmPlayerContentVideoViewLayoutNoPinBinding;
import com.dorrotor.niangaomama.learn.index.helper.LearnHomeToolBar;
import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Immutable once built: every reference is final and assigned only by the private constructor.
 */
public final class LearnFragmentEceHomeTrialBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout learnFragmentEceHomeTrialAppBarLayout;

  @NonNull
  public final RelativeLayout learnFragmentEceHomeTrialBottom;

  @NonNull
  public final LinearLayout learnFragmentEceHomeTrialBottomBtn;

  @NonNull
  public final TextView learnFragmentEceHomeTrialBottomBuyCount;

  @NonNull
  public final LinearLayout learnFragmentEceHomeTrialCustomer;

  @NonNull
  public final MagicIndicator learnFragmentEceHomeTrialMagicIndicator;

  @NonNull
  public final TextView learnFragmentEceHomeTrialSubTitle;

  @NonNull
  public final TextView learnFragmentEceHomeTrialTitle;

  @NonNull
  public final LearnHomeToolBar learnFragmentEceHomeTrialToolBar;

  /**
   * Holds the video player layout's own binding, so its inner views are read through that object
   * rather than from this class.
   */
  @NonNull
  public final NgmmPlayerContentVideoViewLayoutNoPinBinding learnFragmentEceHomeTrialVideo;

  @NonNull
  public final ViewPager learnFragmentEceHomeTrialViewpager;

  @NonNull
  public final PlaceHolderView placeholder;

  /**
   * Called only from bind after every argument passed its null check, so no field of a returned
   * binding is null.
   */
  private LearnFragmentEceHomeTrialBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout learnFragmentEceHomeTrialAppBarLayout,
      @NonNull RelativeLayout learnFragmentEceHomeTrialBottom,
      @NonNull LinearLayout learnFragmentEceHomeTrialBottomBtn,
      @NonNull TextView learnFragmentEceHomeTrialBottomBuyCount,
      @NonNull LinearLayout learnFragmentEceHomeTrialCustomer,
      @NonNull MagicIndicator learnFragmentEceHomeTrialMagicIndicator,
      @NonNull TextView learnFragmentEceHomeTrialSubTitle,
      @NonNull TextView learnFragmentEceHomeTrialTitle,
      @NonNull LearnHomeToolBar learnFragmentEceHomeTrialToolBar,
      @NonNull NgmmPlayerContentVideoViewLayoutNoPinBinding learnFragmentEceHomeTrialVideo,
      @NonNull ViewPager learnFragmentEceHomeTrialViewpager, @NonNull PlaceHolderView placeholder) {
    this.rootView = rootView;
    this.learnFragmentEceHomeTrialAppBarLayout = learnFragmentEceHomeTrialAppBarLayout;
    this.learnFragmentEceHomeTrialBottom = learnFragmentEceHomeTrialBottom;
    this.learnFragmentEceHomeTrialBottomBtn = learnFragmentEceHomeTrialBottomBtn;
    this.learnFragmentEceHomeTrialBottomBuyCount = learnFragmentEceHomeTrialBottomBuyCount;
    this.learnFragmentEceHomeTrialCustomer = learnFragmentEceHomeTrialCustomer;
    this.learnFragmentEceHomeTrialMagicIndicator = learnFragmentEceHomeTrialMagicIndicator;
    this.learnFragmentEceHomeTrialSubTitle = learnFragmentEceHomeTrialSubTitle;
    this.learnFragmentEceHomeTrialTitle = learnFragmentEceHomeTrialTitle;
    this.learnFragmentEceHomeTrialToolBar = learnFragmentEceHomeTrialToolBar;
    this.learnFragmentEceHomeTrialVideo = learnFragmentEceHomeTrialVideo;
    this.learnFragmentEceHomeTrialViewpager = learnFragmentEceHomeTrialViewpager;
    this.placeholder = placeholder;
  }

  /**
   * Returns the same root that was passed to bind, not a copy or a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is neither attached nor given parent layout
   * params.
   */
  @NonNull
  public static LearnFragmentEceHomeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static LearnFragmentEceHomeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's root itself, which bind
    // needs; attaching is done by the following lines instead.
    View root = inflater.inflate(R.layout.learn_fragment_ece_home_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first missing child rather than returning a partly filled binding.
   */
  @NonNull
  public static LearnFragmentEceHomeTrialBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id still set to the failing lookup's ID, so the code after
    // the block can name it.
    missingId: {
      id = R.id.learn_fragment_ece_home_trial_app_bar_layout;
      AppBarLayout learnFragmentEceHomeTrialAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (learnFragmentEceHomeTrialAppBarLayout == null) {
        break missingId;
      }

      id = R.id.learn_fragment_ece_home_trial_bottom;
      RelativeLayout learnFragmentEceHomeTrialBottom = ViewBindings.findChildViewById(rootView, id);
      if (learnFragmentEceHomeTrialBottom == null) {
        break missingId;
      }

      id = R.id.learn_fragment_ece_home_trial_bottom_btn;
      LinearLayout learnFragmentEceHomeTrialBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnFragmentEceHomeTrialBottomBtn == null) {
        break missingId;
      }

      id = R.id.learn_fragment_ece_home_trial_bottom_buy_count;
      TextView learnFragmentEceHomeTrialBottomBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (learnFragmentEceHomeTrialBottomBuyCount == null) {
        break missingId;
      }

      id = R.id.learn_fragment_ece_home_trial_customer;
      LinearLayout learnFragmentEceHomeTrialCustomer = ViewBindings.findChildViewById(rootView, id);
      if (learnFragmentEceHomeTrialCustomer == null) {
        break missingId;
      }

      id = R.id.learn_fragment_ece_home_trial_magic_indicator;
      MagicIndicator learnFragmentEceHomeTrialMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (learnFragmentEceHomeTrialMagicIndicator == null) {
        break missingId;
      }

      id = R.id.learn_fragment_ece_home_trial_sub_title;
      TextView learnFragmentEceHomeTrialSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnFragmentEceHomeTrialSubTitle == null) {
        break missingId;
      }

      id = R.id.learn_fragment_ece_home_trial_title;
      TextView learnFragmentEceHomeTrialTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnFragmentEceHomeTrialTitle == null) {
        break missingId;
      }

      id = R.id.learn_fragment_ece_home_trial_tool_bar;
      LearnHomeToolBar learnFragmentEceHomeTrialToolBar = ViewBindings.findChildViewById(rootView, id);
      if (learnFragmentEceHomeTrialToolBar == null) {
        break missingId;
      }

      id = R.id.learn_fragment_ece_home_trial_video;
      // Looked up as a plain View because an included layout's root is bound by its own class on
      // the next step.
      View learnFragmentEceHomeTrialVideo = ViewBindings.findChildViewById(rootView, id);
      if (learnFragmentEceHomeTrialVideo == null) {
        break missingId;
      }
      // Bound before the viewpager and placeholder lookups, so an error from the nested bind is
      // raised ahead of any check on those two.
      NgmmPlayerContentVideoViewLayoutNoPinBinding binding_learnFragmentEceHomeTrialVideo = NgmmPlayerContentVideoViewLayoutNoPinBinding.bind(learnFragmentEceHomeTrialVideo);

      id = R.id.learn_fragment_ece_home_trial_viewpager;
      ViewPager learnFragmentEceHomeTrialViewpager = ViewBindings.findChildViewById(rootView, id);
      if (learnFragmentEceHomeTrialViewpager == null) {
        break missingId;
      }

      // The shared ID placeholder is resolved like any other; if both it and an earlier view are
      // absent, the earlier ID is the one reported.
      id = R.id.placeholder;
      PlaceHolderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout; a root of any other type throws ClassCastException here
      // even after all children were found.
      return new LearnFragmentEceHomeTrialBinding((RelativeLayout) rootView,
          learnFragmentEceHomeTrialAppBarLayout, learnFragmentEceHomeTrialBottom,
          learnFragmentEceHomeTrialBottomBtn, learnFragmentEceHomeTrialBottomBuyCount,
          learnFragmentEceHomeTrialCustomer, learnFragmentEceHomeTrialMagicIndicator,
          learnFragmentEceHomeTrialSubTitle, learnFragmentEceHomeTrialTitle,
          learnFragmentEceHomeTrialToolBar, binding_learnFragmentEceHomeTrialVideo,
          learnFragmentEceHomeTrialViewpager, placeholder);
    }
    // getResourceName turns the stored numeric ID into a readable resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

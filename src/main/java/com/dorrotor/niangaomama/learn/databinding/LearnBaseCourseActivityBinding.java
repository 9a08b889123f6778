/*
 * Binds a layout rooted in a FrameLayout holding an AppBarLayout, a cover image, a video seek bar
 * view, a RecyclerView, a SmartRefreshLayout, two ImageViews and a bottom area with a container, a
 * LinearLayout and a ViewStub. Three of the looked-up views are kept not as views but wrapped in
 * their own bindings, so callers reach their children through nested binding fields. bind resolves
 * fifteen IDs in a fixed order and throws at the first absent one, so a returned binding has every
 * field set.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrotor.base_lib.databinding.BaseWidgetEceHomeLockCourseBinding;
import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.dorrotor.lib.video.widget.NicoVideoSeekBarView;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LearnBaseCourseActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout baseCustomActivityAppbarLayout;

  @NonNull
  public final RatioCornerImageView baseCustomActivityTopCustomCover;

  /**
   * Holds the binding built from the view found under base_custom_activity_top_title, not that
   * view itself.
   */
  @NonNull
  public final LearnBaseCourseTitleBinding baseCustomActivityTopTitle;

  @NonNull
  public final TextView baseDistributionTagText;

  /**
   * This is also a nested binding, built from the view with ID fl_sign_guide; the field name
   * follows the ID, not the type.
   */
  @NonNull
  public final LearnSignGuidePostBinding flSignGuide;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView learnBaseCourseActivityRecycle;

  @NonNull
  public final SmartRefreshLayout learnBaseCourseActivityRefresh;

  @NonNull
  public final FrameLayout learnCustomBottomOperateContainer;

  /**
   * Bound through a binding class from the base_lib package, whose own bind runs during this
   * class's bind.
   */
  @NonNull
  public final BaseWidgetEceHomeLockCourseBinding learnCustomBottomOperateZone;

  @NonNull
  public final LinearLayout learnCustomBottomRateViewTrialCourses;

  /**
   * Holds the stub as found at bind time. Once ViewStub.inflate() replaces it in the hierarchy,
   * this field still points at the detached stub, so the inflated view must be taken from
   * inflate()'s return value.
   */
  @NonNull
  public final ViewStub learnCustomBottomRateViewstub;

  @NonNull
  public final NicoVideoSeekBarView ngmmPlayerImgVideoVideo;

  @NonNull
  public final RelativeLayout videoTitleBar;

  private LearnBaseCourseActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout baseCustomActivityAppbarLayout,
      @NonNull RatioCornerImageView baseCustomActivityTopCustomCover,
      @NonNull LearnBaseCourseTitleBinding baseCustomActivityTopTitle,
      @NonNull TextView baseDistributionTagText, @NonNull LearnSignGuidePostBinding flSignGuide,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull RecyclerView learnBaseCourseActivityRecycle,
      @NonNull SmartRefreshLayout learnBaseCourseActivityRefresh,
      @NonNull FrameLayout learnCustomBottomOperateContainer,
      @NonNull BaseWidgetEceHomeLockCourseBinding learnCustomBottomOperateZone,
      @NonNull LinearLayout learnCustomBottomRateViewTrialCourses,
      @NonNull ViewStub learnCustomBottomRateViewstub,
      @NonNull NicoVideoSeekBarView ngmmPlayerImgVideoVideo,
      @NonNull RelativeLayout videoTitleBar) {
    this.rootView = rootView;
    this.baseCustomActivityAppbarLayout = baseCustomActivityAppbarLayout;
    this.baseCustomActivityTopCustomCover = baseCustomActivityTopCustomCover;
    this.baseCustomActivityTopTitle = baseCustomActivityTopTitle;
    this.baseDistributionTagText = baseDistributionTagText;
    this.flSignGuide = flSignGuide;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.learnBaseCourseActivityRecycle = learnBaseCourseActivityRecycle;
    this.learnBaseCourseActivityRefresh = learnBaseCourseActivityRefresh;
    this.learnCustomBottomOperateContainer = learnCustomBottomOperateContainer;
    this.learnCustomBottomOperateZone = learnCustomBottomOperateZone;
    this.learnCustomBottomRateViewTrialCourses = learnCustomBottomRateViewTrialCourses;
    this.learnCustomBottomRateViewstub = learnCustomBottomRateViewstub;
    this.ngmmPlayerImgVideoVideo = ngmmPlayerImgVideoVideo;
    this.videoTitleBar = videoTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnBaseCourseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root FrameLayout has no container layout params until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnBaseCourseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; addView below attaches instead, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.learn_base_course_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnBaseCourseActivityBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A break exits with id set to the ID being checked, which the code after this block turns
    // into a readable name.
    missingId: {
      id = R.id.base_custom_activity_appbar_layout;
      AppBarLayout baseCustomActivityAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseCustomActivityAppbarLayout == null) {
        break missingId;
      }

      id = R.id.base_custom_activity_top_custom_cover;
      RatioCornerImageView baseCustomActivityTopCustomCover = ViewBindings.findChildViewById(rootView, id);
      if (baseCustomActivityTopCustomCover == null) {
        break missingId;
      }

      id = R.id.base_custom_activity_top_title;
      View baseCustomActivityTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseCustomActivityTopTitle == null) {
        break missingId;
      }
      // The nested title binding is created right away, before the later lookups here, so any
      // failure it raises surfaces ahead of checks on the remaining IDs.
      LearnBaseCourseTitleBinding binding_baseCustomActivityTopTitle = LearnBaseCourseTitleBinding.bind(baseCustomActivityTopTitle);

      id = R.id.base_distribution_tag_text;
      TextView baseDistributionTagText = ViewBindings.findChildViewById(rootView, id);
      if (baseDistributionTagText == null) {
        break missingId;
      }

      id = R.id.fl_sign_guide;
      View flSignGuide = ViewBindings.findChildViewById(rootView, id);
      if (flSignGuide == null) {
        break missingId;
      }
      // The same order rule applies: the sign-guide binding is created here, between the tag-text
      // and iv_back lookups.
      LearnSignGuidePostBinding binding_flSignGuide = LearnSignGuidePostBinding.bind(flSignGuide);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.learn_base_course_activity_recycle;
      RecyclerView learnBaseCourseActivityRecycle = ViewBindings.findChildViewById(rootView, id);
      if (learnBaseCourseActivityRecycle == null) {
        break missingId;
      }

      id = R.id.learn_base_course_activity_refresh;
      SmartRefreshLayout learnBaseCourseActivityRefresh = ViewBindings.findChildViewById(rootView, id);
      if (learnBaseCourseActivityRefresh == null) {
        break missingId;
      }

      id = R.id.learn_custom_bottom_operate_container;
      FrameLayout learnCustomBottomOperateContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnCustomBottomOperateContainer == null) {
        break missingId;
      }

      id = R.id.learn_custom_bottom_operate_zone;
      View learnCustomBottomOperateZone = ViewBindings.findChildViewById(rootView, id);
      if (learnCustomBottomOperateZone == null) {
        break missingId;
      }
      // The bottom operate zone is wrapped the same way; the raw View is looked up first, so a
      // missing zone is still reported by this class's own message.
      BaseWidgetEceHomeLockCourseBinding binding_learnCustomBottomOperateZone = BaseWidgetEceHomeLockCourseBinding.bind(learnCustomBottomOperateZone);

      id = R.id.learn_custom_bottom_rate_view_trial_courses;
      LinearLayout learnCustomBottomRateViewTrialCourses = ViewBindings.findChildViewById(rootView, id);
      if (learnCustomBottomRateViewTrialCourses == null) {
        break missingId;
      }

      id = R.id.learn_custom_bottom_rate_viewstub;
      // The stub is found only if it has not yet been inflated, since inflating removes it from
      // the hierarchy; binding a root whose stub was already inflated throws here.
      ViewStub learnCustomBottomRateViewstub = ViewBindings.findChildViewById(rootView, id);
      if (learnCustomBottomRateViewstub == null) {
        break missingId;
      }

      id = R.id.ngmm_player_img_video_video;
      NicoVideoSeekBarView ngmmPlayerImgVideoVideo = ViewBindings.findChildViewById(rootView, id);
      if (ngmmPlayerImgVideoVideo == null) {
        break missingId;
      }

      id = R.id.video_title_bar;
      RelativeLayout videoTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleBar == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, and the three nested bindings are passed in place of
      // their views.
      return new LearnBaseCourseActivityBinding((FrameLayout) rootView,
          baseCustomActivityAppbarLayout, baseCustomActivityTopCustomCover,
          binding_baseCustomActivityTopTitle, baseDistributionTagText, binding_flSignGuide, ivBack,
          ivShare, learnBaseCourseActivityRecycle, learnBaseCourseActivityRefresh,
          learnCustomBottomOperateContainer, binding_learnCustomBottomOperateZone,
          learnCustomBottomRateViewTrialCourses, learnCustomBottomRateViewstub,
          ngmmPlayerImgVideoVideo, videoTitleBar);
    }
    // This is the shared failure path for all fifteen lookups; the last id assigned is the one
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

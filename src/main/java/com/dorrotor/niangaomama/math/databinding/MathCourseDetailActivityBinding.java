/*
 * Holds typed references to the views of the math_course_detail_activity layout, so callers can
 * reach them without repeated id lookups. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and pass the root to bind, or by calling bind directly on a
 * root that is already inflated. bind fetches seventeen children by id in a fixed order and reuses
 * the root itself as an eighteenth field. It then passes everything to the private constructor,
 * which only stores the values in final fields. A missing child ends binding with a
 * NullPointerException that names the first id not found, so a half-filled instance is never
 * returned.
 */
package com.dorrotor.niangaomama.math.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorrotor.base_lib.widget.HeadAnimImage;
import com.dorrotor.base_lib.widget.IntegralItemView;
import com.dorrotor.base_lib.widget.toolbar.BaseToolBar;
import com.dorrotor.base_lib.widget.viewpager.coursevp.MathCourseViewPager;
import com.dorrotor.base_lib.widget.viewpager.lazy.LazyViewPager;
import com.dorrotor.niangaomama.math.widget.mathbottomview.MathBottomView;
import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MathCourseDetailActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind also stores this same object
   * in flMathCourseDetailContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout abMathCourseDetailAppbar;

  @NonNull
  public final CoordinatorLayout clMathCourseDetailCoordinator;

  @NonNull
  public final CollapsingToolbarLayout ctlMathCourseItemCollapseToolbarLayout;

  /**
   * This field is not looked up by id. bind assigns the root view here, so this field and getRoot
   * refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout flMathCourseDetailContainer;

  @NonNull
  public final HeadAnimImage havMathCourseItemImage;

  @NonNull
  public final IntegralItemView integralItemView;

  @NonNull
  public final LinearLayout llMathCourseItemIntroduction;

  @NonNull
  public final MathBottomView mbvMathCourseDetailBottomview;

  @NonNull
  public final MagicIndicator miMathCourseDetailIndicator;

  @NonNull
  public final RelativeLayout rlMathCourseDetailIndicatorContainer;

  /**
   * Typed as LinearLayout, so the view under this id must be a LinearLayout or a subclass. Any
   * other class makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rlMathCourseItemIntroduction;

  @NonNull
  public final BaseToolBar tbMathCourseItemTitlebar;

  @NonNull
  public final Toolbar tbMathCourseItemToolbar;

  @NonNull
  public final TextView tvMathCourseItemIntroduction;

  @NonNull
  public final TextView tvMathCourseItemSubtitle;

  @NonNull
  public final TextView tvMathCourseItemTitle;

  @NonNull
  public final LazyViewPager vpMathCourseDetailViewpager;

  @NonNull
  public final MathCourseViewPager vpMathCourseItemCourseViewpager;

  /**
   * Private, so instances come only from bind, which has already ruled out null for every
   * argument. The constructor does no lookups and no checks of its own.
   */
  private MathCourseDetailActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout abMathCourseDetailAppbar,
      @NonNull CoordinatorLayout clMathCourseDetailCoordinator,
      @NonNull CollapsingToolbarLayout ctlMathCourseItemCollapseToolbarLayout,
      @NonNull FrameLayout flMathCourseDetailContainer,
      @NonNull HeadAnimImage havMathCourseItemImage, @NonNull IntegralItemView integralItemView,
      @NonNull LinearLayout llMathCourseItemIntroduction,
      @NonNull MathBottomView mbvMathCourseDetailBottomview,
      @NonNull MagicIndicator miMathCourseDetailIndicator,
      @NonNull RelativeLayout rlMathCourseDetailIndicatorContainer,
      @NonNull LinearLayout rlMathCourseItemIntroduction,
      @NonNull BaseToolBar tbMathCourseItemTitlebar, @NonNull Toolbar tbMathCourseItemToolbar,
      @NonNull TextView tvMathCourseItemIntroduction, @NonNull TextView tvMathCourseItemSubtitle,
      @NonNull TextView tvMathCourseItemTitle, @NonNull LazyViewPager vpMathCourseDetailViewpager,
      @NonNull MathCourseViewPager vpMathCourseItemCourseViewpager) {
    this.rootView = rootView;
    this.abMathCourseDetailAppbar = abMathCourseDetailAppbar;
    this.clMathCourseDetailCoordinator = clMathCourseDetailCoordinator;
    this.ctlMathCourseItemCollapseToolbarLayout = ctlMathCourseItemCollapseToolbarLayout;
    this.flMathCourseDetailContainer = flMathCourseDetailContainer;
    this.havMathCourseItemImage = havMathCourseItemImage;
    this.integralItemView = integralItemView;
    this.llMathCourseItemIntroduction = llMathCourseItemIntroduction;
    this.mbvMathCourseDetailBottomview = mbvMathCourseDetailBottomview;
    this.miMathCourseDetailIndicator = miMathCourseDetailIndicator;
    this.rlMathCourseDetailIndicatorContainer = rlMathCourseDetailIndicatorContainer;
    this.rlMathCourseItemIntroduction = rlMathCourseItemIntroduction;
    this.tbMathCourseItemTitlebar = tbMathCourseItemTitlebar;
    this.tbMathCourseItemToolbar = tbMathCourseItemToolbar;
    this.tvMathCourseItemIntroduction = tvMathCourseItemIntroduction;
    this.tvMathCourseItemSubtitle = tvMathCourseItemSubtitle;
    this.tvMathCourseItemTitle = tvMathCourseItemTitle;
    this.vpMathCourseDetailViewpager = vpMathCourseDetailViewpager;
    this.vpMathCourseItemCourseViewpager = vpMathCourseItemCourseViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's own layout_ attributes therefore get no
   * parent to build params from, and the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static MathCourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MathCourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without adding it. The root returned is the layout root, not parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.math_course_detail_activity, parent, false);
    // parent is dereferenced here, so a non-null parent is required whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw, and it does so after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static MathCourseDetailActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks to the throw below while id still holds the id that
    // failed. Completing the lookups returns from inside the block, so the throw is skipped.
    missingId: {
      id = R.id.ab_math_course_detail_appbar;
      // findChildViewById returns null when no view carries the id. Its generic result is cast to
      // the variable's type at assignment, so a view of another class throws ClassCastException
      // instead of reaching the null check.
      AppBarLayout abMathCourseDetailAppbar = ViewBindings.findChildViewById(rootView, id);
      if (abMathCourseDetailAppbar == null) {
        break missingId;
      }

      id = R.id.cl_math_course_detail_coordinator;
      CoordinatorLayout clMathCourseDetailCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (clMathCourseDetailCoordinator == null) {
        break missingId;
      }

      id = R.id.ctl_math_course_item_collapseToolbarLayout;
      CollapsingToolbarLayout ctlMathCourseItemCollapseToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctlMathCourseItemCollapseToolbarLayout == null) {
        break missingId;
      }

      // The root doubles as the container field. This cast throws ClassCastException if the layout
      // root is not a FrameLayout, and it runs after the first three lookups, so a miss among
      // those three is reported first.
      FrameLayout flMathCourseDetailContainer = (FrameLayout) rootView;

      id = R.id.hav_math_course_item_image;
      HeadAnimImage havMathCourseItemImage = ViewBindings.findChildViewById(rootView, id);
      if (havMathCourseItemImage == null) {
        break missingId;
      }

      id = R.id.integralItemView;
      IntegralItemView integralItemView = ViewBindings.findChildViewById(rootView, id);
      if (integralItemView == null) {
        break missingId;
      }

      id = R.id.ll_math_course_item_introduction;
      LinearLayout llMathCourseItemIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (llMathCourseItemIntroduction == null) {
        break missingId;
      }

      id = R.id.mbv_math_course_detail_bottomview;
      MathBottomView mbvMathCourseDetailBottomview = ViewBindings.findChildViewById(rootView, id);
      if (mbvMathCourseDetailBottomview == null) {
        break missingId;
      }

      id = R.id.mi_math_course_detail_indicator;
      MagicIndicator miMathCourseDetailIndicator = ViewBindings.findChildViewById(rootView, id);
      if (miMathCourseDetailIndicator == null) {
        break missingId;
      }

      id = R.id.rl_math_course_detail_indicator_container;
      RelativeLayout rlMathCourseDetailIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMathCourseDetailIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.rl_math_course_item_introduction;
      LinearLayout rlMathCourseItemIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (rlMathCourseItemIntroduction == null) {
        break missingId;
      }

      id = R.id.tb_math_course_item_titlebar;
      BaseToolBar tbMathCourseItemTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (tbMathCourseItemTitlebar == null) {
        break missingId;
      }

      id = R.id.tb_math_course_item_toolbar;
      Toolbar tbMathCourseItemToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbMathCourseItemToolbar == null) {
        break missingId;
      }

      id = R.id.tv_math_course_item_introduction;
      TextView tvMathCourseItemIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvMathCourseItemIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_math_course_item_subtitle;
      TextView tvMathCourseItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMathCourseItemSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_math_course_item_title;
      TextView tvMathCourseItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMathCourseItemTitle == null) {
        break missingId;
      }

      id = R.id.vp_math_course_detail_viewpager;
      LazyViewPager vpMathCourseDetailViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpMathCourseDetailViewpager == null) {
        break missingId;
      }

      id = R.id.vp_math_course_item_course_viewpager;
      MathCourseViewPager vpMathCourseItemCourseViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpMathCourseItemCourseViewpager == null) {
        break missingId;
      }

      // The root is cast again for the private rootView parameter and ends up in the same object
      // held by flMathCourseDetailContainer.
      return new MathCourseDetailActivityBinding((FrameLayout) rootView, abMathCourseDetailAppbar,
          clMathCourseDetailCoordinator, ctlMathCourseItemCollapseToolbarLayout,
          flMathCourseDetailContainer, havMathCourseItemImage, integralItemView,
          llMathCourseItemIntroduction, mbvMathCourseDetailBottomview, miMathCourseDetailIndicator,
          rlMathCourseDetailIndicatorContainer, rlMathCourseItemIntroduction,
          tbMathCourseItemTitlebar, tbMathCourseItemToolbar, tvMathCourseItemIntroduction,
          tvMathCourseItemSubtitle, tvMathCourseItemTitle, vpMathCourseDetailViewpager,
          vpMathCourseItemCourseViewpager);
    }
    // Example: if every lookup through integralItemView succeeds but
    // ll_math_course_item_introduction is absent, id still holds that id. getResourceName turns it
    // into its package:id/entry name for the message, and the eleven later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate overloads need not
    // declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

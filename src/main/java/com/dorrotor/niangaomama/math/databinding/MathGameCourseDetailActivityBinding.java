/*
 * Binds the math_game_course_detail_activity layout, whose root is a FrameLayout, to twenty-two
 * typed view fields. inflate builds the tree from that layout and hands the root to bind. bind
 * finds twenty-one required descendants by id in a fixed order and takes the remaining one,
 * flMathCourseDetailContainer, from the root itself. The private constructor is reached only after
 * every lookup has returned non-null; the first absent id instead ends bind with a
 * NullPointerException naming that id. The object keeps no state beyond these final references.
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
import com.dorrotor.base_lib.widget.inputcomment.InputCommentView;
import com.dorrotor.base_lib.widget.toolbar.BaseToolBar;
import com.dorrotor.base_lib.widget.viewpager.coursevp.MathCourseViewPager;
import com.dorrotor.base_lib.widget.viewpager.lazy.LazyViewPager;
import com.dorrotor.niangaomama.math.widget.mathbottomview.MathBottomView;
import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MathGameCourseDetailActivityBinding implements ViewBinding {
  /**
   * Same object as flMathCourseDetailContainer, since both come from casting the view passed to
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout abMathCourseDetailAppbar;

  @NonNull
  public final CoordinatorLayout clMathCourseDetailCoordinator;

  @NonNull
  public final CollapsingToolbarLayout ctlMathCourseItemCollapseToolbarLayout;

  @NonNull
  public final FrameLayout flBottomContainer;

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
  public final RelativeLayout rlBottomOtherStatusContainer;

  @NonNull
  public final RelativeLayout rlMathCourseDetailIndicatorContainer;

  /**
   * Typed LinearLayout like llMathCourseItemIntroduction, but bound under its own id,
   * rl_math_course_item_introduction.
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
  public final InputCommentView viewInputView;

  /**
   * Typed as plain View, so any view class placed at view_input_view_whitebg satisfies the lookup
   * in bind.
   */
  @NonNull
  public final View viewInputViewWhitebg;

  @NonNull
  public final LazyViewPager vpMathCourseDetailViewpager;

  @NonNull
  public final MathCourseViewPager vpMathCourseItemCourseViewpager;

  /**
   * Private, so instances come only from bind, which calls this only after all of its lookups
   * succeed.
   */
  private MathGameCourseDetailActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout abMathCourseDetailAppbar,
      @NonNull CoordinatorLayout clMathCourseDetailCoordinator,
      @NonNull CollapsingToolbarLayout ctlMathCourseItemCollapseToolbarLayout,
      @NonNull FrameLayout flBottomContainer, @NonNull FrameLayout flMathCourseDetailContainer,
      @NonNull HeadAnimImage havMathCourseItemImage, @NonNull IntegralItemView integralItemView,
      @NonNull LinearLayout llMathCourseItemIntroduction,
      @NonNull MathBottomView mbvMathCourseDetailBottomview,
      @NonNull MagicIndicator miMathCourseDetailIndicator,
      @NonNull RelativeLayout rlBottomOtherStatusContainer,
      @NonNull RelativeLayout rlMathCourseDetailIndicatorContainer,
      @NonNull LinearLayout rlMathCourseItemIntroduction,
      @NonNull BaseToolBar tbMathCourseItemTitlebar, @NonNull Toolbar tbMathCourseItemToolbar,
      @NonNull TextView tvMathCourseItemIntroduction, @NonNull TextView tvMathCourseItemSubtitle,
      @NonNull TextView tvMathCourseItemTitle, @NonNull InputCommentView viewInputView,
      @NonNull View viewInputViewWhitebg, @NonNull LazyViewPager vpMathCourseDetailViewpager,
      @NonNull MathCourseViewPager vpMathCourseItemCourseViewpager) {
    this.rootView = rootView;
    this.abMathCourseDetailAppbar = abMathCourseDetailAppbar;
    this.clMathCourseDetailCoordinator = clMathCourseDetailCoordinator;
    this.ctlMathCourseItemCollapseToolbarLayout = ctlMathCourseItemCollapseToolbarLayout;
    this.flBottomContainer = flBottomContainer;
    this.flMathCourseDetailContainer = flMathCourseDetailContainer;
    this.havMathCourseItemImage = havMathCourseItemImage;
    this.integralItemView = integralItemView;
    this.llMathCourseItemIntroduction = llMathCourseItemIntroduction;
    this.mbvMathCourseDetailBottomview = mbvMathCourseDetailBottomview;
    this.miMathCourseDetailIndicator = miMathCourseDetailIndicator;
    this.rlBottomOtherStatusContainer = rlBottomOtherStatusContainer;
    this.rlMathCourseDetailIndicatorContainer = rlMathCourseDetailIndicatorContainer;
    this.rlMathCourseItemIntroduction = rlMathCourseItemIntroduction;
    this.tbMathCourseItemTitlebar = tbMathCourseItemTitlebar;
    this.tbMathCourseItemToolbar = tbMathCourseItemToolbar;
    this.tvMathCourseItemIntroduction = tvMathCourseItemIntroduction;
    this.tvMathCourseItemSubtitle = tvMathCourseItemSubtitle;
    this.tvMathCourseItemTitle = tvMathCourseItemTitle;
    this.viewInputView = viewInputView;
    this.viewInputViewWhitebg = viewInputViewWhitebg;
    this.vpMathCourseDetailViewpager = vpMathCourseDetailViewpager;
    this.vpMathCourseItemCourseViewpager = vpMathCourseItemCourseViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MathGameCourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MathGameCourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it create layout params matching
    // parent without adding the view. addView below attaches only on request and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.math_game_course_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the freshly inflated root, so its lookups see the whole tree whether or not it
    // was attached.
    return bind(root);
  }

  /**
   * Fails fast: lookups run in declaration order and stop at the first null, so when several views
   * are absent only the first is reported. For example, with both the app bar and the title
   * missing, the message names ab_math_course_detail_appbar.
   */
  @NonNull
  public static MathGameCourseDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ab_math_course_detail_appbar;
      // findChildViewById searches the root's descendants, not the root itself, which is why the
      // root-level field is taken by cast. Its generic return type is inferred from the variable
      // it is assigned to, so a view with this id but an incompatible class throws
      // ClassCastException at the assignment rather than breaking out.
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

      id = R.id.fl_bottom_container;
      // A separate FrameLayout descendant, distinct from the root even though both are
      // FrameLayouts.
      FrameLayout flBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBottomContainer == null) {
        break missingId;
      }

      // The root doubles as this field, cast rather than searched for. Because the cast sits after
      // four lookups, a root that is not a FrameLayout throws ClassCastException only once those
      // four views were found; otherwise the exception names the first missing id instead.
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

      id = R.id.rl_bottom_other_status_container;
      RelativeLayout rlBottomOtherStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomOtherStatusContainer == null) {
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

      // The BaseToolBar here and the androidx Toolbar below are two distinct views under their own
      // ids, and both must be present.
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

      id = R.id.view_input_view;
      // None of these lookups is optional, so any layout variant lacking one of these ids makes
      // bind throw.
      InputCommentView viewInputView = ViewBindings.findChildViewById(rootView, id);
      if (viewInputView == null) {
        break missingId;
      }

      id = R.id.view_input_view_whitebg;
      View viewInputViewWhitebg = ViewBindings.findChildViewById(rootView, id);
      if (viewInputViewWhitebg == null) {
        break missingId;
      }

      id = R.id.vp_math_course_detail_viewpager;
      // Two pagers are bound, a LazyViewPager and a MathCourseViewPager, each under its own id,
      // and both must be found.
      LazyViewPager vpMathCourseDetailViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpMathCourseDetailViewpager == null) {
        break missingId;
      }

      id = R.id.vp_math_course_item_course_viewpager;
      // Last lookup; passing this check is the only path to the constructor below.
      MathCourseViewPager vpMathCourseItemCourseViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpMathCourseItemCourseViewpager == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field; both casts yield the object already held in
      // flMathCourseDetailContainer.
      return new MathGameCourseDetailActivityBinding((FrameLayout) rootView, abMathCourseDetailAppbar,
          clMathCourseDetailCoordinator, ctlMathCourseItemCollapseToolbarLayout, flBottomContainer,
          flMathCourseDetailContainer, havMathCourseItemImage, integralItemView,
          llMathCourseItemIntroduction, mbvMathCourseDetailBottomview, miMathCourseDetailIndicator,
          rlBottomOtherStatusContainer, rlMathCourseDetailIndicatorContainer,
          rlMathCourseItemIntroduction, tbMathCourseItemTitlebar, tbMathCourseItemToolbar,
          tvMathCourseItemIntroduction, tvMathCourseItemSubtitle, tvMathCourseItemTitle,
          viewInputView, viewInputViewWhitebg, vpMathCourseDetailViewpager,
          vpMathCourseItemCourseViewpager);
    }
    // Reached only through a break. id still holds the lookup that returned null, and
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, named access to the views of the learn_activity_ece_home layout, so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind, and bind
 * can also wrap a tree inflated elsewhere. bind resolves every required child id in a fixed order
 * and wraps the three included sub-layouts in their own binding objects. Only then does it call
 * the private constructor, so a binding is never built half-filled. When any id is absent it
 * throws a NullPointerException naming that id instead. The root must be a RelativeLayout, and
 * every field is final, holding the views found at bind time.
 */
package com.dorrotor.niangaomama.learn.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.dorrotor.base_lib.databinding.BaseWidgetEceHomeLockCourseShadowBinding;
import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView;
import com.dorrotor.base_lib.widget.viewpager.lazy.LazyViewPager;
import com.dorrotor.niangaomama.learn.index.helper.LearnHomeToolBar;
import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LearnActivityEceHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot. bind casts it to RelativeLayout,
   * so a root of any other type fails there with a ClassCastException before this field is ever
   * set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutLearnEceHome;

  /**
   * Not a view but the binding of an included layout, built by LearnSignGuideMainBinding.bind on
   * the view found under content_sign_guide. Reach that layout's views through this object.
   */
  @NonNull
  public final LearnSignGuideMainBinding contentSignGuide;

  @NonNull
  public final CoordinatorLayout coordinatorContentRootLearnEceHome;

  @NonNull
  public final ImageView guide1;

  /**
   * Unlike guide1, which is an ImageView, this is a RelativeLayout. Each declared type must match
   * the view in the layout, because the lookup in bind casts to it and a mismatch surfaces there
   * as a ClassCastException.
   */
  @NonNull
  public final RelativeLayout guide2;

  @NonNull
  public final MagicIndicator indicatorLearnEceHome;

  @NonNull
  public final CircleImageView ivAvatorLearnEceHome;

  @NonNull
  public final ImageView ivBirthdayTagLearnHome;

  @NonNull
  public final ImageView ivClockinIcon;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final ImageView ivInviteFamily;

  @NonNull
  public final ImageView ivNameTagLearnHome;

  @NonNull
  public final ImageView ivPhaseTagLearnHome;

  @NonNull
  public final LinearLayout llBirthdayContainerLearnHome;

  @NonNull
  public final LinearLayout llInviteFamilyLearnEceHome;

  @NonNull
  public final LinearLayout llLockCourseLearnEceHome;

  @NonNull
  public final LinearLayout llPhaseContainerLearnHome;

  @NonNull
  public final RelativeLayout llSignLearnEceHome;

  @NonNull
  public final FrameLayout llXufeiContainerLearnHome;

  @NonNull
  public final PlaceHolderView placeholder;

  @NonNull
  public final RelativeLayout rlGuideLearnHome;

  @NonNull
  public final RelativeLayout rlLearnEceHomeBottomContent;

  @NonNull
  public final LinearLayout rlLearnEceHomeBottomKefu;

  @NonNull
  public final LearnHomeToolBar toolBarLearnEceHome;

  @NonNull
  public final TextView tvBirthdayLearnEceHome;

  @NonNull
  public final TextView tvClockinDay;

  @NonNull
  public final TextView tvClockinType;

  @NonNull
  public final TextView tvDistDescLearnHome;

  @NonNull
  public final TextView tvGuide2;

  @NonNull
  public final TextView tvInviteFamily;

  @NonNull
  public final EmojiconTextView tvNameLearnEceHome;

  @NonNull
  public final TextView tvPhaseLearnEceHome;

  /**
   * This field and the next use the same binding class, but each wraps a separate included view
   * with its own id, so each exposes its own set of that sub-layout's views.
   */
  @NonNull
  public final BaseWidgetEceHomeLockCourseShadowBinding viewLockCourseLearnEceHome;

  @NonNull
  public final BaseWidgetEceHomeLockCourseShadowBinding viewLockCourseLearnEceHomeNew;

  @NonNull
  public final LazyViewPager vpLearnEceHome;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; the constructor
   * relies on bind never passing a null.
   */
  private LearnActivityEceHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayoutLearnEceHome,
      @NonNull LearnSignGuideMainBinding contentSignGuide,
      @NonNull CoordinatorLayout coordinatorContentRootLearnEceHome, @NonNull ImageView guide1,
      @NonNull RelativeLayout guide2, @NonNull MagicIndicator indicatorLearnEceHome,
      @NonNull CircleImageView ivAvatorLearnEceHome, @NonNull ImageView ivBirthdayTagLearnHome,
      @NonNull ImageView ivClockinIcon, @NonNull ImageView ivGuide2,
      @NonNull ImageView ivInviteFamily, @NonNull ImageView ivNameTagLearnHome,
      @NonNull ImageView ivPhaseTagLearnHome, @NonNull LinearLayout llBirthdayContainerLearnHome,
      @NonNull LinearLayout llInviteFamilyLearnEceHome,
      @NonNull LinearLayout llLockCourseLearnEceHome,
      @NonNull LinearLayout llPhaseContainerLearnHome, @NonNull RelativeLayout llSignLearnEceHome,
      @NonNull FrameLayout llXufeiContainerLearnHome, @NonNull PlaceHolderView placeholder,
      @NonNull RelativeLayout rlGuideLearnHome,
      @NonNull RelativeLayout rlLearnEceHomeBottomContent,
      @NonNull LinearLayout rlLearnEceHomeBottomKefu, @NonNull LearnHomeToolBar toolBarLearnEceHome,
      @NonNull TextView tvBirthdayLearnEceHome, @NonNull TextView tvClockinDay,
      @NonNull TextView tvClockinType, @NonNull TextView tvDistDescLearnHome,
      @NonNull TextView tvGuide2, @NonNull TextView tvInviteFamily,
      @NonNull EmojiconTextView tvNameLearnEceHome, @NonNull TextView tvPhaseLearnEceHome,
      @NonNull BaseWidgetEceHomeLockCourseShadowBinding viewLockCourseLearnEceHome,
      @NonNull BaseWidgetEceHomeLockCourseShadowBinding viewLockCourseLearnEceHomeNew,
      @NonNull LazyViewPager vpLearnEceHome) {
    // Plain assignments only. The three nested-binding fields hold binding objects rather than
    // views, and each one's getRoot gives the included view.
    this.rootView = rootView;
    this.appBarLayoutLearnEceHome = appBarLayoutLearnEceHome;
    this.contentSignGuide = contentSignGuide;
    this.coordinatorContentRootLearnEceHome = coordinatorContentRootLearnEceHome;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.indicatorLearnEceHome = indicatorLearnEceHome;
    this.ivAvatorLearnEceHome = ivAvatorLearnEceHome;
    this.ivBirthdayTagLearnHome = ivBirthdayTagLearnHome;
    this.ivClockinIcon = ivClockinIcon;
    this.ivGuide2 = ivGuide2;
    this.ivInviteFamily = ivInviteFamily;
    this.ivNameTagLearnHome = ivNameTagLearnHome;
    this.ivPhaseTagLearnHome = ivPhaseTagLearnHome;
    this.llBirthdayContainerLearnHome = llBirthdayContainerLearnHome;
    this.llInviteFamilyLearnEceHome = llInviteFamilyLearnEceHome;
    this.llLockCourseLearnEceHome = llLockCourseLearnEceHome;
    this.llPhaseContainerLearnHome = llPhaseContainerLearnHome;
    this.llSignLearnEceHome = llSignLearnEceHome;
    this.llXufeiContainerLearnHome = llXufeiContainerLearnHome;
    this.placeholder = placeholder;
    this.rlGuideLearnHome = rlGuideLearnHome;
    this.rlLearnEceHomeBottomContent = rlLearnEceHomeBottomContent;
    this.rlLearnEceHomeBottomKefu = rlLearnEceHomeBottomKefu;
    this.toolBarLearnEceHome = toolBarLearnEceHome;
    this.tvBirthdayLearnEceHome = tvBirthdayLearnEceHome;
    this.tvClockinDay = tvClockinDay;
    this.tvClockinType = tvClockinType;
    this.tvDistDescLearnHome = tvDistDescLearnHome;
    this.tvGuide2 = tvGuide2;
    this.tvInviteFamily = tvInviteFamily;
    this.tvNameLearnEceHome = tvNameLearnEceHome;
    this.tvPhaseLearnEceHome = tvPhaseLearnEceHome;
    this.viewLockCourseLearnEceHome = viewLockCourseLearnEceHome;
    this.viewLockCourseLearnEceHomeNew = viewLockCourseLearnEceHomeNew;
    this.vpLearnEceHome = vpLearnEceHome;
  }

  /**
   * Returns the exact root passed to bind, typed as RelativeLayout so callers need no cast,
   * whereas the ViewBinding contract only promises a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a tree with no parent: it delegates with parent null and attachToParent
   * false, so the root's layout params from the XML get no parent to be resolved against.
   */
  @NonNull
  public static LearnActivityEceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since the code calls
   * parent.addView on it directly. With false, parent may be null and is used only during
   * inflation.
   */
  @NonNull
  public static LearnActivityEceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here (third argument false), so the returned View is the layout
    // root itself, not the parent. The parent, if given, only supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.learn_activity_ece_home, parent, false);
    // Attaching by hand afterwards keeps root pointing at the layout root, which is what bind and
    // its RelativeLayout cast need.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching is harmless, because the lookups search only below root.
    return bind(root);
  }

  /**
   * Can wrap any view tree shaped like this layout, not just one from inflate. It either returns a
   * fully populated binding or throws; it never returns null.
   */
  @NonNull
  public static LearnActivityEceHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The success path returns from inside this labeled block, so the throw after it runs only
    // when a break has left id set to the missing view's id.
    missingId: {
      id = R.id.appBarLayout_learn_ece_home;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // the result is cast to the variable's type. A view with this id but a different class
      // raises a ClassCastException here.
      AppBarLayout appBarLayoutLearnEceHome = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutLearnEceHome == null) {
        break missingId;
      }

      id = R.id.content_sign_guide;
      // Looked up as a plain View because it is the root of an included layout; the next step
      // wraps it.
      View contentSignGuide = ViewBindings.findChildViewById(rootView, id);
      if (contentSignGuide == null) {
        break missingId;
      }
      // Bound immediately, before the later lookups, so that included layout's own views are
      // resolved as part of this same call.
      LearnSignGuideMainBinding binding_contentSignGuide = LearnSignGuideMainBinding.bind(contentSignGuide);

      id = R.id.coordinator_content_root_learn_ece_home;
      CoordinatorLayout coordinatorContentRootLearnEceHome = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorContentRootLearnEceHome == null) {
        break missingId;
      }

      // Order decides which id is reported. If the app bar, sign guide and coordinator are found
      // but guide1 and guide2 are both missing, the break happens here with id holding guide1, and
      // guide2 is never checked.
      id = R.id.guide1;
      ImageView guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      RelativeLayout guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.indicator_learn_ece_home;
      MagicIndicator indicatorLearnEceHome = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLearnEceHome == null) {
        break missingId;
      }

      id = R.id.iv_avator_learn_ece_home;
      CircleImageView ivAvatorLearnEceHome = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatorLearnEceHome == null) {
        break missingId;
      }

      id = R.id.iv_birthday_tag_learn_home;
      ImageView ivBirthdayTagLearnHome = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayTagLearnHome == null) {
        break missingId;
      }

      id = R.id.iv_clockin_icon;
      ImageView ivClockinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivClockinIcon == null) {
        break missingId;
      }

      id = R.id.iv_guide2;
      ImageView ivGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide2 == null) {
        break missingId;
      }

      id = R.id.iv_invite_family;
      ImageView ivInviteFamily = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteFamily == null) {
        break missingId;
      }

      id = R.id.iv_name_tag_learn_home;
      ImageView ivNameTagLearnHome = ViewBindings.findChildViewById(rootView, id);
      if (ivNameTagLearnHome == null) {
        break missingId;
      }

      id = R.id.iv_phase_tag_learn_home;
      ImageView ivPhaseTagLearnHome = ViewBindings.findChildViewById(rootView, id);
      if (ivPhaseTagLearnHome == null) {
        break missingId;
      }

      id = R.id.ll_birthday_container_learn_home;
      LinearLayout llBirthdayContainerLearnHome = ViewBindings.findChildViewById(rootView, id);
      if (llBirthdayContainerLearnHome == null) {
        break missingId;
      }

      id = R.id.ll_invite_family_learn_ece_home;
      LinearLayout llInviteFamilyLearnEceHome = ViewBindings.findChildViewById(rootView, id);
      if (llInviteFamilyLearnEceHome == null) {
        break missingId;
      }

      id = R.id.ll_lock_course_learn_ece_home;
      LinearLayout llLockCourseLearnEceHome = ViewBindings.findChildViewById(rootView, id);
      if (llLockCourseLearnEceHome == null) {
        break missingId;
      }

      id = R.id.ll_phase_container_learn_home;
      LinearLayout llPhaseContainerLearnHome = ViewBindings.findChildViewById(rootView, id);
      if (llPhaseContainerLearnHome == null) {
        break missingId;
      }

      id = R.id.ll_sign_learn_ece_home;
      RelativeLayout llSignLearnEceHome = ViewBindings.findChildViewById(rootView, id);
      if (llSignLearnEceHome == null) {
        break missingId;
      }

      id = R.id.ll_xufei_container_learn_home;
      FrameLayout llXufeiContainerLearnHome = ViewBindings.findChildViewById(rootView, id);
      if (llXufeiContainerLearnHome == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceHolderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.rl_guide_learn_home;
      RelativeLayout rlGuideLearnHome = ViewBindings.findChildViewById(rootView, id);
      if (rlGuideLearnHome == null) {
        break missingId;
      }

      id = R.id.rl_learn_ece_home_bottom_content;
      RelativeLayout rlLearnEceHomeBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (rlLearnEceHomeBottomContent == null) {
        break missingId;
      }

      id = R.id.rl_learn_ece_home_bottom_kefu;
      LinearLayout rlLearnEceHomeBottomKefu = ViewBindings.findChildViewById(rootView, id);
      if (rlLearnEceHomeBottomKefu == null) {
        break missingId;
      }

      id = R.id.toolBar_learn_ece_home;
      LearnHomeToolBar toolBarLearnEceHome = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLearnEceHome == null) {
        break missingId;
      }

      id = R.id.tv_birthday_learn_ece_home;
      TextView tvBirthdayLearnEceHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayLearnEceHome == null) {
        break missingId;
      }

      id = R.id.tv_clockin_day;
      TextView tvClockinDay = ViewBindings.findChildViewById(rootView, id);
      if (tvClockinDay == null) {
        break missingId;
      }

      id = R.id.tv_clockin_type;
      TextView tvClockinType = ViewBindings.findChildViewById(rootView, id);
      if (tvClockinType == null) {
        break missingId;
      }

      id = R.id.tv_dist_desc_learn_home;
      TextView tvDistDescLearnHome = ViewBindings.findChildViewById(rootView, id);
      if (tvDistDescLearnHome == null) {
        break missingId;
      }

      id = R.id.tv_guide2;
      TextView tvGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide2 == null) {
        break missingId;
      }

      id = R.id.tv_invite_family;
      TextView tvInviteFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFamily == null) {
        break missingId;
      }

      id = R.id.tv_name_learn_ece_home;
      EmojiconTextView tvNameLearnEceHome = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLearnEceHome == null) {
        break missingId;
      }

      id = R.id.tv_phase_learn_ece_home;
      TextView tvPhaseLearnEceHome = ViewBindings.findChildViewById(rootView, id);
      if (tvPhaseLearnEceHome == null) {
        break missingId;
      }

      id = R.id.view_lock_course_learn_ece_home;
      View viewLockCourseLearnEceHome = ViewBindings.findChildViewById(rootView, id);
      if (viewLockCourseLearnEceHome == null) {
        break missingId;
      }
      // Same pattern as the sign guide: the included view is wrapped in its own binding. The _new
      // include looked up next gets a separate instance of the same binding class.
      BaseWidgetEceHomeLockCourseShadowBinding binding_viewLockCourseLearnEceHome = BaseWidgetEceHomeLockCourseShadowBinding.bind(viewLockCourseLearnEceHome);

      id = R.id.view_lock_course_learn_ece_home_new;
      View viewLockCourseLearnEceHomeNew = ViewBindings.findChildViewById(rootView, id);
      if (viewLockCourseLearnEceHomeNew == null) {
        break missingId;
      }
      BaseWidgetEceHomeLockCourseShadowBinding binding_viewLockCourseLearnEceHomeNew = BaseWidgetEceHomeLockCourseShadowBinding.bind(viewLockCourseLearnEceHomeNew);

      // Last lookup; reaching the return below means every required id was found.
      id = R.id.vp_learn_ece_home;
      LazyViewPager vpLearnEceHome = ViewBindings.findChildViewById(rootView, id);
      if (vpLearnEceHome == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a RelativeLayout throws a
      // ClassCastException only after every child lookup has succeeded.
      return new LearnActivityEceHomeBinding((RelativeLayout) rootView, appBarLayoutLearnEceHome,
          binding_contentSignGuide, coordinatorContentRootLearnEceHome, guide1, guide2,
          indicatorLearnEceHome, ivAvatorLearnEceHome, ivBirthdayTagLearnHome, ivClockinIcon,
          ivGuide2, ivInviteFamily, ivNameTagLearnHome, ivPhaseTagLearnHome,
          llBirthdayContainerLearnHome, llInviteFamilyLearnEceHome, llLockCourseLearnEceHome,
          llPhaseContainerLearnHome, llSignLearnEceHome, llXufeiContainerLearnHome, placeholder,
          rlGuideLearnHome, rlLearnEceHomeBottomContent, rlLearnEceHomeBottomKefu,
          toolBarLearnEceHome, tvBirthdayLearnEceHome, tvClockinDay, tvClockinType,
          tvDistDescLearnHome, tvGuide2, tvInviteFamily, tvNameLearnEceHome, tvPhaseLearnEceHome,
          binding_viewLockCourseLearnEceHome, binding_viewLockCourseLearnEceHomeNew, vpLearnEceHome);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. It is computed only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind declare nothing. For example, a missing guide1 yields a
    // message ending in id/guide1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

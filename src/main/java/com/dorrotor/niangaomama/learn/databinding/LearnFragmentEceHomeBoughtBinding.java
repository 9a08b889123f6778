/*
 * Wraps the learn_fragment_ece_home_bought layout in one object whose public final fields hold
 * typed references to twenty-six child views and one nested LearnSignGuideMainBinding. Both
 * inflate overloads create the view tree and pass its root to bind. Only bind builds instances: it
 * looks up each required ID under that root in a fixed order and throws on the first one it cannot
 * find. The root must be a RelativeLayout, and getRoot hands it back so a fragment can return it
 * as its content view.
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
import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView;
import com.dorrotor.base_lib.widget.viewpager.lazy.LazyViewPager;
import com.dorrotor.niangaomama.learn.index.helper.LearnHomeToolBar;
import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds no state beyond the references set once by the private constructor, so a binding stays
 * tied to the one view tree it was built from.
 */
public final class LearnFragmentEceHomeBoughtBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the narrower
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutLearnEceHome;

  /**
   * Holds a nested binding rather than a View, so callers reach the included layout's children
   * through this object's own fields.
   */
  @NonNull
  public final LearnSignGuideMainBinding contentSignGuide;

  @NonNull
  public final CoordinatorLayout coordinatorContentRootLearnEceHome;

  @NonNull
  public final ImageView guide1;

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
  public final ImageView ivNameTagLearnHome;

  @NonNull
  public final ImageView ivPhaseTagLearnHome;

  @NonNull
  public final LinearLayout llBirthdayContainerLearnHome;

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
  public final EmojiconTextView tvNameLearnEceHome;

  @NonNull
  public final TextView tvPhaseLearnEceHome;

  @NonNull
  public final LazyViewPager vpLearnEceHome;

  /**
   * Private, so bind is the only way in, and bind passes a reference only after a null check; a
   * built binding therefore never holds a null field.
   */
  private LearnFragmentEceHomeBoughtBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayoutLearnEceHome, @NonNull LearnSignGuideMainBinding contentSignGuide,
      @NonNull CoordinatorLayout coordinatorContentRootLearnEceHome, @NonNull ImageView guide1,
      @NonNull RelativeLayout guide2, @NonNull MagicIndicator indicatorLearnEceHome,
      @NonNull CircleImageView ivAvatorLearnEceHome, @NonNull ImageView ivBirthdayTagLearnHome,
      @NonNull ImageView ivClockinIcon, @NonNull ImageView ivGuide2,
      @NonNull ImageView ivNameTagLearnHome, @NonNull ImageView ivPhaseTagLearnHome,
      @NonNull LinearLayout llBirthdayContainerLearnHome,
      @NonNull LinearLayout llPhaseContainerLearnHome, @NonNull RelativeLayout llSignLearnEceHome,
      @NonNull FrameLayout llXufeiContainerLearnHome, @NonNull PlaceHolderView placeholder,
      @NonNull RelativeLayout rlGuideLearnHome, @NonNull LearnHomeToolBar toolBarLearnEceHome,
      @NonNull TextView tvBirthdayLearnEceHome, @NonNull TextView tvClockinDay,
      @NonNull TextView tvClockinType, @NonNull TextView tvDistDescLearnHome,
      @NonNull TextView tvGuide2, @NonNull EmojiconTextView tvNameLearnEceHome,
      @NonNull TextView tvPhaseLearnEceHome, @NonNull LazyViewPager vpLearnEceHome) {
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
    this.ivNameTagLearnHome = ivNameTagLearnHome;
    this.ivPhaseTagLearnHome = ivPhaseTagLearnHome;
    this.llBirthdayContainerLearnHome = llBirthdayContainerLearnHome;
    this.llPhaseContainerLearnHome = llPhaseContainerLearnHome;
    this.llSignLearnEceHome = llSignLearnEceHome;
    this.llXufeiContainerLearnHome = llXufeiContainerLearnHome;
    this.placeholder = placeholder;
    this.rlGuideLearnHome = rlGuideLearnHome;
    this.toolBarLearnEceHome = toolBarLearnEceHome;
    this.tvBirthdayLearnEceHome = tvBirthdayLearnEceHome;
    this.tvClockinDay = tvClockinDay;
    this.tvClockinType = tvClockinType;
    this.tvDistDescLearnHome = tvDistDescLearnHome;
    this.tvGuide2 = tvGuide2;
    this.tvNameLearnEceHome = tvNameLearnEceHome;
    this.tvPhaseLearnEceHome = tvPhaseLearnEceHome;
    this.vpLearnEceHome = vpLearnEceHome;
  }

  /**
   * Overrides ViewBinding.getRoot with a covariant RelativeLayout return, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add it to the hierarchy.
   */
  @NonNull
  public static LearnFragmentEceHomeBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly.
   */
  @NonNull
  public static LearnFragmentEceHomeBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that root is the layout's own top view rather
    // than the parent; the optional attach happens on the next lines instead.
    View root = inflater.inflate(R.layout.learn_fragment_ece_home_bought, parent, false);
    // Adding the view by hand keeps the returned binding rooted at the inflated view whether or
    // not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and throws a NullPointerException naming the first
   * missing ID rather than returning a partial binding.
   */
  @NonNull
  public static LearnFragmentEceHomeBoughtBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID whose lookup failed,
    // which the error message then reports.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control can
    // reach the throw below only through a break.
    missingId: {
      id = R.id.appBarLayout_learn_ece_home;
      // ViewBindings.findChildViewById searches rootView's children and their subtrees, not
      // rootView itself, and returns null when nothing matches.
      AppBarLayout appBarLayoutLearnEceHome = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutLearnEceHome == null) {
        break missingId;
      }

      id = R.id.content_sign_guide;
      // Fetched as a plain View because it is the root of an included layout that its own binding
      // class wraps.
      View contentSignGuide = ViewBindings.findChildViewById(rootView, id);
      if (contentSignGuide == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside the nested bind surfaces before
      // the later IDs are checked.
      LearnSignGuideMainBinding binding_contentSignGuide = LearnSignGuideMainBinding.bind(contentSignGuide);

      // The order of these checks decides which ID is reported: if guide1 and placeholder are both
      // absent, the break happens with id equal to R.id.guide1, so the message names guide1 and
      // placeholder is never looked up.
      id = R.id.coordinator_content_root_learn_ece_home;
      CoordinatorLayout coordinatorContentRootLearnEceHome = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorContentRootLearnEceHome == null) {
        break missingId;
      }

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

      // Uses the plain ID placeholder; findChildViewById returns the first match it reaches, so
      // another child with the same ID would make the result depend on where it sits in the tree.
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

      // This is the last check; reaching the return below means every required view was found.
      id = R.id.vp_learn_ece_home;
      LazyViewPager vpLearnEceHome = ViewBindings.findChildViewById(rootView, id);
      if (vpLearnEceHome == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, which
      // happens before the constructor runs.
      return new LearnFragmentEceHomeBoughtBinding((RelativeLayout) rootView,
          appBarLayoutLearnEceHome, binding_contentSignGuide, coordinatorContentRootLearnEceHome,
          guide1, guide2, indicatorLearnEceHome, ivAvatorLearnEceHome, ivBirthdayTagLearnHome,
          ivClockinIcon, ivGuide2, ivNameTagLearnHome, ivPhaseTagLearnHome,
          llBirthdayContainerLearnHome, llPhaseContainerLearnHome, llSignLearnEceHome,
          llXufeiContainerLearnHome, placeholder, rlGuideLearnHome, toolBarLearnEceHome,
          tvBirthdayLearnEceHome, tvClockinDay, tvClockinType, tvDistDescLearnHome, tvGuide2,
          tvNameLearnEceHome, tvPhaseLearnEceHome, vpLearnEceHome);
    }
    // Converts the numeric ID into its full resource name so the message reads as a package, type
    // and entry name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to signal a missing required view; the message is the fixed
    // prefix joined with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

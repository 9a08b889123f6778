/*
 * Binds the audio playing screen's layout to typed fields, so callers reach each child view
 * without doing their own lookups. Callers either call inflate, which builds the view tree from
 * the layout resource and hands it to bind, or call bind directly on a tree they already hold.
 * bind resolves every child by ID in a fixed order and wraps the play and speed entries in their
 * own binding types. It builds the object through the private constructor only when all lookups
 * succeed, and otherwise throws naming the first missing ID. All fields are final, so a binding
 * keeps pointing at the tree it was bound to.
 */
package com.dorrotor.lib.audioplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrotor.base_lib.widget.inputcomment.InputCommentView;
import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds one final reference per looked-up child plus the root; instances come only from bind,
 * because the constructor is private.
 */
public final class NgmmPlayerAudioPlayingActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; it is not a public field and is reached through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardCover;

  @NonNull
  public final ImageView contentActivityAudioPlayingCover;

  @NonNull
  public final ImageView contentActivityAudioPlayingCoverBgRender;

  @NonNull
  public final FrameLayout contentActivityAudioPlayingCoverContainer;

  @NonNull
  public final TextView contentActivityAudioPlayingDurationTime;

  @NonNull
  public final TextView contentActivityAudioPlayingInfo;

  @NonNull
  public final ImageView contentActivityAudioPlayingList;

  @NonNull
  public final ImageView contentActivityAudioPlayingMask;

  @NonNull
  public final ImageView contentActivityAudioPlayingOperateNext;

  /**
   * Holds a nested binding built from the play entry's view rather than the view itself, so
   * callers go through that binding type; the speed entry below works the same way.
   */
  @NonNull
  public final NgmmPlayerAudioPlayButtonBinding contentActivityAudioPlayingOperatePlay;

  @NonNull
  public final ImageView contentActivityAudioPlayingOperatePrevious;

  @NonNull
  public final NgmmPlayerAudioSpeedViewBinding contentActivityAudioPlayingOperateSpeed;

  @NonNull
  public final TextView contentActivityAudioPlayingPlayingTime;

  @NonNull
  public final RelativeLayout contentActivityAudioPlayingTitle;

  @NonNull
  public final SeekBar contentAudioPlayingControlProgress;

  @NonNull
  public final LinearLayout contentLinearlayout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivContentActivityAudioPlayingFreeShare;

  @NonNull
  public final ImageView ivTitleBarBack;

  @NonNull
  public final ImageView ivTitleBarShare;

  @NonNull
  public final LottieAnimationView lavContentActivityAudioPlayingAnimClick;

  @NonNull
  public final LottieAnimationView lavContentActivityAudioPlayingAnimDump;

  @NonNull
  public final LinearLayout llContentActivityAudioPlayingAnim;

  @NonNull
  public final LinearLayout llDrawer;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlPeriods;

  @NonNull
  public final TextView tvPeriods;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final InputCommentView viewInputView;

  @NonNull
  public final ViewPager vp;

  /**
   * Private so that every instance has passed the null checks in bind; the constructor itself
   * checks nothing.
   */
  private NgmmPlayerAudioPlayingActivityBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardCover, @NonNull ImageView contentActivityAudioPlayingCover,
      @NonNull ImageView contentActivityAudioPlayingCoverBgRender,
      @NonNull FrameLayout contentActivityAudioPlayingCoverContainer,
      @NonNull TextView contentActivityAudioPlayingDurationTime,
      @NonNull TextView contentActivityAudioPlayingInfo,
      @NonNull ImageView contentActivityAudioPlayingList,
      @NonNull ImageView contentActivityAudioPlayingMask,
      @NonNull ImageView contentActivityAudioPlayingOperateNext,
      @NonNull NgmmPlayerAudioPlayButtonBinding contentActivityAudioPlayingOperatePlay,
      @NonNull ImageView contentActivityAudioPlayingOperatePrevious,
      @NonNull NgmmPlayerAudioSpeedViewBinding contentActivityAudioPlayingOperateSpeed,
      @NonNull TextView contentActivityAudioPlayingPlayingTime,
      @NonNull RelativeLayout contentActivityAudioPlayingTitle,
      @NonNull SeekBar contentAudioPlayingControlProgress,
      @NonNull LinearLayout contentLinearlayout, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBanner,
      @NonNull ImageView ivContentActivityAudioPlayingFreeShare, @NonNull ImageView ivTitleBarBack,
      @NonNull ImageView ivTitleBarShare,
      @NonNull LottieAnimationView lavContentActivityAudioPlayingAnimClick,
      @NonNull LottieAnimationView lavContentActivityAudioPlayingAnimDump,
      @NonNull LinearLayout llContentActivityAudioPlayingAnim, @NonNull LinearLayout llDrawer,
      @NonNull LinearLayout main, @NonNull RelativeLayout rlPeriods, @NonNull TextView tvPeriods,
      @NonNull TextView tvTitle, @NonNull InputCommentView viewInputView, @NonNull ViewPager vp) {
    // Plain assignments only; the @NonNull annotations document that bind never passes null, but
    // nothing here enforces it.
    this.rootView = rootView;
    this.cardCover = cardCover;
    this.contentActivityAudioPlayingCover = contentActivityAudioPlayingCover;
    this.contentActivityAudioPlayingCoverBgRender = contentActivityAudioPlayingCoverBgRender;
    this.contentActivityAudioPlayingCoverContainer = contentActivityAudioPlayingCoverContainer;
    this.contentActivityAudioPlayingDurationTime = contentActivityAudioPlayingDurationTime;
    this.contentActivityAudioPlayingInfo = contentActivityAudioPlayingInfo;
    this.contentActivityAudioPlayingList = contentActivityAudioPlayingList;
    this.contentActivityAudioPlayingMask = contentActivityAudioPlayingMask;
    this.contentActivityAudioPlayingOperateNext = contentActivityAudioPlayingOperateNext;
    this.contentActivityAudioPlayingOperatePlay = contentActivityAudioPlayingOperatePlay;
    this.contentActivityAudioPlayingOperatePrevious = contentActivityAudioPlayingOperatePrevious;
    this.contentActivityAudioPlayingOperateSpeed = contentActivityAudioPlayingOperateSpeed;
    this.contentActivityAudioPlayingPlayingTime = contentActivityAudioPlayingPlayingTime;
    this.contentActivityAudioPlayingTitle = contentActivityAudioPlayingTitle;
    this.contentAudioPlayingControlProgress = contentAudioPlayingControlProgress;
    this.contentLinearlayout = contentLinearlayout;
    this.indicator = indicator;
    this.ivArrow = ivArrow;
    this.ivBanner = ivBanner;
    this.ivContentActivityAudioPlayingFreeShare = ivContentActivityAudioPlayingFreeShare;
    this.ivTitleBarBack = ivTitleBarBack;
    this.ivTitleBarShare = ivTitleBarShare;
    this.lavContentActivityAudioPlayingAnimClick = lavContentActivityAudioPlayingAnimClick;
    this.lavContentActivityAudioPlayingAnimDump = lavContentActivityAudioPlayingAnimDump;
    this.llContentActivityAudioPlayingAnim = llContentActivityAudioPlayingAnim;
    this.llDrawer = llDrawer;
    this.main = main;
    this.rlPeriods = rlPeriods;
    this.tvPeriods = tvPeriods;
    this.tvTitle = tvTitle;
    this.viewInputView = viewInputView;
    this.vp = vp;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout and returns the same object bind received,
   * which is the top of the bound tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params for, so the layout root's
   * own layout attributes are not applied, and nothing is attached.
   */
  @NonNull
  public static NgmmPlayerAudioPlayingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view; a null parent then fails with a NullPointerException before any binding happens.
   */
  @NonNull
  public static NgmmPlayerAudioPlayingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than parent, while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.ngmm_player_audio_playing_activity, parent, false);
    // Attaching by hand after inflation keeps root pointing at the new view, which is the argument
    // bind needs; inflating with attachToRoot true would have returned parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the exception from bind, after the view may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that has the expected IDs, whether it was inflated here or not. The root
   * must be a FrameLayout, but that cast runs only after all lookups succeed, so a root of another
   * type fails with ClassCastException even when every child exists.
   */
  @NonNull
  public static NgmmPlayerAudioPlayingActivityBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its ID, which is then reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on break it holds exactly the ID that failed.
      // Because lookups run in this fixed order, if both card_cover and vp were absent, the
      // message would name card_cover alone.
      id = R.id.card_cover;
      // findChildViewById searches the root's descendants, not the root itself, and returns a
      // generic type. A view that has this ID but a different class therefore fails with
      // ClassCastException at this assignment instead of yielding null.
      CardView cardCover = ViewBindings.findChildViewById(rootView, id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.content_activity_audio_playing_cover;
      ImageView contentActivityAudioPlayingCover = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityAudioPlayingCover == null) {
        break missingId;
      }

      id = R.id.content_activity_audio_playing_cover_bg_render;
      ImageView contentActivityAudioPlayingCoverBgRender = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityAudioPlayingCoverBgRender == null) {
        break missingId;
      }

      id = R.id.content_activity_audio_playing_cover_container;
      FrameLayout contentActivityAudioPlayingCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityAudioPlayingCoverContainer == null) {
        break missingId;
      }

      id = R.id.content_activity_audio_playing_duration_time;
      TextView contentActivityAudioPlayingDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityAudioPlayingDurationTime == null) {
        break missingId;
      }

      id = R.id.content_activity_audio_playing_info;
      TextView contentActivityAudioPlayingInfo = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityAudioPlayingInfo == null) {
        break missingId;
      }

      id = R.id.content_activity_audio_playing_list;
      ImageView contentActivityAudioPlayingList = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityAudioPlayingList == null) {
        break missingId;
      }

      id = R.id.content_activity_audio_playing_mask;
      ImageView contentActivityAudioPlayingMask = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityAudioPlayingMask == null) {
        break missingId;
      }

      id = R.id.content_activity_audio_playing_operate_next;
      ImageView contentActivityAudioPlayingOperateNext = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityAudioPlayingOperateNext == null) {
        break missingId;
      }

      id = R.id.content_activity_audio_playing_operate_play;
      // The play entry is fetched as a plain View because only its binding type is stored; a null
      // still breaks out like any other child.
      View contentActivityAudioPlayingOperatePlay = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityAudioPlayingOperatePlay == null) {
        break missingId;
      }
      // Delegates to the nested binding type's bind; any exception that call throws is not caught
      // here and leaves this method as it is.
      NgmmPlayerAudioPlayButtonBinding binding_contentActivityAudioPlayingOperatePlay = NgmmPlayerAudioPlayButtonBinding.bind(contentActivityAudioPlayingOperatePlay);

      id = R.id.content_activity_audio_playing_operate_previous;
      ImageView contentActivityAudioPlayingOperatePrevious = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityAudioPlayingOperatePrevious == null) {
        break missingId;
      }

      id = R.id.content_activity_audio_playing_operate_speed;
      View contentActivityAudioPlayingOperateSpeed = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityAudioPlayingOperateSpeed == null) {
        break missingId;
      }
      // Same pattern as the play entry: a null breaks out first, and only a found view reaches the
      // nested bind.
      NgmmPlayerAudioSpeedViewBinding binding_contentActivityAudioPlayingOperateSpeed = NgmmPlayerAudioSpeedViewBinding.bind(contentActivityAudioPlayingOperateSpeed);

      id = R.id.content_activity_audio_playing_playing_time;
      TextView contentActivityAudioPlayingPlayingTime = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityAudioPlayingPlayingTime == null) {
        break missingId;
      }

      id = R.id.content_activity_audio_playing_title;
      RelativeLayout contentActivityAudioPlayingTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityAudioPlayingTitle == null) {
        break missingId;
      }

      id = R.id.content_audio_playing_control_progress;
      SeekBar contentAudioPlayingControlProgress = ViewBindings.findChildViewById(rootView, id);
      if (contentAudioPlayingControlProgress == null) {
        break missingId;
      }

      id = R.id.content_linearlayout;
      LinearLayout contentLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearlayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_content_activity_audio_playing_free_share;
      ImageView ivContentActivityAudioPlayingFreeShare = ViewBindings.findChildViewById(rootView, id);
      if (ivContentActivityAudioPlayingFreeShare == null) {
        break missingId;
      }

      id = R.id.iv_titleBar_back;
      ImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      id = R.id.iv_titleBar_share;
      ImageView ivTitleBarShare = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarShare == null) {
        break missingId;
      }

      id = R.id.lav_content_activity_audio_playing_anim_click;
      LottieAnimationView lavContentActivityAudioPlayingAnimClick = ViewBindings.findChildViewById(rootView, id);
      if (lavContentActivityAudioPlayingAnimClick == null) {
        break missingId;
      }

      id = R.id.lav_content_activity_audio_playing_anim_dump;
      LottieAnimationView lavContentActivityAudioPlayingAnimDump = ViewBindings.findChildViewById(rootView, id);
      if (lavContentActivityAudioPlayingAnimDump == null) {
        break missingId;
      }

      id = R.id.ll_content_activity_audio_playing_anim;
      LinearLayout llContentActivityAudioPlayingAnim = ViewBindings.findChildViewById(rootView, id);
      if (llContentActivityAudioPlayingAnim == null) {
        break missingId;
      }

      id = R.id.ll_drawer;
      LinearLayout llDrawer = ViewBindings.findChildViewById(rootView, id);
      if (llDrawer == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.rl_periods;
      RelativeLayout rlPeriods = ViewBindings.findChildViewById(rootView, id);
      if (rlPeriods == null) {
        break missingId;
      }

      id = R.id.tv_periods;
      TextView tvPeriods = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriods == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_input_view;
      InputCommentView viewInputView = ViewBindings.findChildViewById(rootView, id);
      if (viewInputView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every listed child was found.
      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast only here, and the arguments follow the lookup order, which matches the
      // constructor's parameter list, with the two nested bindings taking the slots of their raw
      // views.
      return new NgmmPlayerAudioPlayingActivityBinding((FrameLayout) rootView, cardCover,
          contentActivityAudioPlayingCover, contentActivityAudioPlayingCoverBgRender,
          contentActivityAudioPlayingCoverContainer, contentActivityAudioPlayingDurationTime,
          contentActivityAudioPlayingInfo, contentActivityAudioPlayingList,
          contentActivityAudioPlayingMask, contentActivityAudioPlayingOperateNext,
          binding_contentActivityAudioPlayingOperatePlay, contentActivityAudioPlayingOperatePrevious,
          binding_contentActivityAudioPlayingOperateSpeed, contentActivityAudioPlayingPlayingTime,
          contentActivityAudioPlayingTitle, contentAudioPlayingControlProgress,
          contentLinearlayout, indicator, ivArrow, ivBanner, ivContentActivityAudioPlayingFreeShare,
          ivTitleBarBack, ivTitleBarShare, lavContentActivityAudioPlayingAnimClick,
          lavContentActivityAudioPlayingAnimDump, llContentActivityAudioPlayingAnim, llDrawer, main,
          rlPeriods, tvPeriods, tvTitle, viewInputView, vp);
    }
    // getResourceName turns the numeric ID into its full resource name of the form
    // package:type/entry, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that want to handle layout
    // mismatches must catch that type; this path never returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

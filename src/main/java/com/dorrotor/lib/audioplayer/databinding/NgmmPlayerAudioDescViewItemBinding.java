/*
 * Typed view references for an audio description item rooted at a LinearLayout: a cover card and
 * image, a banner, an arrow, a free-share image, two Lottie animation views inside an animation
 * container, and a periods row with info and periods text. inflate creates the layout, optionally
 * adds it to a parent, and hands the root to bind. bind checks all twelve child ids in
 * alphabetical order and fails on the first one missing. Once bind succeeds, every field is
 * non-null and refers to a child of the returned root.
 */
package com.dorrotor.lib.audioplayer.databinding;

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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvavan.nicobox.R;

public final class NgmmPlayerAudioDescViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAudioDescCover;

  @NonNull
  public final FrameLayout flAnimContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAudioDescBanner;

  @NonNull
  public final ImageView ivAudioDescCover;

  @NonNull
  public final ImageView ivAudioDescFreeShare;

  /**
   * Animation view played for the click effect. Its sibling below uses the dump animation resource
   * id, and both sit inside llAudioDescAnim.
   */
  @NonNull
  public final LottieAnimationView lavAudioDescAnimClick;

  @NonNull
  public final LottieAnimationView lavAudioDescAnimDump;

  @NonNull
  public final LinearLayout llAudioDescAnim;

  @NonNull
  public final RelativeLayout rlAudioDescPeriods;

  @NonNull
  public final TextView tvAudioDescInfo;

  @NonNull
  public final TextView tvAudioDescPeriods;

  private NgmmPlayerAudioDescViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardAudioDescCover, @NonNull FrameLayout flAnimContainer,
      @NonNull ImageView ivArrow, @NonNull ImageView ivAudioDescBanner,
      @NonNull ImageView ivAudioDescCover, @NonNull ImageView ivAudioDescFreeShare,
      @NonNull LottieAnimationView lavAudioDescAnimClick,
      @NonNull LottieAnimationView lavAudioDescAnimDump, @NonNull LinearLayout llAudioDescAnim,
      @NonNull RelativeLayout rlAudioDescPeriods, @NonNull TextView tvAudioDescInfo,
      @NonNull TextView tvAudioDescPeriods) {
    this.rootView = rootView;
    this.cardAudioDescCover = cardAudioDescCover;
    this.flAnimContainer = flAnimContainer;
    this.ivArrow = ivArrow;
    this.ivAudioDescBanner = ivAudioDescBanner;
    this.ivAudioDescCover = ivAudioDescCover;
    this.ivAudioDescFreeShare = ivAudioDescFreeShare;
    this.lavAudioDescAnimClick = lavAudioDescAnimClick;
    this.lavAudioDescAnimDump = lavAudioDescAnimDump;
    this.llAudioDescAnim = llAudioDescAnim;
    this.rlAudioDescPeriods = rlAudioDescPeriods;
    this.tvAudioDescInfo = tvAudioDescInfo;
    this.tvAudioDescPeriods = tvAudioDescPeriods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NgmmPlayerAudioDescViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgmmPlayerAudioDescViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false here lets the parent supply layout parameters without
    // adding the view twice. The explicit addView below performs the single attachment and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ngmm_player_audio_desc_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgmmPlayerAudioDescViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order card, container, arrow, banner, cover, free share, click animation,
    // dump animation, animation row, periods row, info text and periods text. Each failed lookup
    // exits this block with id still set. For example, if both iv_arrow and tv_audio_desc_info are
    // absent, only iv_arrow is reported, because the search stops at the first null.
    missingId: {
      id = R.id.card_audio_desc_cover;
      CardView cardAudioDescCover = ViewBindings.findChildViewById(rootView, id);
      if (cardAudioDescCover == null) {
        break missingId;
      }

      id = R.id.fl_anim_container;
      FrameLayout flAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAnimContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_audio_desc_banner;
      ImageView ivAudioDescBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioDescBanner == null) {
        break missingId;
      }

      id = R.id.iv_audio_desc_cover;
      ImageView ivAudioDescCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioDescCover == null) {
        break missingId;
      }

      id = R.id.iv_audio_desc_free_share;
      ImageView ivAudioDescFreeShare = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioDescFreeShare == null) {
        break missingId;
      }

      // Lottie views are found by id like any other view, so the layout must declare them with
      // exactly these ids for the binding to succeed.
      id = R.id.lav_audio_desc_anim_click;
      LottieAnimationView lavAudioDescAnimClick = ViewBindings.findChildViewById(rootView, id);
      if (lavAudioDescAnimClick == null) {
        break missingId;
      }

      id = R.id.lav_audio_desc_anim_dump;
      LottieAnimationView lavAudioDescAnimDump = ViewBindings.findChildViewById(rootView, id);
      if (lavAudioDescAnimDump == null) {
        break missingId;
      }

      id = R.id.ll_audio_desc_anim;
      LinearLayout llAudioDescAnim = ViewBindings.findChildViewById(rootView, id);
      if (llAudioDescAnim == null) {
        break missingId;
      }

      id = R.id.rl_audio_desc_periods;
      RelativeLayout rlAudioDescPeriods = ViewBindings.findChildViewById(rootView, id);
      if (rlAudioDescPeriods == null) {
        break missingId;
      }

      id = R.id.tv_audio_desc_info;
      TextView tvAudioDescInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDescInfo == null) {
        break missingId;
      }

      id = R.id.tv_audio_desc_periods;
      TextView tvAudioDescPeriods = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDescPeriods == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws even after every child has been
      // found.
      return new NgmmPlayerAudioDescViewItemBinding((LinearLayout) rootView, cardAudioDescCover,
          flAnimContainer, ivArrow, ivAudioDescBanner, ivAudioDescCover, ivAudioDescFreeShare,
          lavAudioDescAnimClick, lavAudioDescAnimDump, llAudioDescAnim, rlAudioDescPeriods,
          tvAudioDescInfo, tvAudioDescPeriods);
    }
    // Resolves the failing numeric id to its resource name, and the NullPointerException message
    // then includes that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

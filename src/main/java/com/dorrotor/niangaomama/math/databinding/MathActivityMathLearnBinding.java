/*
 * Binds the learning screen layout, whose root is a ConstraintLayout. Three buttons, two content
 * frames, three image views, a buy container and an included review block are each found by ID and
 * kept in public fields. bind looks them up in declaration order and builds the binding only when
 * every one exists. The first absent ID ends the search and is named in a NullPointerException.
 * The review block is held as a nested binding rather than as a view.
 */
package com.dorrotor.niangaomama.math.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class MathActivityMathLearnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGame;

  @NonNull
  public final Button btnIntro;

  @NonNull
  public final Button btnVideo;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flMathLearnZone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMathLearnBg;

  @NonNull
  public final ImageView ivVideoBg;

  @NonNull
  public final LinearLayout llMathLearnBuy;

  /**
   * Binding of the included review layout; its views are reached through it rather than as fields
   * of this class.
   */
  @NonNull
  public final MathLearnReviewLayoutBinding mathLearnReview;

  private MathActivityMathLearnBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGame,
      @NonNull Button btnIntro, @NonNull Button btnVideo, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flMathLearnZone, @NonNull ImageView ivBack,
      @NonNull ImageView ivMathLearnBg, @NonNull ImageView ivVideoBg,
      @NonNull LinearLayout llMathLearnBuy, @NonNull MathLearnReviewLayoutBinding mathLearnReview) {
    this.rootView = rootView;
    this.btnGame = btnGame;
    this.btnIntro = btnIntro;
    this.btnVideo = btnVideo;
    this.flContent = flContent;
    this.flMathLearnZone = flMathLearnZone;
    this.ivBack = ivBack;
    this.ivMathLearnBg = ivMathLearnBg;
    this.ivVideoBg = ivVideoBg;
    this.llMathLearnBuy = llMathLearnBuy;
    this.mathLearnReview = mathLearnReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MathActivityMathLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MathActivityMathLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards by addView when asked, which fails on
    // a null parent.
    View root = inflater.inflate(R.layout.math_activity_math_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MathActivityMathLearnBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in field order from btnGame to mathLearnReview, each setting id first, so
    // only the first missing view is ever reported even if several are absent.
    missingId: {
      id = R.id.btn_game;
      Button btnGame = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_game);
      if (btnGame == null) {
        break missingId;
      }

      id = R.id.btn_intro;
      Button btnIntro = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_intro);
      if (btnIntro == null) {
        break missingId;
      }

      id = R.id.btn_video;
      Button btnVideo = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_video);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_content);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_math_learn_zone;
      FrameLayout flMathLearnZone = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_math_learn_zone);
      if (flMathLearnZone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_math_learn_bg;
      ImageView ivMathLearnBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_math_learn_bg);
      if (ivMathLearnBg == null) {
        break missingId;
      }

      id = R.id.iv_video_bg;
      ImageView ivVideoBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_video_bg);
      if (ivVideoBg == null) {
        break missingId;
      }

      id = R.id.ll_math_learn_buy;
      LinearLayout llMathLearnBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_math_learn_buy);
      if (llMathLearnBuy == null) {
        break missingId;
      }

      id = R.id.math_learn_review;
      // Only the include's own view is checked here. The included layout's children are checked by
      // the nested bind next, which throws its own exception naming any of them that is missing.
      View mathLearnReview = ViewBindings.findChildViewById(rootView, R.id.math_learn_review);
      if (mathLearnReview == null) {
        break missingId;
      }
      MathLearnReviewLayoutBinding binding_mathLearnReview = MathLearnReviewLayoutBinding.bind(mathLearnReview);

      // The cast succeeds only when the layout's root is a ConstraintLayout, and the fields hold
      // the exact objects found above.
      return new MathActivityMathLearnBinding((ConstraintLayout) rootView, btnGame, btnIntro,
          btnVideo, flContent, flMathLearnZone, ivBack, ivMathLearnBg, ivVideoBg, llMathLearnBuy,
          binding_mathLearnReview);
    }
    // Reached only through a break. For example, with every button present but fl_content absent,
    // id was last set to fl_content, and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

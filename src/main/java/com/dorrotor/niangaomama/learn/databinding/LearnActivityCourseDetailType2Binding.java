/*
 * Wraps a second variant of the course detail layout, rooted in a ConstraintLayout, with three
 * image views, a SeekBar, a duration TextView and a HorizontalExpandAudioView alongside the tabs,
 * back button, like controls and content card. Either inflate method inflates the layout and hands
 * its root to bind. bind resolves 18 ids in a fixed order and builds the instance only when all of
 * them are present. The gain star include uses the same id and binding class as in
 * LearnActivityCourseDetailBinding, so code written against LearnCourseDetailGainStarBinding works
 * with both variants.
 */
package com.dorrotor.niangaomama.learn.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.v2.month05.widget.HorizontalExpandAudioView;
import com.ralvavan.nicobox.R;

/**
 * Built only through bind, as the constructor is private; it holds no state beyond the view
 * references.
 */
public final class LearnActivityCourseDetailType2Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the RelativeLayout root of the other course detail binding;
   * bind casts the root to this type last.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAction;

  @NonNull
  public final ImageView ivAudioPause;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivAudioPlaying;

  @NonNull
  public final RelativeLayout learnActivityCourseDetailCourseContainer;

  /**
   * Nested binding for the included gain star layout, built from the view found under its include
   * id.
   */
  @NonNull
  public final LearnCourseDetailGainStarBinding learnActivityCourseDetailGainStar;

  @NonNull
  public final TextView learnActivityCourseDetailTab1Text;

  @NonNull
  public final TextView learnActivityCourseDetailTab2Text;

  @NonNull
  public final ImageView learnActivityCourseDetailType2Back;

  @NonNull
  public final LinearLayout learnActivityCourseDetailType2Content;

  @NonNull
  public final CardView learnActivityCourseDetailType2ContentFragment;

  @NonNull
  public final LinearLayout learnActivityCourseDetailType2LikeContainer;

  @NonNull
  public final ImageView learnActivityCourseDetailType2LikeIcon;

  @NonNull
  public final LinearLayout llAudioInfo;

  @NonNull
  public final RelativeLayout rlTabs;

  @NonNull
  public final SeekBar seekbarAudio;

  @NonNull
  public final TextView tvDuration;

  /**
   * The layout must declare HorizontalExpandAudioView under view_audio, or the typed lookup in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final HorizontalExpandAudioView viewAudio;

  private LearnActivityCourseDetailType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAction, @NonNull ImageView ivAudioPause,
      @NonNull ImageView ivAudioPlay, @NonNull ImageView ivAudioPlaying,
      @NonNull RelativeLayout learnActivityCourseDetailCourseContainer,
      @NonNull LearnCourseDetailGainStarBinding learnActivityCourseDetailGainStar,
      @NonNull TextView learnActivityCourseDetailTab1Text,
      @NonNull TextView learnActivityCourseDetailTab2Text,
      @NonNull ImageView learnActivityCourseDetailType2Back,
      @NonNull LinearLayout learnActivityCourseDetailType2Content,
      @NonNull CardView learnActivityCourseDetailType2ContentFragment,
      @NonNull LinearLayout learnActivityCourseDetailType2LikeContainer,
      @NonNull ImageView learnActivityCourseDetailType2LikeIcon, @NonNull LinearLayout llAudioInfo,
      @NonNull RelativeLayout rlTabs, @NonNull SeekBar seekbarAudio, @NonNull TextView tvDuration,
      @NonNull HorizontalExpandAudioView viewAudio) {
    this.rootView = rootView;
    this.flAction = flAction;
    this.ivAudioPause = ivAudioPause;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAudioPlaying = ivAudioPlaying;
    this.learnActivityCourseDetailCourseContainer = learnActivityCourseDetailCourseContainer;
    this.learnActivityCourseDetailGainStar = learnActivityCourseDetailGainStar;
    this.learnActivityCourseDetailTab1Text = learnActivityCourseDetailTab1Text;
    this.learnActivityCourseDetailTab2Text = learnActivityCourseDetailTab2Text;
    this.learnActivityCourseDetailType2Back = learnActivityCourseDetailType2Back;
    this.learnActivityCourseDetailType2Content = learnActivityCourseDetailType2Content;
    this.learnActivityCourseDetailType2ContentFragment = learnActivityCourseDetailType2ContentFragment;
    this.learnActivityCourseDetailType2LikeContainer = learnActivityCourseDetailType2LikeContainer;
    this.learnActivityCourseDetailType2LikeIcon = learnActivityCourseDetailType2LikeIcon;
    this.llAudioInfo = llAudioInfo;
    this.rlTabs = rlTabs;
    this.seekbarAudio = seekbarAudio;
    this.tvDuration = tvDuration;
    this.viewAudio = viewAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnActivityCourseDetailType2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes produce no layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnActivityCourseDetailType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can create fitting layout params; attaching is
    // handled separately below.
    View root = inflater.inflate(R.layout.learn_activity_course_detail_type_2, parent, false);
    // Adding by hand keeps root as the layout root; inflating with attachToRoot true would return
    // the parent instead. A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnActivityCourseDetailType2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failing check breaks out with id still set to that view's id, and a full pass returns
    // inside the block. For example, with fl_action and all three audio images present but the
    // course container absent, the block exits with id equal to
    // R.id.learn_activity_course_detail_course_container and the exception names that resource.
    missingId: {
      id = R.id.fl_action;
      // findChildViewById searches the root's descendants, and the typed assignment casts, so a
      // view of another class under the id throws ClassCastException rather than taking the
      // missing-id path.
      FrameLayout flAction = ViewBindings.findChildViewById(rootView, id);
      if (flAction == null) {
        break missingId;
      }

      id = R.id.iv_audio_pause;
      ImageView ivAudioPause = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPause == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_audio_playing;
      ImageView ivAudioPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlaying == null) {
        break missingId;
      }

      id = R.id.learn_activity_course_detail_course_container;
      RelativeLayout learnActivityCourseDetailCourseContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityCourseDetailCourseContainer == null) {
        break missingId;
      }

      id = R.id.learn_activity_course_detail_gain_star;
      View learnActivityCourseDetailGainStar = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityCourseDetailGainStar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so a child missing inside the
      // include throws from that binding first.
      LearnCourseDetailGainStarBinding binding_learnActivityCourseDetailGainStar = LearnCourseDetailGainStarBinding.bind(learnActivityCourseDetailGainStar);

      id = R.id.learn_activity_course_detail_tab_1_text;
      TextView learnActivityCourseDetailTab1Text = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityCourseDetailTab1Text == null) {
        break missingId;
      }

      id = R.id.learn_activity_course_detail_tab_2_text;
      TextView learnActivityCourseDetailTab2Text = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityCourseDetailTab2Text == null) {
        break missingId;
      }

      id = R.id.learn_activity_course_detail_type_2_back;
      ImageView learnActivityCourseDetailType2Back = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityCourseDetailType2Back == null) {
        break missingId;
      }

      id = R.id.learn_activity_course_detail_type_2_content;
      LinearLayout learnActivityCourseDetailType2Content = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityCourseDetailType2Content == null) {
        break missingId;
      }

      id = R.id.learn_activity_course_detail_type_2_content_fragment;
      CardView learnActivityCourseDetailType2ContentFragment = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityCourseDetailType2ContentFragment == null) {
        break missingId;
      }

      id = R.id.learn_activity_course_detail_type_2_like_container;
      LinearLayout learnActivityCourseDetailType2LikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityCourseDetailType2LikeContainer == null) {
        break missingId;
      }

      id = R.id.learn_activity_course_detail_type_2_like_icon;
      ImageView learnActivityCourseDetailType2LikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityCourseDetailType2LikeIcon == null) {
        break missingId;
      }

      id = R.id.ll_audio_info;
      LinearLayout llAudioInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAudioInfo == null) {
        break missingId;
      }

      id = R.id.rl_tabs;
      RelativeLayout rlTabs = ViewBindings.findChildViewById(rootView, id);
      if (rlTabs == null) {
        break missingId;
      }

      id = R.id.seekbar_audio;
      SeekBar seekbarAudio = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAudio == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.view_audio;
      HorizontalExpandAudioView viewAudio = ViewBindings.findChildViewById(rootView, id);
      if (viewAudio == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed; the cast of the root to ConstraintLayout comes
      // after every child has been found.
      return new LearnActivityCourseDetailType2Binding((ConstraintLayout) rootView, flAction,
          ivAudioPause, ivAudioPlay, ivAudioPlaying, learnActivityCourseDetailCourseContainer,
          binding_learnActivityCourseDetailGainStar, learnActivityCourseDetailTab1Text,
          learnActivityCourseDetailTab2Text, learnActivityCourseDetailType2Back,
          learnActivityCourseDetailType2Content, learnActivityCourseDetailType2ContentFragment,
          learnActivityCourseDetailType2LikeContainer, learnActivityCourseDetailType2LikeIcon,
          llAudioInfo, rlTabs, seekbarAudio, tvDuration, viewAudio);
    }
    // Converts the stored id into its package:type/entry resource name for the message; the
    // failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

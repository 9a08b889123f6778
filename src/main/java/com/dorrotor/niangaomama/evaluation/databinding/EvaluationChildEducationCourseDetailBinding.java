/*
 * Binds the course detail layout to typed references for its app bar, tab indicator, audio and
 * play lists, title, seek bar and other views, so callers avoid repeated lookups. There are two
 * ways in. Callers can use inflate, which builds the layout and then hands it to bind, or they can
 * call bind directly on an existing hierarchy. bind resolves every required ID in a fixed order
 * and stops at the first one that is absent. When all are found, it passes the views to the
 * private constructor. The instance keeps no other state.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrotor.evaluation.v2.learn.view.ChildEducationVideoSeekBarView;
import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every public field is final and set once, so an instance always points at the hierarchy it was
 * bound to; binding the same root again yields a new instance over the same views.
 */
public final class EvaluationChildEducationCourseDetailBinding implements ViewBinding {
  /**
   * Same object as rootFl; both come from casting the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView audioQuestionMark;

  @NonNull
  public final FrameLayout centerFl;

  @NonNull
  public final FrameLayout flBottomContainer;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView rate;

  @NonNull
  public final ImageView rateGuide;

  @NonNull
  public final RelativeLayout rlIndicatorContainer;

  @NonNull
  public final CoordinatorLayout rootContent;

  /**
   * Not found by ID: it is the root FrameLayout itself, because the child lookup in bind never
   * matches the root.
   */
  @NonNull
  public final FrameLayout rootFl;

  @NonNull
  public final RecyclerView rvAudioList;

  @NonNull
  public final RecyclerView rvPlayList;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final ChildEducationVideoSeekBarView videoSeekBar;

  @NonNull
  public final LinearLayout welcomeAudioLay;

  private EvaluationChildEducationCourseDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView audioQuestionMark,
      @NonNull FrameLayout centerFl, @NonNull FrameLayout flBottomContainer,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivBack, @NonNull ImageView rate,
      @NonNull ImageView rateGuide, @NonNull RelativeLayout rlIndicatorContainer,
      @NonNull CoordinatorLayout rootContent, @NonNull FrameLayout rootFl,
      @NonNull RecyclerView rvAudioList, @NonNull RecyclerView rvPlayList,
      @NonNull TextView tvCourseTitle, @NonNull ChildEducationVideoSeekBarView videoSeekBar,
      @NonNull LinearLayout welcomeAudioLay) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.audioQuestionMark = audioQuestionMark;
    this.centerFl = centerFl;
    this.flBottomContainer = flBottomContainer;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.rate = rate;
    this.rateGuide = rateGuide;
    this.rlIndicatorContainer = rlIndicatorContainer;
    this.rootContent = rootContent;
    this.rootFl = rootFl;
    this.rvAudioList = rvAudioList;
    this.rvPlayList = rvPlayList;
    this.tvCourseTitle = tvCourseTitle;
    this.videoSeekBar = videoSeekBar;
    this.welcomeAudioLay = welcomeAudioLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationCourseDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationCourseDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, when given, only supplies layout params for the
    // root. If attachToParent is true, parent must be non-null, or the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.evaluation_child_education_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationCourseDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives a break and
    // names the view that was not found.
    int id;
    // Each step sets id before searching, and the first null result breaks out. Later IDs are then
    // never checked, so only the first missing view is reported. For example, if rate is absent,
    // the six lookups before it succeed, id is left at R.id.rate, and rateGuide and the rest are
    // skipped.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root view itself.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.audio_question_mark;
      ImageView audioQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (audioQuestionMark == null) {
        break missingId;
      }

      id = R.id.center_fl;
      FrameLayout centerFl = ViewBindings.findChildViewById(rootView, id);
      if (centerFl == null) {
        break missingId;
      }

      id = R.id.fl_bottom_container;
      FrameLayout flBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBottomContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rate;
      ImageView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rateGuide;
      ImageView rateGuide = ViewBindings.findChildViewById(rootView, id);
      if (rateGuide == null) {
        break missingId;
      }

      id = R.id.rl_indicator_container;
      RelativeLayout rlIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.root_content;
      CoordinatorLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, before the remaining IDs are
      // looked up.
      FrameLayout rootFl = (FrameLayout) rootView;

      id = R.id.rv_audio_list;
      RecyclerView rvAudioList = ViewBindings.findChildViewById(rootView, id);
      if (rvAudioList == null) {
        break missingId;
      }

      id = R.id.rv_play_list;
      RecyclerView rvPlayList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayList == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.video_seek_bar;
      ChildEducationVideoSeekBarView videoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekBar == null) {
        break missingId;
      }

      id = R.id.welcome_audio_lay;
      LinearLayout welcomeAudioLay = ViewBindings.findChildViewById(rootView, id);
      if (welcomeAudioLay == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new EvaluationChildEducationCourseDetailBinding((FrameLayout) rootView, appBarLayout,
          audioQuestionMark, centerFl, flBottomContainer, indicator, ivBack, rate, rateGuide,
          rlIndicatorContainer, rootContent, rootFl, rvAudioList, rvPlayList, tvCourseTitle,
          videoSeekBar, welcomeAudioLay);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message;
    // Resources.getResourceName throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, with the resource name appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

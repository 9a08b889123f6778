/*
 * Holds typed references to the music playing screen's views. inflate builds
 * learn_activity_music_playing and hands the root to bind, which looks up 19 child views by id. If
 * any id cannot be found, bind throws a NullPointerException naming the first one; otherwise it
 * passes the root and all views to the private constructor. Once a binding exists, each public
 * view field is non-null and fixed, and getRoot returns the root RelativeLayout.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrotor.niangaomama.learn.v2.music.playing.widget.LearnMusicCourseView;
import com.dorrotor.niangaomama.learn.v2.music.playing.widget.LearnMusicLyricsView;
import com.dorrotor.niangaomama.learn.v2.music.playing.widget.LearnMusicPlayerView;
import com.ralvavan.nicobox.R;

public final class LearnActivityMusicPlayingBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it receives to RelativeLayout, so a root of any other
   * type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from iv_click_album. Like every view field, it is final, set once by the constructor,
   * and non-null, because bind refuses to build a binding with a view missing.
   */
  @NonNull
  public final ImageView ivClickAlbum;

  @NonNull
  public final ImageView ivClickCourse;

  /**
   * ivLike comes from iv_like; it is a separate field from rlLike and rlLikeList, each bound to
   * its own id.
   */
  @NonNull
  public final ImageView ivLike;

  /**
   * The audio name and audio words TextViews map to learn_activity_music_playing_audio_name and
   * learn_activity_music_playing_audio_words.
   */
  @NonNull
  public final TextView learnActivityMusicPlayingAudioName;

  @NonNull
  public final TextView learnActivityMusicPlayingAudioWords;

  /**
   * bind requires all four lyrics views to exist in the layout: this FrameLayout container, the
   * FrameLayout and LearnMusicLyricsView of the new area, and the ScrollView of the old one.
   */
  @NonNull
  public final FrameLayout learnActivityMusicPlayingAudioWordsContainer;

  @NonNull
  public final FrameLayout learnActivityMusicPlayingAudioWordsNew;

  @NonNull
  public final LearnMusicLyricsView learnActivityMusicPlayingAudioWordsNewLyrics;

  @NonNull
  public final ScrollView learnActivityMusicPlayingAudioWordsOld;

  @NonNull
  public final ImageView learnActivityMusicPlayingBack;

  @NonNull
  public final ImageView learnActivityMusicPlayingImg;

  /**
   * A LearnMusicPlayerView from learn_music_player_view. If a view of another class had that id,
   * the typed assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final LearnMusicPlayerView learnMusicPlayerView;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlLikeList;

  @NonNull
  public final RelativeLayout rlPlayCover;

  @NonNull
  public final RelativeLayout rlSmallCourse;

  /**
   * tvCourseCount, tvCourseLabel and viewCourse come from tv_course_count, tv_course_label and
   * view_course, the last three lookups in bind.
   */
  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvCourseLabel;

  @NonNull
  public final LearnMusicCourseView viewCourse;

  /**
   * Private: instances come only from bind, which has already checked each argument for null.
   */
  private LearnActivityMusicPlayingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClickAlbum, @NonNull ImageView ivClickCourse, @NonNull ImageView ivLike, @NonNull TextView learnActivityMusicPlayingAudioName, @NonNull TextView learnActivityMusicPlayingAudioWords, @NonNull FrameLayout learnActivityMusicPlayingAudioWordsContainer, @NonNull FrameLayout learnActivityMusicPlayingAudioWordsNew, @NonNull LearnMusicLyricsView learnActivityMusicPlayingAudioWordsNewLyrics, @NonNull ScrollView learnActivityMusicPlayingAudioWordsOld, @NonNull ImageView learnActivityMusicPlayingBack, @NonNull ImageView learnActivityMusicPlayingImg, @NonNull LearnMusicPlayerView learnMusicPlayerView, @NonNull RelativeLayout rlLike, @NonNull RelativeLayout rlLikeList, @NonNull RelativeLayout rlPlayCover, @NonNull RelativeLayout rlSmallCourse, @NonNull TextView tvCourseCount, @NonNull TextView tvCourseLabel, @NonNull LearnMusicCourseView viewCourse) {
    this.rootView = rootView;
    this.ivClickAlbum = ivClickAlbum;
    this.ivClickCourse = ivClickCourse;
    this.ivLike = ivLike;
    this.learnActivityMusicPlayingAudioName = learnActivityMusicPlayingAudioName;
    this.learnActivityMusicPlayingAudioWords = learnActivityMusicPlayingAudioWords;
    this.learnActivityMusicPlayingAudioWordsContainer = learnActivityMusicPlayingAudioWordsContainer;
    this.learnActivityMusicPlayingAudioWordsNew = learnActivityMusicPlayingAudioWordsNew;
    this.learnActivityMusicPlayingAudioWordsNewLyrics = learnActivityMusicPlayingAudioWordsNewLyrics;
    this.learnActivityMusicPlayingAudioWordsOld = learnActivityMusicPlayingAudioWordsOld;
    this.learnActivityMusicPlayingBack = learnActivityMusicPlayingBack;
    this.learnActivityMusicPlayingImg = learnActivityMusicPlayingImg;
    this.learnMusicPlayerView = learnMusicPlayerView;
    this.rlLike = rlLike;
    this.rlLikeList = rlLikeList;
    this.rlPlayCover = rlPlayCover;
    this.rlSmallCourse = rlSmallCourse;
    this.tvCourseCount = tvCourseCount;
    this.tvCourseLabel = tvCourseLabel;
    this.viewCourse = viewCourse;
  }

  /**
   * Returns the same view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static LearnActivityMusicPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnActivityMusicPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent is used only to build layout params, and the
    // view is added by hand afterwards. attachToParent true with a null parent therefore throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.learn_activity_music_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks every required id under the new root.
    return bind(root);
  }

  @NonNull
  public static LearnActivityMusicPlayingBinding bind(@NonNull View rootView) {
    // id holds the resource id of the current lookup. When a lookup fails, the break leaves it set
    // to that id, which the error message then reports.
    int id;
    // Each lookup breaks out of this labeled block on null. Reaching the end of the block means
    // all 19 views were found, and the constructor is called.
    missingId: {
      id = R.id.iv_click_album;
      // findChildViewById returns null when no view under rootView has this id. Lookups run in
      // declaration order, so the first missing id ends the search.
      ImageView ivClickAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivClickAlbum == null) {
        break missingId;
      }

      id = R.id.iv_click_course;
      ImageView ivClickCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivClickCourse == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.learn_activity_music_playing_audio_name;
      TextView learnActivityMusicPlayingAudioName = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityMusicPlayingAudioName == null) {
        break missingId;
      }

      id = R.id.learn_activity_music_playing_audio_words;
      TextView learnActivityMusicPlayingAudioWords = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityMusicPlayingAudioWords == null) {
        break missingId;
      }

      id = R.id.learn_activity_music_playing_audio_words_container;
      FrameLayout learnActivityMusicPlayingAudioWordsContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityMusicPlayingAudioWordsContainer == null) {
        break missingId;
      }

      id = R.id.learn_activity_music_playing_audio_words_new;
      FrameLayout learnActivityMusicPlayingAudioWordsNew = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityMusicPlayingAudioWordsNew == null) {
        break missingId;
      }

      id = R.id.learn_activity_music_playing_audio_words_new_lyrics;
      LearnMusicLyricsView learnActivityMusicPlayingAudioWordsNewLyrics = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityMusicPlayingAudioWordsNewLyrics == null) {
        break missingId;
      }

      id = R.id.learn_activity_music_playing_audio_words_old;
      ScrollView learnActivityMusicPlayingAudioWordsOld = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityMusicPlayingAudioWordsOld == null) {
        break missingId;
      }

      id = R.id.learn_activity_music_playing_back;
      ImageView learnActivityMusicPlayingBack = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityMusicPlayingBack == null) {
        break missingId;
      }

      id = R.id.learn_activity_music_playing_img;
      ImageView learnActivityMusicPlayingImg = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityMusicPlayingImg == null) {
        break missingId;
      }

      id = R.id.learn_music_player_view;
      LearnMusicPlayerView learnMusicPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (learnMusicPlayerView == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rl_like_list;
      RelativeLayout rlLikeList = ViewBindings.findChildViewById(rootView, id);
      if (rlLikeList == null) {
        break missingId;
      }

      id = R.id.rl_play_cover;
      RelativeLayout rlPlayCover = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayCover == null) {
        break missingId;
      }

      id = R.id.rl_small_course;
      RelativeLayout rlSmallCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      TextView tvCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_course_label;
      TextView tvCourseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLabel == null) {
        break missingId;
      }

      id = R.id.view_course;
      LearnMusicCourseView viewCourse = ViewBindings.findChildViewById(rootView, id);
      if (viewCourse == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups have succeeded.
      return new LearnActivityMusicPlayingBinding((RelativeLayout) rootView, ivClickAlbum, ivClickCourse, ivLike, learnActivityMusicPlayingAudioName, learnActivityMusicPlayingAudioWords, learnActivityMusicPlayingAudioWordsContainer, learnActivityMusicPlayingAudioWordsNew, learnActivityMusicPlayingAudioWordsNewLyrics, learnActivityMusicPlayingAudioWordsOld, learnActivityMusicPlayingBack, learnActivityMusicPlayingImg, learnMusicPlayerView, rlLike, rlLikeList, rlPlayCover, rlSmallCourse, tvCourseCount, tvCourseLabel, viewCourse);
    }
    // For example, if rl_like is absent but every id before it exists, id is R.id.rl_like, and
    // getResourceName gives its full package:type/entry name ending in id/rl_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the learn_music_playing_btn layout, whose root is a MusicPlayingBtn, and exposes its
 * loading, pause and play ImageViews. bind finds the three images by id in that order and throws a
 * NullPointerException naming the first absent one. The root widget is reachable both through
 * getRoot() and through the public root field, which hold the same object.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.v2.music.playing.widget.MusicPlayingBtn;
import com.ralvavan.nicobox.R;

public final class LearnMusicPlayingBtnBinding implements ViewBinding {
  @NonNull
  private final MusicPlayingBtn rootView;

  @NonNull
  public final ImageView learnMusicPlayingBtnLoading;

  @NonNull
  public final ImageView learnMusicPlayingBtnPause;

  @NonNull
  public final ImageView learnMusicPlayingBtnPlay;

  /**
   * Same instance as rootView, exposed as a public field in addition to getRoot().
   */
  @NonNull
  public final MusicPlayingBtn root;

  private LearnMusicPlayingBtnBinding(@NonNull MusicPlayingBtn rootView,
      @NonNull ImageView learnMusicPlayingBtnLoading, @NonNull ImageView learnMusicPlayingBtnPause,
      @NonNull ImageView learnMusicPlayingBtnPlay, @NonNull MusicPlayingBtn root) {
    this.rootView = rootView;
    this.learnMusicPlayingBtnLoading = learnMusicPlayingBtnLoading;
    this.learnMusicPlayingBtnPause = learnMusicPlayingBtnPause;
    this.learnMusicPlayingBtnPlay = learnMusicPlayingBtnPlay;
    this.root = root;
  }

  @Override
  @NonNull
  public MusicPlayingBtn getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnMusicPlayingBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnMusicPlayingBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params, while attachToParent decides
    // attachment through addView below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.learn_music_playing_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnMusicPlayingBtnBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the missing child for the
    // message below.
    missingId: {
      id = R.id.learn_music_playing_btn_loading;
      ImageView learnMusicPlayingBtnLoading = ViewBindings.findChildViewById(rootView, id);
      if (learnMusicPlayingBtnLoading == null) {
        break missingId;
      }

      id = R.id.learn_music_playing_btn_pause;
      ImageView learnMusicPlayingBtnPause = ViewBindings.findChildViewById(rootView, id);
      if (learnMusicPlayingBtnPause == null) {
        break missingId;
      }

      id = R.id.learn_music_playing_btn_play;
      ImageView learnMusicPlayingBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (learnMusicPlayingBtnPlay == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root-level view cannot be found by
      // id and is taken from rootView itself; a root of another type throws ClassCastException.
      MusicPlayingBtn root = (MusicPlayingBtn) rootView;

      return new LearnMusicPlayingBtnBinding((MusicPlayingBtn) rootView,
          learnMusicPlayingBtnLoading, learnMusicPlayingBtnPause, learnMusicPlayingBtnPlay, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

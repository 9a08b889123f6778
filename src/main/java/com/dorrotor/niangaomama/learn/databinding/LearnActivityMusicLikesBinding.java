/*
 * Binds the learn_activity_music_likes layout. It uses the same ids as the music screen for the
 * back image, content frame, RecyclerView, title container and location widget, but has a title
 * text in place of the like-list and month views. inflate creates the tree and delegates to bind.
 * bind looks up six children by id and returns a binding only when all of them are present,
 * otherwise it throws naming the first absent one.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.v2.music.playing.widget.LearnMusicLocationView;
import com.ralvavan.nicobox.R;

public final class LearnActivityMusicLikesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView learnActivityMusicPlayingBack;

  @NonNull
  public final FrameLayout learnMusicListContent;

  /**
   * Only the view is found here. The layout manager and adapter are left for the caller to set
   * before the list shows rows.
   */
  @NonNull
  public final RecyclerView learnMusicListRecycler;

  @NonNull
  public final RelativeLayout learnMusicListTitleContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LearnMusicLocationView viewLocation;

  private LearnActivityMusicLikesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView learnActivityMusicPlayingBack,
      @NonNull FrameLayout learnMusicListContent, @NonNull RecyclerView learnMusicListRecycler,
      @NonNull RelativeLayout learnMusicListTitleContainer, @NonNull TextView tvTitle,
      @NonNull LearnMusicLocationView viewLocation) {
    this.rootView = rootView;
    this.learnActivityMusicPlayingBack = learnActivityMusicPlayingBack;
    this.learnMusicListContent = learnMusicListContent;
    this.learnMusicListRecycler = learnMusicListRecycler;
    this.learnMusicListTitleContainer = learnMusicListTitleContainer;
    this.tvTitle = tvTitle;
    this.viewLocation = viewLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnActivityMusicLikesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnActivityMusicLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the inflater LayoutParams to build, and attaching is done below.
    // attachToParent true therefore requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.learn_activity_music_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnActivityMusicLikesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before every search, so leaving the block keeps the id of the first missing
    // view. With tv_title and view_location both missing, tv_title is the one reported.
    missingId: {
      id = R.id.learn_activity_music_playing_back;
      ImageView learnActivityMusicPlayingBack = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityMusicPlayingBack == null) {
        break missingId;
      }

      id = R.id.learn_music_list_content;
      FrameLayout learnMusicListContent = ViewBindings.findChildViewById(rootView, id);
      if (learnMusicListContent == null) {
        break missingId;
      }

      id = R.id.learn_music_list_recycler;
      RecyclerView learnMusicListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (learnMusicListRecycler == null) {
        break missingId;
      }

      id = R.id.learn_music_list_title_container;
      RelativeLayout learnMusicListTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnMusicListTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_location;
      // The lookup result is cast to LearnMusicLocationView on assignment, so a view of another
      // class under this id throws ClassCastException.
      LearnMusicLocationView viewLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException once
      // all six lookups succeed.
      return new LearnActivityMusicLikesBinding((RelativeLayout) rootView,
          learnActivityMusicPlayingBack, learnMusicListContent, learnMusicListRecycler,
          learnMusicListTitleContainer, tvTitle, viewLocation);
    }
    // The id is converted to its resource name so the message shows the layout id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

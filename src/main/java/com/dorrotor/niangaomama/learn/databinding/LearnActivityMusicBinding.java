/*
 * Binds the learn_activity_music layout: a RelativeLayout holding a back image, a like-list entry
 * (container, icon and count text), a title container, a content FrameLayout with a RecyclerView,
 * and two custom widgets for location and month switching. inflate produces the view tree and
 * passes it to bind. bind resolves nine children by id in a fixed order and either returns a
 * binding holding all of them or throws naming the first missing id. Fields are final and set only
 * through the private constructor, so each binding stays tied to the tree it was created from.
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

import com.dorrotor.niangaomama.learn.v2.music.base.widget.LearnMonthIndicatorView;
import com.dorrotor.niangaomama.learn.v2.music.playing.widget.LearnMusicLocationView;
import com.ralvavan.nicobox.R;

public final class LearnActivityMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLikeList;

  @NonNull
  public final ImageView learnActivityMusicPlayingBack;

  @NonNull
  public final FrameLayout learnMusicListContent;

  /**
   * bind only locates the list. The caller still has to set a layout manager and an adapter before
   * it shows any rows.
   */
  @NonNull
  public final RecyclerView learnMusicListRecycler;

  @NonNull
  public final RelativeLayout learnMusicListTitleContainer;

  @NonNull
  public final RelativeLayout rlLikeList;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * Both custom widgets are exposed with their concrete classes, so callers can use their own
   * methods without casting.
   */
  @NonNull
  public final LearnMusicLocationView viewLocation;

  @NonNull
  public final LearnMonthIndicatorView viewSwitchMonth;

  private LearnActivityMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLikeList, @NonNull ImageView learnActivityMusicPlayingBack,
      @NonNull FrameLayout learnMusicListContent, @NonNull RecyclerView learnMusicListRecycler,
      @NonNull RelativeLayout learnMusicListTitleContainer, @NonNull RelativeLayout rlLikeList,
      @NonNull TextView tvLikeCount, @NonNull LearnMusicLocationView viewLocation,
      @NonNull LearnMonthIndicatorView viewSwitchMonth) {
    this.rootView = rootView;
    this.ivLikeList = ivLikeList;
    this.learnActivityMusicPlayingBack = learnActivityMusicPlayingBack;
    this.learnMusicListContent = learnMusicListContent;
    this.learnMusicListRecycler = learnMusicListRecycler;
    this.learnMusicListTitleContainer = learnMusicListTitleContainer;
    this.rlLikeList = rlLikeList;
    this.tvLikeCount = tvLikeCount;
    this.viewLocation = viewLocation;
    this.viewSwitchMonth = viewSwitchMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root get no container LayoutParams during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and attaching happens in the branch below. That
    // branch calls addView on parent, so a true attachToParent with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.learn_activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnActivityMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes id first, so on a break id still names the view that was missing. If
    // tv_like_count and view_location are both absent, tv_like_count is reported because it is
    // checked earlier.
    missingId: {
      id = R.id.iv_like_list;
      ImageView ivLikeList = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeList == null) {
        break missingId;
      }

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

      id = R.id.rl_like_list;
      RelativeLayout rlLikeList = ViewBindings.findChildViewById(rootView, id);
      if (rlLikeList == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.view_location;
      // The generic lookup is cast to the declared type on assignment. A view of another class
      // under this id throws ClassCastException here rather than leaving the block.
      LearnMusicLocationView viewLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation == null) {
        break missingId;
      }

      id = R.id.view_switch_month;
      LearnMonthIndicatorView viewSwitchMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitchMonth == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so inflating a layout whose root is another type fails
      // here after all nine lookups.
      return new LearnActivityMusicBinding((RelativeLayout) rootView, ivLikeList,
          learnActivityMusicPlayingBack, learnMusicListContent, learnMusicListRecycler,
          learnMusicListTitleContainer, rlLikeList, tvLikeCount, viewLocation, viewSwitchMonth);
    }
    // getResourceName maps the numeric id to its package:type/entry name for a readable failure
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

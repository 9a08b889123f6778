/*
 * Maps the ngmm_player_widget_audio_list_player layout, a LinearLayout root with three image
 * views, an info row, a progress bar, three text views and an AudioPlayerStatusView, onto typed
 * final fields. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each child by id and builds the binding only when all nine are found. Otherwise it throws and
 * names the first id that was missing. Callers then reach the views through the public fields and
 * getRoot.
 */
package com.dorrotor.lib.audioplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.lib.audioplayer.widget.AudioPlayerStatusView;
import com.ralvavan.nicobox.R;

/**
 * An instance is created only by bind, and only after every lookup succeeded, so no instance ever
 * holds a null view.
 */
public final class NgmmPlayerWidgetAudioListPlayerBinding implements ViewBinding {
  /**
   * Private, and read through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContentAudioListPlayerCloseContainer;

  @NonNull
  public final ImageView ivContentAudioListPlayerCover;

  @NonNull
  public final ImageView ivContentAudioListPlayerOpenContainer;

  @NonNull
  public final LinearLayout llContentAudioListInfo;

  @NonNull
  public final ProgressBar pbContentAudioListPlayer;

  @NonNull
  public final TextView tvContentAudioListPlayerDuration;

  @NonNull
  public final TextView tvContentAudioListPlayerGoodsName;

  @NonNull
  public final TextView tvContentAudioListPlayerTitle;

  @NonNull
  public final AudioPlayerStatusView viewContentAudioListPlayerStatus;

  /**
   * Private, so a binding can only come from bind (directly or through inflate), never from views
   * that were not checked.
   */
  private NgmmPlayerWidgetAudioListPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContentAudioListPlayerCloseContainer,
      @NonNull ImageView ivContentAudioListPlayerCover,
      @NonNull ImageView ivContentAudioListPlayerOpenContainer,
      @NonNull LinearLayout llContentAudioListInfo,
      @NonNull ProgressBar pbContentAudioListPlayer,
      @NonNull TextView tvContentAudioListPlayerDuration,
      @NonNull TextView tvContentAudioListPlayerGoodsName,
      @NonNull TextView tvContentAudioListPlayerTitle,
      @NonNull AudioPlayerStatusView viewContentAudioListPlayerStatus) {
    this.rootView = rootView;
    this.ivContentAudioListPlayerCloseContainer = ivContentAudioListPlayerCloseContainer;
    this.ivContentAudioListPlayerCover = ivContentAudioListPlayerCover;
    this.ivContentAudioListPlayerOpenContainer = ivContentAudioListPlayerOpenContainer;
    this.llContentAudioListInfo = llContentAudioListInfo;
    this.pbContentAudioListPlayer = pbContentAudioListPlayer;
    this.tvContentAudioListPlayerDuration = tvContentAudioListPlayerDuration;
    this.tvContentAudioListPlayerGoodsName = tvContentAudioListPlayerGoodsName;
    this.tvContentAudioListPlayerTitle = tvContentAudioListPlayerTitle;
    this.viewContentAudioListPlayerStatus = viewContentAudioListPlayerStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the layout_* attributes on the root
   * element get no LayoutParams from a parent.
   */
  @NonNull
  public static NgmmPlayerWidgetAudioListPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgmmPlayerWidgetAudioListPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent still supplies
    // LayoutParams for the root, then adds the view by hand. A null parent with attachToParent
    // true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.ngmm_player_widget_audio_list_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgmmPlayerWidgetAudioListPlayerBinding bind(@NonNull View rootView) {

    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block. Only the path on which all nine views
    // are found reaches the return inside it, and anything that falls out goes on to the throw.
    missingId: {

      // findChildViewById searches the views inside rootView, not rootView itself, so an id placed
      // on the root would not be found.
      id = R.id.iv_content_audio_list_player_close_container;
      ImageView ivContentAudioListPlayerCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivContentAudioListPlayerCloseContainer == null) {
        break missingId;
      }


      id = R.id.iv_content_audio_list_player_cover;
      ImageView ivContentAudioListPlayerCover = ViewBindings.findChildViewById(rootView, id);
      if (ivContentAudioListPlayerCover == null) {
        break missingId;
      }


      id = R.id.iv_content_audio_list_player_open_container;
      ImageView ivContentAudioListPlayerOpenContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivContentAudioListPlayerOpenContainer == null) {
        break missingId;
      }


      id = R.id.ll_content_audio_list_info;
      LinearLayout llContentAudioListInfo = ViewBindings.findChildViewById(rootView, id);
      if (llContentAudioListInfo == null) {
        break missingId;
      }


      id = R.id.pb_content_audio_list_player;
      ProgressBar pbContentAudioListPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pbContentAudioListPlayer == null) {
        break missingId;
      }


      id = R.id.tv_content_audio_list_player_duration;
      TextView tvContentAudioListPlayerDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAudioListPlayerDuration == null) {
        break missingId;
      }


      id = R.id.tv_content_audio_list_player_goods_name;
      TextView tvContentAudioListPlayerGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAudioListPlayerGoodsName == null) {
        break missingId;
      }


      id = R.id.tv_content_audio_list_player_title;
      TextView tvContentAudioListPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAudioListPlayerTitle == null) {
        break missingId;
      }


      id = R.id.view_content_audio_list_player_status;
      AudioPlayerStatusView viewContentAudioListPlayerStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewContentAudioListPlayerStatus == null) {
        break missingId;
      }


      // The cast expects the root to be a LinearLayout; passing bind a root of another type throws
      // ClassCastException here, after all lookups passed.
      return new NgmmPlayerWidgetAudioListPlayerBinding((LinearLayout) rootView, ivContentAudioListPlayerCloseContainer, ivContentAudioListPlayerCover, ivContentAudioListPlayerOpenContainer, llContentAudioListInfo, pbContentAudioListPlayer, tvContentAudioListPlayerDuration, tvContentAudioListPlayerGoodsName, tvContentAudioListPlayerTitle, viewContentAudioListPlayerStatus);
    }

    // Gives the id in package:type/name form for the message, for example ending in
    // id/pb_content_audio_list_player when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a FrameLayout-rooted layout holding a MagicIndicator, a ViewPager, an AudioListPlayerView
 * and one untyped View. inflate always finishes in bind, which resolves the four child IDs in
 * order. If one is missing, bind throws a NullPointerException naming the first missing ID.
 * Otherwise the views are stored in public final fields that callers read directly.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorrotor.lib.audioplayer.widget.AudioListPlayerView;
import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FushiHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AudioListPlayerView viewAudioPlayerParentChannelDetail;

  /**
   * Typed as plain View, so any element with this ID passes bind without a cast failure; callers
   * get only View methods from it.
   */
  @NonNull
  public final View viewStatusBarParentChanneLIndex;

  @NonNull
  public final ViewPager vp;

  private FushiHomeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MagicIndicator indicator,
      @NonNull AudioListPlayerView viewAudioPlayerParentChannelDetail,
      @NonNull View viewStatusBarParentChanneLIndex, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewAudioPlayerParentChannelDetail = viewAudioPlayerParentChannelDetail;
    this.viewStatusBarParentChanneLIndex = viewStatusBarParentChanneLIndex;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens only through addView below, which throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fushi_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If indicator and the audio player view are found but vp is missing, the break leaves id
    // equal to the vp ID, and that is the name in the thrown message.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.view_audio_player_parent_channel_detail;
      AudioListPlayerView viewAudioPlayerParentChannelDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioPlayerParentChannelDetail == null) {
        break missingId;
      }

      id = R.id.view_status_bar_parent_channeL_index;
      View viewStatusBarParentChanneLIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBarParentChanneLIndex == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a FrameLayout.
      return new FushiHomeFragmentBinding((FrameLayout) rootView, indicator,
          viewAudioPlayerParentChannelDetail, viewStatusBarParentChanneLIndex, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

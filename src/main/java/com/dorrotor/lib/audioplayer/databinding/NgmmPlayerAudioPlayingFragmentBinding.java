/*
 * Binds a layout whose root is a SmartRefreshLayout holding a RecyclerView. inflate builds the
 * tree and passes it to bind. bind finds the recycler by ID and casts the root, throwing a
 * NullPointerException that names the ID if the recycler is absent.
 */
package com.dorrotor.lib.audioplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NgmmPlayerAudioPlayingFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvAudioPlayingRecyclerview;

  /**
   * Same object as rootView, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final SmartRefreshLayout srlAudioPlayingSmartrefresh;

  private NgmmPlayerAudioPlayingFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvAudioPlayingRecyclerview,
      @NonNull SmartRefreshLayout srlAudioPlayingSmartrefresh) {
    this.rootView = rootView;
    this.rvAudioPlayingRecyclerview = rvAudioPlayingRecyclerview;
    this.srlAudioPlayingSmartrefresh = srlAudioPlayingSmartrefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NgmmPlayerAudioPlayingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgmmPlayerAudioPlayingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own root view; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.ngmm_player_audio_playing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgmmPlayerAudioPlayingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_audio_playing_recyclerview;
      RecyclerView rvAudioPlayingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvAudioPlayingRecyclerview == null) {
        break missingId;
      }

      // The root is taken by cast instead of lookup because findChildViewById searches only below
      // the root; a root of another type throws ClassCastException here, after the recycler was
      // already found.
      SmartRefreshLayout srlAudioPlayingSmartrefresh = (SmartRefreshLayout) rootView;

      return new NgmmPlayerAudioPlayingFragmentBinding((SmartRefreshLayout) rootView,
          rvAudioPlayingRecyclerview, srlAudioPlayingSmartrefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a video layout whose ExFrameLayout root is exposed both through getRoot and as
 * flVideoContainer, together with one required NicoVideoView child, video2. Both inflate paths
 * hand the inflated root to bind. bind takes the container from the root and checks only video2.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.NicoVideoView;

public final class LibraryMicroLayoutVideoBinding implements ViewBinding {
  @NonNull
  private final ExFrameLayout rootView;

  /**
   * This is the same object as rootView; bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ExFrameLayout flVideoContainer;

  @NonNull
  public final NicoVideoView video2;

  private LibraryMicroLayoutVideoBinding(@NonNull ExFrameLayout rootView,
      @NonNull ExFrameLayout flVideoContainer, @NonNull NicoVideoView video2) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.video2 = video2;
  }

  @Override
  @NonNull
  public ExFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_layout_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    missingId: {
      // The container is the root itself, so it needs no null check. A root of another type throws
      // a ClassCastException here, before video2 is looked up.
      ExFrameLayout flVideoContainer = (ExFrameLayout) rootView;

      // The only break comes after this assignment, so id is definitely assigned whenever the
      // error path below runs, and the error can name only video2.
      id = R.id.video2;
      NicoVideoView video2 = ViewBindings.findChildViewById(rootView, id);
      if (video2 == null) {
        break missingId;
      }

      return new LibraryMicroLayoutVideoBinding((ExFrameLayout) rootView, flVideoContainer,
          video2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

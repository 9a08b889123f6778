/*
 * Binds the small-video layout, rooted in a FrameLayout, to references for an inner
 * RelativeLayout, a close area, a SmallVideoView and a ProgressBar. inflate creates the view tree
 * and passes it to bind, and bind finds each child by ID, failing on the first one that is absent.
 * The root is stored twice, as rootView and as containerAll, so code holding either field works on
 * the same FrameLayout.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.smallvideo.SmallVideoView;
import com.ralvavan.nicobox.R;

public final class BaseNicoVideoSmallVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout containerAll;

  /**
   * Typed as a FrameLayout rather than an ImageView, despite its name.
   */
  @NonNull
  public final FrameLayout imgClose;

  /**
   * The generic lookup result is assigned to SmallVideoView, so a view of another class under this
   * ID fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final SmallVideoView videoContainer;

  @NonNull
  public final ProgressBar videoProgress;

  private BaseNicoVideoSmallVideoBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout container, @NonNull FrameLayout containerAll,
      @NonNull FrameLayout imgClose, @NonNull SmallVideoView videoContainer,
      @NonNull ProgressBar videoProgress) {
    this.rootView = rootView;
    this.container = container;
    this.containerAll = containerAll;
    this.imgClose = imgClose;
    this.videoContainer = videoContainer;
    this.videoProgress = videoProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseNicoVideoSmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseNicoVideoSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.base_nico_video_small_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseNicoVideoSmallVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported after the block.
    int id;
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // containerAll is not looked up; it is the root itself cast to FrameLayout. It therefore
      // needs no missing-ID check and can never trigger the exception below.
      FrameLayout containerAll = (FrameLayout) rootView;

      id = R.id.img_close;
      FrameLayout imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.video_container;
      SmallVideoView videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_progress;
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      // Both this cast and the one for containerAll rely on the layout's root being a FrameLayout.
      return new BaseNicoVideoSmallVideoBinding((FrameLayout) rootView, container, containerAll,
          imgClose, videoContainer, videoProgress);
    }
    // Reports the ID of the lookup that failed; for example, a missing video_progress produces the
    // resource name of R.id.video_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

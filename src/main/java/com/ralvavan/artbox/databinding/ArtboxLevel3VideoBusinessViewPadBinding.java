/*
 * Binds the views of R.layout.artbox_level3_video_business_view_pad. It uses the same three IDs
 * (iv_guide, replay_lay and resume_lay) and the same FrameLayout root type as
 * ArtboxLevel3VideoBusinessViewBinding, but a different layout file. inflate passes the root to
 * bind, which constructs the instance only once all three views are found and otherwise throws a
 * NullPointerException naming the missing ID.
 */
package com.ralvavan.artbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class ArtboxLevel3VideoBusinessViewPadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LinearLayout replayLay;

  @NonNull
  public final LinearLayout resumeLay;

  private ArtboxLevel3VideoBusinessViewPadBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivGuide, @NonNull LinearLayout replayLay,
      @NonNull LinearLayout resumeLay) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.replayLay = replayLay;
    this.resumeLay = resumeLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtboxLevel3VideoBusinessViewPadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller is responsible for adding
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtboxLevel3VideoBusinessViewPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.artbox_level3_video_business_view_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtboxLevel3VideoBusinessViewPadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order. If iv_guide exists but replay_lay does not, the break leaves
    // id at R.id.replay_lay, and that name is reported.
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.replay_lay;
      LinearLayout replayLay = ViewBindings.findChildViewById(rootView, id);
      if (replayLay == null) {
        break missingId;
      }

      id = R.id.resume_lay;
      LinearLayout resumeLay = ViewBindings.findChildViewById(rootView, id);
      if (resumeLay == null) {
        break missingId;
      }

      return new ArtboxLevel3VideoBusinessViewPadBinding((FrameLayout) rootView, ivGuide, replayLay,
          resumeLay);
    }
    // Converts the numeric ID to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the R.layout.artbox_level3_video_business_view layout to typed fields, with a
 * FrameLayout root. inflate produces the tree and passes it to bind. bind finds iv_guide,
 * replay_lay and resume_lay in that order and builds the instance only if all three exist.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ArtboxLevel3VideoBusinessViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LinearLayout replayLay;

  @NonNull
  public final LinearLayout resumeLay;

  private ArtboxLevel3VideoBusinessViewBinding(@NonNull FrameLayout rootView,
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
  public static ArtboxLevel3VideoBusinessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtboxLevel3VideoBusinessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added with addView when requested. With attachToParent true, parent
    // must be non-null. Either way the returned binding wraps this layout's root, not the parent.
    View root = inflater.inflate(R.layout.artbox_level3_video_business_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtboxLevel3VideoBusinessViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID currently being looked up, so a break leaves it on the missing view for the
    // message after the block.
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

      // The cast requires the layout's root to be a FrameLayout and throws ClassCastException
      // otherwise.
      return new ArtboxLevel3VideoBusinessViewBinding((FrameLayout) rootView, ivGuide, replayLay,
          resumeLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to seven required views of a free-share dialog layout whose root
 * is a FrameLayout: three ImageViews, two LinearLayouts and two EmojiconTextViews. Inflation
 * yields the root, and bind resolves every child id in a fixed order, building the binding only if
 * none is missing. getRoot hands that same root back to the caller. A missing child ends binding
 * with a NullPointerException that names its id.
 */
package com.dorrotor.base_lib.databinding;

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

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class BaseDialogFreeShareLearnEarlylearnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFreeShareClose;

  @NonNull
  public final ImageView ivFreeShareSession;

  @NonNull
  public final ImageView ivFreeShareTimeline;

  @NonNull
  public final LinearLayout llFreeShareSession;

  @NonNull
  public final LinearLayout llFreeShareTimeline;

  @NonNull
  public final EmojiconTextView tvFreeShareDesc2;

  @NonNull
  public final EmojiconTextView tvFreeShareTitle;

  /**
   * Reached only from bind, once all seven views are known to be non-null; the fields never change
   * afterwards.
   */
  private BaseDialogFreeShareLearnEarlylearnBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFreeShareClose, @NonNull ImageView ivFreeShareSession,
      @NonNull ImageView ivFreeShareTimeline, @NonNull LinearLayout llFreeShareSession,
      @NonNull LinearLayout llFreeShareTimeline, @NonNull EmojiconTextView tvFreeShareDesc2,
      @NonNull EmojiconTextView tvFreeShareTitle) {
    this.rootView = rootView;
    this.ivFreeShareClose = ivFreeShareClose;
    this.ivFreeShareSession = ivFreeShareSession;
    this.ivFreeShareTimeline = ivFreeShareTimeline;
    this.llFreeShareSession = llFreeShareSession;
    this.llFreeShareTimeline = llFreeShareTimeline;
    this.tvFreeShareDesc2 = tvFreeShareDesc2;
    this.tvFreeShareTitle = tvFreeShareTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogFreeShareLearnEarlylearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching, so the root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogFreeShareLearnEarlylearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed to false gives back the layout root rather than parent; the
    // explicit addView attaches it when requested and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.base_dialog_free_share_learn_earlylearn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogFreeShareLearnEarlylearnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The iv_free_share_* and ll_free_share_* ids are also used by the knowledge binding below;
    // the reuse does not clash, because each lookup searches only beneath the rootView passed in.
    missingId: {
      id = R.id.iv_free_share_close;
      ImageView ivFreeShareClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeShareClose == null) {
        break missingId;
      }

      id = R.id.iv_free_share_session;
      ImageView ivFreeShareSession = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeShareSession == null) {
        break missingId;
      }

      id = R.id.iv_free_share_timeline;
      ImageView ivFreeShareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeShareTimeline == null) {
        break missingId;
      }

      id = R.id.ll_free_share_session;
      LinearLayout llFreeShareSession = ViewBindings.findChildViewById(rootView, id);
      if (llFreeShareSession == null) {
        break missingId;
      }

      id = R.id.ll_free_share_timeline;
      LinearLayout llFreeShareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llFreeShareTimeline == null) {
        break missingId;
      }

      id = R.id.tv_free_share_desc2;
      EmojiconTextView tvFreeShareDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShareDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_free_share_title;
      EmojiconTextView tvFreeShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShareTitle == null) {
        break missingId;
      }

      // Casting to FrameLayout means a root of another type, such as a LinearLayout, triggers
      // ClassCastException here.
      return new BaseDialogFreeShareLearnEarlylearnBinding((FrameLayout) rootView, ivFreeShareClose,
          ivFreeShareSession, ivFreeShareTimeline, llFreeShareSession, llFreeShareTimeline,
          tvFreeShareDesc2, tvFreeShareTitle);
    }
    // The id kept from the failed lookup becomes a package:type/name string; e.g. a missing
    // tv_free_share_title yields a message ending in ":id/tv_free_share_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

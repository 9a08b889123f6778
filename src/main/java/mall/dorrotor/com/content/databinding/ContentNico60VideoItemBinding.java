/*
 * Binds the video item layout, a RelativeLayout root holding a video view, a curtain and share
 * image, a like container with a PraiseView, three TextViews and a divider, to one object of final
 * fields. The inflate overloads inflate the layout and call bind. bind looks up the nine children
 * in a fixed order and throws with the resource name of the first missing one. Otherwise it
 * returns the binding, so callers reach the player, counts and buttons without searching the tree
 * again.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.PraiseView;
import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.NicoVideoView;

/**
 * The binding only holds references; playback and like state live in the views it exposes.
 */
public final class ContentNico60VideoItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); unlike some sibling bindings, no named field aliases the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCurtain;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llLikeContainer;

  @NonNull
  public final PraiseView praiseView;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NicoVideoView videoView;

  @NonNull
  public final View viewDivider;

  /**
   * Parameter order must match bind's argument list; the three adjacent TextView parameters
   * compile in any order, so a mistake would only show as wrong text on screen.
   */
  private ContentNico60VideoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCurtain, @NonNull ImageView ivShare,
      @NonNull LinearLayout llLikeContainer, @NonNull PraiseView praiseView,
      @NonNull TextView tvLikeCount, @NonNull TextView tvPlayCount, @NonNull TextView tvTitle,
      @NonNull NicoVideoView videoView, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivCurtain = ivCurtain;
    this.ivShare = ivShare;
    this.llLikeContainer = llLikeContainer;
    this.praiseView = praiseView;
    this.tvLikeCount = tvLikeCount;
    this.tvPlayCount = tvPlayCount;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNico60VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root has no container layout params until added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNico60VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true the root is added below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_nico60_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNico60VideoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The root is never cast inside the block; a root that is not a RelativeLayout throws
    // ClassCastException only at the constructor call after every lookup succeeds.
    missingId: {
      // Lookups run curtain, share, like container, praise view, like count, play count, title,
      // video view, divider; the first null ends the block.
      id = R.id.iv_curtain;
      ImageView ivCurtain = ViewBindings.findChildViewById(rootView, id);
      if (ivCurtain == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_like_container;
      LinearLayout llLikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLikeContainer == null) {
        break missingId;
      }

      id = R.id.praiseView;
      // The typed lookup casts on assignment, so a view under this id that is not a PraiseView
      // throws ClassCastException here instead of the missing-view exception.
      PraiseView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      // Same casting rule: the view under this id must be a NicoVideoView or a subclass.
      NicoVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Last lookup; if it alone fails, id still holds this id for the message below.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast root plus the nine found children, in constructor order.
      return new ContentNico60VideoItemBinding((RelativeLayout) rootView, ivCurtain, ivShare,
          llLikeContainer, praiseView, tvLikeCount, tvPlayCount, tvTitle, videoView, viewDivider);
    }
    // Only a break reaches here, so id is the first missing child's id, and getResourceName turns
    // it into the full name put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

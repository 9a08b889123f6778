/*
 * Holds typed references to the views of the layout ngmm_player_content_video_view_layout, which
 * has a FrameLayout root. Both inflate overloads end in bind. bind looks up seven child views by
 * id in a fixed order and passes them to the private constructor, so an instance exists only when
 * every required view was found. Callers place the hierarchy through getRoot and reach its
 * children through the public final fields, which are set once and never reassigned.
 */
package com.dorrotor.lib.audioplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.lib.video.widget.NicoVideoSeekBarView;
import com.ralvavan.nicobox.R;

public final class NgmmPlayerContentVideoViewLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView baseDistributionTagText;

  @NonNull
  public final ImageView ivBackNgmmPlayerKnowledge;

  @NonNull
  public final ImageView ivListNgmmPlayerKnowledge;

  @NonNull
  public final RelativeLayout ivShareNgmmPlayerKnowledgeContainer;

  @NonNull
  public final ImageView ivShareNgmmPlayerKnowledgeNormal;

  @NonNull
  public final RelativeLayout rlTitleNgmmPlayerKnowledge;

  /**
   * The declared class must match the view under view_video; a view with that id but another class
   * makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final NicoVideoSeekBarView viewVideo;

  /**
   * Private, so the only way to get an instance is bind, after all seven lookups have succeeded.
   */
  private NgmmPlayerContentVideoViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView baseDistributionTagText, @NonNull ImageView ivBackNgmmPlayerKnowledge,
      @NonNull ImageView ivListNgmmPlayerKnowledge,
      @NonNull RelativeLayout ivShareNgmmPlayerKnowledgeContainer,
      @NonNull ImageView ivShareNgmmPlayerKnowledgeNormal,
      @NonNull RelativeLayout rlTitleNgmmPlayerKnowledge,
      @NonNull NicoVideoSeekBarView viewVideo) {
    this.rootView = rootView;
    this.baseDistributionTagText = baseDistributionTagText;
    this.ivBackNgmmPlayerKnowledge = ivBackNgmmPlayerKnowledge;
    this.ivListNgmmPlayerKnowledge = ivListNgmmPlayerKnowledge;
    this.ivShareNgmmPlayerKnowledgeContainer = ivShareNgmmPlayerKnowledgeContainer;
    this.ivShareNgmmPlayerKnowledgeNormal = ivShareNgmmPlayerKnowledgeNormal;
    this.rlTitleNgmmPlayerKnowledge = rlTitleNgmmPlayerKnowledge;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NgmmPlayerContentVideoViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so a caller that adds
    // the root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgmmPlayerContentVideoViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params that suit that parent. attachToParent
    // is always false here because attaching inside inflate would return the parent rather than
    // the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.ngmm_player_content_video_view_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgmmPlayerContentVideoViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump past the return, with id still holding the id
    // that failed; falling through to the return means all seven views were found.
    missingId: {
      // Lookup order decides which view is reported: if base_distribution_tag_text and view_video
      // are both missing, only base_distribution_tag_text is named in the exception.
      id = R.id.base_distribution_tag_text;
      ImageView baseDistributionTagText = ViewBindings.findChildViewById(rootView, id);
      if (baseDistributionTagText == null) {
        break missingId;
      }

      id = R.id.iv_back_ngmm_player_knowledge;
      ImageView ivBackNgmmPlayerKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (ivBackNgmmPlayerKnowledge == null) {
        break missingId;
      }

      id = R.id.iv_list_ngmm_player_knowledge;
      ImageView ivListNgmmPlayerKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (ivListNgmmPlayerKnowledge == null) {
        break missingId;
      }

      id = R.id.iv_share_ngmm_player_knowledge_container;
      RelativeLayout ivShareNgmmPlayerKnowledgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivShareNgmmPlayerKnowledgeContainer == null) {
        break missingId;
      }

      id = R.id.iv_share_ngmm_player_knowledge_normal;
      ImageView ivShareNgmmPlayerKnowledgeNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivShareNgmmPlayerKnowledgeNormal == null) {
        break missingId;
      }

      id = R.id.rl_title_ngmm_player_knowledge;
      RelativeLayout rlTitleNgmmPlayerKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleNgmmPlayerKnowledge == null) {
        break missingId;
      }

      id = R.id.view_video;
      NicoVideoSeekBarView viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root class throws ClassCastException here,
      // after every lookup has passed.
      return new NgmmPlayerContentVideoViewLayoutBinding((FrameLayout) rootView,
          baseDistributionTagText, ivBackNgmmPlayerKnowledge, ivListNgmmPlayerKnowledge,
          ivShareNgmmPlayerKnowledgeContainer, ivShareNgmmPlayerKnowledgeNormal,
          rlTitleNgmmPlayerKnowledge, viewVideo);
    }
    // Reached only through a break, so id is the first id whose lookup returned null;
    // getResourceName turns that integer into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

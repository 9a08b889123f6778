/*
 * Holds typed references to the views of the layout ngmm_player_content_video_view_layout_no_pin,
 * which has a FrameLayout root and ten required children. The two inflate overloads inflate that
 * layout and delegate to bind. bind finds each child by id, stops at the first one that is absent
 * and reports it by resource name. Only when every lookup succeeds does bind pass all ten views to
 * the private constructor, so every public field on a returned instance is non-null and fixed for
 * the life of the binding.
 */
package com.dorrotor.lib.audioplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.NicoVideoView;

public final class NgmmPlayerContentVideoViewLayoutNoPinBinding implements ViewBinding {
  /**
   * The hierarchy's top view, returned by getRoot; the other fields all point at its descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as TextView here, whereas NgmmPlayerContentVideoViewLayoutBinding declares the same
   * id as ImageView; bind casts to whatever class the layout actually holds, so a mismatch fails
   * with ClassCastException.
   */
  @NonNull
  public final TextView baseDistributionTagText;

  @NonNull
  public final CardView cvCorner;

  @NonNull
  public final ImageView ivBackNgmmPlayerKnowledge;

  @NonNull
  public final ImageView ivListNgmmPlayerKnowledge;

  @NonNull
  public final RelativeLayout ivShareNgmmPlayerKnowledgeContainer;

  @NonNull
  public final ImageView ivShareNgmmPlayerKnowledgeNormal;

  @NonNull
  public final TextView learnFragmentEceHomeTrialDistReckon;

  @NonNull
  public final RelativeLayout rlTitleNgmmPlayerKnowledge;

  @NonNull
  public final RelativeLayout rlTitleNgmmPlayerKnowledgeNewContainer;

  /**
   * Must be a NicoVideoView in the layout; bind assigns the found view to this type, and any other
   * class throws ClassCastException.
   */
  @NonNull
  public final NicoVideoView video2;

  /**
   * Private: instances come only from bind, once every lookup has returned a view.
   */
  private NgmmPlayerContentVideoViewLayoutNoPinBinding(@NonNull FrameLayout rootView,
      @NonNull TextView baseDistributionTagText, @NonNull CardView cvCorner,
      @NonNull ImageView ivBackNgmmPlayerKnowledge, @NonNull ImageView ivListNgmmPlayerKnowledge,
      @NonNull RelativeLayout ivShareNgmmPlayerKnowledgeContainer,
      @NonNull ImageView ivShareNgmmPlayerKnowledgeNormal,
      @NonNull TextView learnFragmentEceHomeTrialDistReckon,
      @NonNull RelativeLayout rlTitleNgmmPlayerKnowledge,
      @NonNull RelativeLayout rlTitleNgmmPlayerKnowledgeNewContainer,
      @NonNull NicoVideoView video2) {
    this.rootView = rootView;
    this.baseDistributionTagText = baseDistributionTagText;
    this.cvCorner = cvCorner;
    this.ivBackNgmmPlayerKnowledge = ivBackNgmmPlayerKnowledge;
    this.ivListNgmmPlayerKnowledge = ivListNgmmPlayerKnowledge;
    this.ivShareNgmmPlayerKnowledgeContainer = ivShareNgmmPlayerKnowledgeContainer;
    this.ivShareNgmmPlayerKnowledgeNormal = ivShareNgmmPlayerKnowledgeNormal;
    this.learnFragmentEceHomeTrialDistReckon = learnFragmentEceHomeTrialDistReckon;
    this.rlTitleNgmmPlayerKnowledge = rlTitleNgmmPlayerKnowledge;
    this.rlTitleNgmmPlayerKnowledgeNewContainer = rlTitleNgmmPlayerKnowledgeNewContainer;
    this.video2 = video2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NgmmPlayerContentVideoViewLayoutNoPinBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-parent form: nothing is attached, and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgmmPlayerContentVideoViewLayoutNoPinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the root's layout attributes become params for that parent, but attaching
    // is left to the step below so that bind receives the layout root itself.
    View root = inflater.inflate(R.layout.ngmm_player_content_video_view_layout_no_pin, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgmmPlayerContentVideoViewLayoutNoPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and landing on
    // the error path with id set to the failing id.
    missingId: {
      // Lookups run in field order; for example, if cv_corner and video2 are both absent, the
      // break happens at cv_corner and only that name appears in the message.
      id = R.id.base_distribution_tag_text;
      TextView baseDistributionTagText = ViewBindings.findChildViewById(rootView, id);
      if (baseDistributionTagText == null) {
        break missingId;
      }

      id = R.id.cv_corner;
      CardView cvCorner = ViewBindings.findChildViewById(rootView, id);
      if (cvCorner == null) {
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

      id = R.id.learn_fragment_ece_home_trial_dist_reckon;
      TextView learnFragmentEceHomeTrialDistReckon = ViewBindings.findChildViewById(rootView, id);
      if (learnFragmentEceHomeTrialDistReckon == null) {
        break missingId;
      }

      id = R.id.rl_title_ngmm_player_knowledge;
      RelativeLayout rlTitleNgmmPlayerKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleNgmmPlayerKnowledge == null) {
        break missingId;
      }

      id = R.id.rl_title_ngmm_player_knowledge_new_container;
      RelativeLayout rlTitleNgmmPlayerKnowledgeNewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleNgmmPlayerKnowledgeNewContainer == null) {
        break missingId;
      }

      id = R.id.video2;
      NicoVideoView video2 = ViewBindings.findChildViewById(rootView, id);
      if (video2 == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; otherwise ClassCastException is thrown even
      // though every child was found.
      return new NgmmPlayerContentVideoViewLayoutNoPinBinding((FrameLayout) rootView,
          baseDistributionTagText, cvCorner, ivBackNgmmPlayerKnowledge, ivListNgmmPlayerKnowledge,
          ivShareNgmmPlayerKnowledgeContainer, ivShareNgmmPlayerKnowledgeNormal,
          learnFragmentEceHomeTrialDistReckon, rlTitleNgmmPlayerKnowledge,
          rlTitleNgmmPlayerKnowledgeNewContainer, video2);
    }
    // id here is always the id of the first view that was not found, because only a break reaches
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the audio playing screen layout: app bar and collapsing
 * toolbar, coordinator, frame containers, back and share icons, a tab indicator, a RecyclerView,
 * title and count texts, and a comment input view. inflate creates the layout and passes its root
 * to bind. bind looks up seventeen child views by id in a fixed order, stores the root itself as
 * flRoot, and throws as soon as a lookup fails, naming that id. The root must be a FrameLayout,
 * and the instance stores nothing but these views.
 */
package com.dorrotor.lib.audioplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorrotor.base_lib.widget.inputcomment.AudioPlayInputCommentView;
import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class NgmmPlayerAudioPlayingActivity2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView baseDistributionTagText;

  @NonNull
  public final LinearLayout bottomInputLay;

  @NonNull
  public final CollapsingToolbarLayout collapsingTitle;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flIndicator;

  /**
   * Not found by id: bind stores the root here, so flRoot and getRoot() are the same FrameLayout.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivAudioPlayingBack;

  @NonNull
  public final ImageView ivAudioPlayingShare;

  @NonNull
  public final LinearLayout llBottomInputContainer;

  @NonNull
  public final LinearLayout llBottomInputReplayAmount;

  @NonNull
  public final MagicIndicator miAudioPlayingIndicator;

  @NonNull
  public final RecyclerView recycleAudioDesc;

  @NonNull
  public final TextView tvBottomInputAmountNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * A custom view type; a view of any other class under view_input_view makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AudioPlayInputCommentView viewInputView;

  /**
   * Declared as plain View, so a view of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View viewTitleBottomBorder;

  /**
   * Private, so instances only come from bind, which passes it non-null views after all seventeen
   * lookups pass.
   */
  private NgmmPlayerAudioPlayingActivity2Binding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView baseDistributionTagText,
      @NonNull LinearLayout bottomInputLay, @NonNull CollapsingToolbarLayout collapsingTitle,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flIndicator, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivAudioPlayingBack, @NonNull ImageView ivAudioPlayingShare,
      @NonNull LinearLayout llBottomInputContainer,
      @NonNull LinearLayout llBottomInputReplayAmount,
      @NonNull MagicIndicator miAudioPlayingIndicator,
      @NonNull RecyclerView recycleAudioDesc, @NonNull TextView tvBottomInputAmountNum,
      @NonNull TextView tvTitle, @NonNull AudioPlayInputCommentView viewInputView,
      @NonNull View viewTitleBottomBorder) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.baseDistributionTagText = baseDistributionTagText;
    this.bottomInputLay = bottomInputLay;
    this.collapsingTitle = collapsingTitle;
    this.coordinatorLayout = coordinatorLayout;
    this.flContainer = flContainer;
    this.flIndicator = flIndicator;
    this.flRoot = flRoot;
    this.ivAudioPlayingBack = ivAudioPlayingBack;
    this.ivAudioPlayingShare = ivAudioPlayingShare;
    this.llBottomInputContainer = llBottomInputContainer;
    this.llBottomInputReplayAmount = llBottomInputReplayAmount;
    this.miAudioPlayingIndicator = miAudioPlayingIndicator;
    this.recycleAudioDesc = recycleAudioDesc;
    this.tvBottomInputAmountNum = tvBottomInputAmountNum;
    this.tvTitle = tvTitle;
    this.viewInputView = viewInputView;
    this.viewTitleBottomBorder = viewTitleBottomBorder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NgmmPlayerAudioPlayingActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgmmPlayerAudioPlayingActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind must receive,
    // while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.ngmm_player_audio_playing_activity2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgmmPlayerAudioPlayingActivity2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Every lookup sets id first, so breaking out of this labeled block leaves id on the first
    // view not found; e.g. if appbar_layout is present but base_distribution_tag_text is absent,
    // the second lookup breaks and the error names base_distribution_tag_text.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches below the root only; its generic result is cast on assignment,
      // so a view of another class under this id throws ClassCastException rather than being
      // reported missing.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.base_distribution_tag_text;
      ImageView baseDistributionTagText = ViewBindings.findChildViewById(rootView, id);
      if (baseDistributionTagText == null) {
        break missingId;
      }

      id = R.id.bottom_input_lay;
      LinearLayout bottomInputLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomInputLay == null) {
        break missingId;
      }

      id = R.id.collapsingTitle;
      CollapsingToolbarLayout collapsingTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsingTitle == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_indicator;
      FrameLayout flIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flIndicator == null) {
        break missingId;
      }

      // A cast, not a lookup: id still holds R.id.fl_indicator, but nothing breaks here, so that
      // value is never reported; a root that is not a FrameLayout throws ClassCastException.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_audio_playing_back;
      ImageView ivAudioPlayingBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlayingBack == null) {
        break missingId;
      }

      id = R.id.iv_audio_playing_share;
      ImageView ivAudioPlayingShare = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlayingShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom_input_container;
      LinearLayout llBottomInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInputContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_input_replay_amount;
      LinearLayout llBottomInputReplayAmount = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInputReplayAmount == null) {
        break missingId;
      }

      id = R.id.mi_audio_playing_indicator;
      MagicIndicator miAudioPlayingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (miAudioPlayingIndicator == null) {
        break missingId;
      }

      id = R.id.recycle_audio_desc;
      RecyclerView recycleAudioDesc = ViewBindings.findChildViewById(rootView, id);
      if (recycleAudioDesc == null) {
        break missingId;
      }

      id = R.id.tv_bottom_input_amount_num;
      TextView tvBottomInputAmountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInputAmountNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_input_view;
      AudioPlayInputCommentView viewInputView = ViewBindings.findChildViewById(rootView, id);
      if (viewInputView == null) {
        break missingId;
      }

      id = R.id.view_title_bottom_border;
      View viewTitleBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBottomBorder == null) {
        break missingId;
      }

      // The root is cast to FrameLayout again for rootView; it is the same object as flRoot, so
      // both fields refer to one view.
      return new NgmmPlayerAudioPlayingActivity2Binding((FrameLayout) rootView, appbarLayout,
          baseDistributionTagText, bottomInputLay, collapsingTitle, coordinatorLayout, flContainer,
          flIndicator, flRoot, ivAudioPlayingBack, ivAudioPlayingShare, llBottomInputContainer,
          llBottomInputReplayAmount, miAudioPlayingIndicator, recycleAudioDesc,
          tvBottomInputAmountNum, tvTitle, viewInputView, viewTitleBottomBorder);
    }
    // getResourceName gives the "package:id/name" form of the failing id for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException naming the first required view that the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

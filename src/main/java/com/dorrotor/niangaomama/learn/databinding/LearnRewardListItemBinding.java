/*
 * Binds the learn_reward_list_item layout, a LinearLayout holding two included sections, each
 * wrapped in its own binding. bind finds the bottom section first and binds it, then does the same
 * for the top. A fault inside either section is therefore reported by that section's own bind
 * before this one finishes. The content field and getRoot both give the same root LinearLayout.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnRewardListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; its own views are reached through it, and its getRoot is
   * the included bottom view.
   */
  @NonNull
  public final LearnRewardListItemBottomBinding learnRewardListItemBottom;

  @NonNull
  public final LinearLayout learnRewardListItemContent;

  @NonNull
  public final LearnRewardListItemTopBinding learnRewardListItemTop;

  private LearnRewardListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LearnRewardListItemBottomBinding learnRewardListItemBottom,
      @NonNull LinearLayout learnRewardListItemContent,
      @NonNull LearnRewardListItemTopBinding learnRewardListItemTop) {
    this.rootView = rootView;
    this.learnRewardListItemBottom = learnRewardListItemBottom;
    this.learnRewardListItemContent = learnRewardListItemContent;
    this.learnRewardListItemTop = learnRewardListItemTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnRewardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnRewardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_reward_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnRewardListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.learn_reward_list_item_bottom;
      // Looked up as a plain View because only its id is checked here; the typed checks happen in
      // the nested bind.
      View learnRewardListItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (learnRewardListItemBottom == null) {
        break missingId;
      }
      // May throw its own missing-view error, naming an id inside the bottom section, before the
      // top section is even looked up.
      LearnRewardListItemBottomBinding binding__learn_reward_list_item_bottom = LearnRewardListItemBottomBinding.bind(learnRewardListItemBottom);

      // The root layout doubles as the content container.
      LinearLayout learnRewardListItemContent = (LinearLayout) rootView;

      id = R.id.learn_reward_list_item_top;
      View learnRewardListItemTop = ViewBindings.findChildViewById(rootView, id);
      if (learnRewardListItemTop == null) {
        break missingId;
      }
      LearnRewardListItemTopBinding binding__learn_reward_list_item_top = LearnRewardListItemTopBinding.bind(learnRewardListItemTop);

      // The root is passed twice, once as root and once as the content container, so both
      // references point to one view.
      return new LearnRewardListItemBinding((LinearLayout) rootView, binding__learn_reward_list_item_bottom, learnRewardListItemContent, binding__learn_reward_list_item_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

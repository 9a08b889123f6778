/*
 * Wraps the learn_sign_reward_card_item layout: a LinearLayout root with six required children,
 * five text or image views and an inner LinearLayout, exposed as public final fields. inflate
 * builds the tree and calls bind, which resolves the children in a fixed order and either returns
 * the full binding or throws naming the first absent id. The fields are set once in the private
 * constructor and every one comes from a non-null lookup.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnSignRewardCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView learnSignRewardCardItemBtn;

  @NonNull
  public final TextView learnSignRewardCardItemDesc;

  /**
   * Typed as LinearLayout, so the view under learn_sign_reward_card_item_divider must be a
   * LinearLayout or bind fails on the cast.
   */
  @NonNull
  public final LinearLayout learnSignRewardCardItemDivider;

  @NonNull
  public final ImageView learnSignRewardCardItemStatus;

  @NonNull
  public final TextView learnSignRewardCardItemTime;

  @NonNull
  public final TextView learnSignRewardCardItemTitle;

  private LearnSignRewardCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView learnSignRewardCardItemBtn, @NonNull TextView learnSignRewardCardItemDesc,
      @NonNull LinearLayout learnSignRewardCardItemDivider,
      @NonNull ImageView learnSignRewardCardItemStatus, @NonNull TextView learnSignRewardCardItemTime,
      @NonNull TextView learnSignRewardCardItemTitle) {
    this.rootView = rootView;
    this.learnSignRewardCardItemBtn = learnSignRewardCardItemBtn;
    this.learnSignRewardCardItemDesc = learnSignRewardCardItemDesc;
    this.learnSignRewardCardItemDivider = learnSignRewardCardItemDivider;
    this.learnSignRewardCardItemStatus = learnSignRewardCardItemStatus;
    this.learnSignRewardCardItemTime = learnSignRewardCardItemTime;
    this.learnSignRewardCardItemTitle = learnSignRewardCardItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnSignRewardCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnSignRewardCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; a true attachToParent
    // then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.learn_sign_reward_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnSignRewardCardItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up; a missing one breaks out and is reported by its id.
    int id;
    // Lookups run btn, desc, divider, status, time, title, and id is overwritten before each, so
    // only the first failure is reported. For example, if btn and desc exist but divider does not,
    // the break leaves id at learn_sign_reward_card_item_divider and the last three are never
    // searched.
    missingId: {
      id = R.id.learn_sign_reward_card_item_btn;
      TextView learnSignRewardCardItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardCardItemBtn == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_card_item_desc;
      TextView learnSignRewardCardItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardCardItemDesc == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_card_item_divider;
      LinearLayout learnSignRewardCardItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardCardItemDivider == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_card_item_status;
      ImageView learnSignRewardCardItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardCardItemStatus == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_card_item_time;
      TextView learnSignRewardCardItemTime = ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardCardItemTime == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_card_item_title;
      TextView learnSignRewardCardItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardCardItemTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new LearnSignRewardCardItemBinding((LinearLayout) rootView, learnSignRewardCardItemBtn,
          learnSignRewardCardItemDesc, learnSignRewardCardItemDivider, learnSignRewardCardItemStatus,
          learnSignRewardCardItemTime, learnSignRewardCardItemTitle);
    }
    // getResourceName turns the failed int id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

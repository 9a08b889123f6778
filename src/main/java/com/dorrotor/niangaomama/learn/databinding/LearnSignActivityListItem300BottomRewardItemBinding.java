/*
 * Gives typed access to the five views of the learn_sign_activity_list_item_300_bottom_reward_item
 * layout, whose root is a LinearLayout. inflate builds the tree and hands the root to bind. bind
 * finds each view by id in a fixed order and only then calls the private constructor, or throws a
 * NullPointerException naming the first id not found. The binding holds only final fields and does
 * nothing beyond returning them.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnSignActivityListItem300BottomRewardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView learnSignActivityListItem300BottomRewardItemAmount;

  /**
   * Declared as a LinearLayout, so the view with this id must be a LinearLayout or a subclass, or
   * bind fails with ClassCastException; the same holds for the container field below.
   */
  @NonNull
  public final LinearLayout learnSignActivityListItem300BottomRewardItemBg;

  @NonNull
  public final LinearLayout learnSignActivityListItem300BottomRewardItemContainer;

  @NonNull
  public final TextView learnSignActivityListItem300BottomRewardItemDesc;

  @NonNull
  public final TextView learnSignActivityListItem300BottomRewardItemDollar;

  /**
   * Only bind creates instances, after all five lookups succeed.
   */
  private LearnSignActivityListItem300BottomRewardItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView learnSignActivityListItem300BottomRewardItemAmount,
      @NonNull LinearLayout learnSignActivityListItem300BottomRewardItemBg,
      @NonNull LinearLayout learnSignActivityListItem300BottomRewardItemContainer,
      @NonNull TextView learnSignActivityListItem300BottomRewardItemDesc,
      @NonNull TextView learnSignActivityListItem300BottomRewardItemDollar) {
    this.rootView = rootView;
    this.learnSignActivityListItem300BottomRewardItemAmount = learnSignActivityListItem300BottomRewardItemAmount;
    this.learnSignActivityListItem300BottomRewardItemBg = learnSignActivityListItem300BottomRewardItemBg;
    this.learnSignActivityListItem300BottomRewardItemContainer = learnSignActivityListItem300BottomRewardItemContainer;
    this.learnSignActivityListItem300BottomRewardItemDesc = learnSignActivityListItem300BottomRewardItemDesc;
    this.learnSignActivityListItem300BottomRewardItemDollar = learnSignActivityListItem300BottomRewardItemDollar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnSignActivityListItem300BottomRewardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnSignActivityListItem300BottomRewardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root itself, which bind needs; with true
    // it would return the parent instead.
    View root = inflater.inflate(R.layout.learn_sign_activity_list_item_300_bottom_reward_item, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnSignActivityListItem300BottomRewardItemBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides the message: if both the amount and the dollar views are absent,
    // the break happens at this first lookup and the amount id is reported.
    missingId: {
      id = R.id.learn_sign_activity_list_item_300_bottom_reward_item_amount;
      TextView learnSignActivityListItem300BottomRewardItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (learnSignActivityListItem300BottomRewardItemAmount == null) {
        break missingId;
      }

      id = R.id.learn_sign_activity_list_item_300_bottom_reward_item_bg;
      LinearLayout learnSignActivityListItem300BottomRewardItemBg = ViewBindings.findChildViewById(rootView, id);
      if (learnSignActivityListItem300BottomRewardItemBg == null) {
        break missingId;
      }

      id = R.id.learn_sign_activity_list_item_300_bottom_reward_item_container;
      LinearLayout learnSignActivityListItem300BottomRewardItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnSignActivityListItem300BottomRewardItemContainer == null) {
        break missingId;
      }

      id = R.id.learn_sign_activity_list_item_300_bottom_reward_item_desc;
      TextView learnSignActivityListItem300BottomRewardItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (learnSignActivityListItem300BottomRewardItemDesc == null) {
        break missingId;
      }

      id = R.id.learn_sign_activity_list_item_300_bottom_reward_item_dollar;
      TextView learnSignActivityListItem300BottomRewardItemDollar = ViewBindings.findChildViewById(rootView, id);
      if (learnSignActivityListItem300BottomRewardItemDollar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; bind on any other root type throws
      // ClassCastException.
      return new LearnSignActivityListItem300BottomRewardItemBinding((LinearLayout) rootView,
          learnSignActivityListItem300BottomRewardItemAmount,
          learnSignActivityListItem300BottomRewardItemBg,
          learnSignActivityListItem300BottomRewardItemContainer,
          learnSignActivityListItem300BottomRewardItemDesc,
          learnSignActivityListItem300BottomRewardItemDollar);
    }
    // Because id was set before each lookup, it names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

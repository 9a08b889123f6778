/*
 * Binds the cash-style reward item layout, whose root is a RewardCashView, to final fields so
 * callers can reach its eight child views and the root without repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind, which can also be called on a tree inflated
 * elsewhere. bind resolves each required id in a fixed order and stops at the first one that has
 * no view, so a binding is returned only when every field is non-null. The container field is the
 * root itself, taken by a cast rather than a lookup.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.sign.widget.reward.widget.RewardCashView;
import com.ralvavan.nicobox.R;

/** Accessor for views in {@link R.layout#learn_sign_reward_reward_item_cash_style}. */
public final class LearnSignRewardRewardItemCashStyleBinding implements ViewBinding {
  /** Root view of the bound layout. */
  private final RewardCashView rootView;

  /** {@code com.dorrotor.niangaomama.learn.sign.widget.reward.widget.RewardCashView} view. */
  public final RewardCashView learnSignRewardRewardItemCashStyleContainer;

  /** @see R.id#learn_sign_reward_reward_item_cash_style_activity */
  public final TextView learnSignRewardRewardItemCashStyleActivity;

  /** @see R.id#learn_sign_reward_reward_item_cash_style_bg */
  public final RelativeLayout learnSignRewardRewardItemCashStyleBg;

  /** @see R.id#learn_sign_reward_reward_item_cash_style_btn */
  public final TextView learnSignRewardRewardItemCashStyleBtn;

  /** @see R.id#learn_sign_reward_reward_item_cash_style_btn_container */
  public final RelativeLayout learnSignRewardRewardItemCashStyleBtnContainer;

  /** @see R.id#learn_sign_reward_reward_item_cash_style_desc */
  public final TextView learnSignRewardRewardItemCashStyleDesc;

  /** @see R.id#learn_sign_reward_reward_item_cash_style_dollar */
  public final TextView learnSignRewardRewardItemCashStyleDollar;

  /** @see R.id#learn_sign_reward_reward_item_cash_style_type */
  public final TextView learnSignRewardRewardItemCashStyleType;

  /** @see R.id#learn_sign_reward_reward_item_cash_style_value */
  public final TextView learnSignRewardRewardItemCashStyleValue;

  /**
   * Parameters are positional and several share the type TextView or RelativeLayout, so swapping
   * two of them at the call in bind would still compile but put the wrong views into the fields.
   */
  private LearnSignRewardRewardItemCashStyleBinding(RewardCashView rootView,
      TextView learnSignRewardRewardItemCashStyleActivity,
      RelativeLayout learnSignRewardRewardItemCashStyleBg, TextView learnSignRewardRewardItemCashStyleBtn,
      RelativeLayout learnSignRewardRewardItemCashStyleBtnContainer,
      RewardCashView learnSignRewardRewardItemCashStyleContainer,
      TextView learnSignRewardRewardItemCashStyleDesc,
      TextView learnSignRewardRewardItemCashStyleDollar,
      TextView learnSignRewardRewardItemCashStyleType,
      TextView learnSignRewardRewardItemCashStyleValue) {
    // The constructor is private, and bind is its only caller in this class; bind never passes a
    // null view.
    this.rootView = rootView;
    this.learnSignRewardRewardItemCashStyleActivity = learnSignRewardRewardItemCashStyleActivity;
    this.learnSignRewardRewardItemCashStyleBg = learnSignRewardRewardItemCashStyleBg;
    this.learnSignRewardRewardItemCashStyleBtn = learnSignRewardRewardItemCashStyleBtn;
    this.learnSignRewardRewardItemCashStyleBtnContainer = learnSignRewardRewardItemCashStyleBtnContainer;
    this.learnSignRewardRewardItemCashStyleContainer = learnSignRewardRewardItemCashStyleContainer;
    this.learnSignRewardRewardItemCashStyleDesc = learnSignRewardRewardItemCashStyleDesc;
    this.learnSignRewardRewardItemCashStyleDollar = learnSignRewardRewardItemCashStyleDollar;
    this.learnSignRewardRewardItemCashStyleType = learnSignRewardRewardItemCashStyleType;
    this.learnSignRewardRewardItemCashStyleValue = learnSignRewardRewardItemCashStyleValue;
  }

  /**
   * The return type narrows ViewBinding's View to RewardCashView, so callers get the custom view
   * without a cast.
   */
  @Override
  public RewardCashView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so under LayoutInflater's rules the root's layout_ attributes are not
   * turned into LayoutParams, and the caller must add the view to a container itself.
   */
  public static LearnSignRewardRewardItemCashStyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  public static LearnSignRewardRewardItemCashStyleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent rather than the new root when it attaches, and bind needs the root. Passing parent
    // still lets the root's layout parameters be resolved against it.
    View root = inflater.inflate(R.layout.learn_sign_reward_reward_item_cash_style, parent, false);
    // Attaching only after inflation gives the same tree as attached inflation, while the value
    // passed on stays the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LearnSignRewardRewardItemCashStyleBinding bind(View rootView) {
    // id is declared outside the labeled block so that its last value survives a break and names
    // the view that was not found.
    int id;
    // Each step below assigns id before its lookup and breaks on null. The return at the end of
    // the block is reached only when all eight lookups succeed.
    missingId: {
      id = R.id.learn_sign_reward_reward_item_cash_style_activity;
      // If a view with this id exists but is not a TextView, the cast throws ClassCastException
      // instead of the missing-view error below.
      TextView learnSignRewardRewardItemCashStyleActivity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardRewardItemCashStyleActivity == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_reward_item_cash_style_bg;
      RelativeLayout learnSignRewardRewardItemCashStyleBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardRewardItemCashStyleBg == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_reward_item_cash_style_btn;
      TextView learnSignRewardRewardItemCashStyleBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardRewardItemCashStyleBtn == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_reward_item_cash_style_btn_container;
      RelativeLayout learnSignRewardRewardItemCashStyleBtnContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardRewardItemCashStyleBtnContainer == null) {
        break missingId;
      }

      // There is no lookup here. The root is cast to RewardCashView, so this field and getRoot()
      // refer to the same object, and a root of another class throws ClassCastException.
      RewardCashView learnSignRewardRewardItemCashStyleContainer = (RewardCashView) rootView;

      id = R.id.learn_sign_reward_reward_item_cash_style_desc;
      TextView learnSignRewardRewardItemCashStyleDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardRewardItemCashStyleDesc == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_reward_item_cash_style_dollar;
      TextView learnSignRewardRewardItemCashStyleDollar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardRewardItemCashStyleDollar == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_reward_item_cash_style_type;
      TextView learnSignRewardRewardItemCashStyleType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardRewardItemCashStyleType == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_reward_item_cash_style_value;
      TextView learnSignRewardRewardItemCashStyleValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardRewardItemCashStyleValue == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object as the container
      // argument.
      return new LearnSignRewardRewardItemCashStyleBinding((RewardCashView) rootView,
          learnSignRewardRewardItemCashStyleActivity, learnSignRewardRewardItemCashStyleBg,
          learnSignRewardRewardItemCashStyleBtn, learnSignRewardRewardItemCashStyleBtnContainer,
          learnSignRewardRewardItemCashStyleContainer, learnSignRewardRewardItemCashStyleDesc,
          learnSignRewardRewardItemCashStyleDollar, learnSignRewardRewardItemCashStyleType,
          learnSignRewardRewardItemCashStyleValue);
    }
    // This line is reached only through a break, with id still set to the failed lookup.
    // getResourceName expands it to the full resource name, so a missing bg view gives a message
    // ending in ":id/learn_sign_reward_reward_item_cash_style_bg".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means no caller ever receives a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

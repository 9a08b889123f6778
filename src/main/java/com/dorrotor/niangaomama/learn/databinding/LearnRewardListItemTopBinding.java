/*
 * Gives typed, non-null handles to the eleven child views of the learn_reward_list_item_top
 * layout, whose root is an ActivityItemTopView. Either inflate overload builds the view tree from
 * the layout and passes the root to bind. bind looks up each child by id and hands them all to the
 * private constructor, so every instance comes from bind. bind either returns a binding with every
 * field set or throws before creating one, so callers never see a partly filled binding.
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

import com.dorrotor.base_lib.widget.corner.RCRelativeLayout;
import com.dorrotor.niangaomama.learn.sign.v2.list.widget.item.top.ActivityItemTopView;
import com.ralvavan.nicobox.R;

public final class LearnRewardListItemTopBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as its concrete
   * ActivityItemTopView type so callers need no cast.
   */
  @NonNull
  private final ActivityItemTopView rootView;

  @NonNull
  public final ImageView learnRewardListItemTopBg;

  /**
   * Typed as the base library's RCRelativeLayout, so the view with this id must be that class or a
   * subclass; any other type fails with ClassCastException where bind assigns the lookup result.
   */
  @NonNull
  public final RCRelativeLayout learnRewardListItemTopBtn;

  @NonNull
  public final LinearLayout learnRewardListItemTopBtnBig;

  @NonNull
  public final TextView learnRewardListItemTopBtnBigDesc;

  @NonNull
  public final TextView learnRewardListItemTopBtnBigText;

  @NonNull
  public final LinearLayout learnRewardListItemTopBtnSmall;

  @NonNull
  public final TextView learnRewardListItemTopBtnSmallDesc;

  @NonNull
  public final TextView learnRewardListItemTopBtnSmallText;

  @NonNull
  public final TextView learnRewardListItemTopBtnTimeOut;

  @NonNull
  public final ImageView learnRewardListItemTopIcon;

  @NonNull
  public final TextView learnRewardListItemTopRule;

  /**
   * Private so that instances come only from bind, after all eleven lookups have succeeded; it
   * stores each argument without further checks.
   */
  private LearnRewardListItemTopBinding(@NonNull ActivityItemTopView rootView,
      @NonNull ImageView learnRewardListItemTopBg, @NonNull RCRelativeLayout learnRewardListItemTopBtn,
      @NonNull LinearLayout learnRewardListItemTopBtnBig,
      @NonNull TextView learnRewardListItemTopBtnBigDesc,
      @NonNull TextView learnRewardListItemTopBtnBigText,
      @NonNull LinearLayout learnRewardListItemTopBtnSmall,
      @NonNull TextView learnRewardListItemTopBtnSmallDesc,
      @NonNull TextView learnRewardListItemTopBtnSmallText,
      @NonNull TextView learnRewardListItemTopBtnTimeOut,
      @NonNull ImageView learnRewardListItemTopIcon, @NonNull TextView learnRewardListItemTopRule) {
    this.rootView = rootView;
    this.learnRewardListItemTopBg = learnRewardListItemTopBg;
    this.learnRewardListItemTopBtn = learnRewardListItemTopBtn;
    this.learnRewardListItemTopBtnBig = learnRewardListItemTopBtnBig;
    this.learnRewardListItemTopBtnBigDesc = learnRewardListItemTopBtnBigDesc;
    this.learnRewardListItemTopBtnBigText = learnRewardListItemTopBtnBigText;
    this.learnRewardListItemTopBtnSmall = learnRewardListItemTopBtnSmall;
    this.learnRewardListItemTopBtnSmallDesc = learnRewardListItemTopBtnSmallDesc;
    this.learnRewardListItemTopBtnSmallText = learnRewardListItemTopBtnSmallText;
    this.learnRewardListItemTopBtnTimeOut = learnRewardListItemTopBtnTimeOut;
    this.learnRewardListItemTopIcon = learnRewardListItemTopIcon;
    this.learnRewardListItemTopRule = learnRewardListItemTopRule;
  }

  @Override
  @NonNull
  public ActivityItemTopView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnRewardListItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnRewardListItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the inflater returns the layout root itself, which bind needs;
    // with true it would return the parent instead. The parent is still passed so the root's
    // layout params can be built from it.
    View root = inflater.inflate(R.layout.learn_reward_list_item_top, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnRewardListItemTopBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be named in the exception.
    int id;
    // Each lookup sets id first and breaks out of this block on a null result, so reaching the
    // return means all eleven views were found. The order decides the message: if both the
    // background image and the icon are missing, only learn_reward_list_item_top_bg is reported,
    // because it is checked first.
    missingId: {
      id = R.id.learn_reward_list_item_top_bg;
      ImageView learnRewardListItemTopBg = ViewBindings.findChildViewById(rootView, id);
      if (learnRewardListItemTopBg == null) {
        break missingId;
      }

      id = R.id.learn_reward_list_item_top_btn;
      RCRelativeLayout learnRewardListItemTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnRewardListItemTopBtn == null) {
        break missingId;
      }

      id = R.id.learn_reward_list_item_top_btn_big;
      LinearLayout learnRewardListItemTopBtnBig = ViewBindings.findChildViewById(rootView, id);
      if (learnRewardListItemTopBtnBig == null) {
        break missingId;
      }

      id = R.id.learn_reward_list_item_top_btn_big_desc;
      TextView learnRewardListItemTopBtnBigDesc = ViewBindings.findChildViewById(rootView, id);
      if (learnRewardListItemTopBtnBigDesc == null) {
        break missingId;
      }

      id = R.id.learn_reward_list_item_top_btn_big_text;
      TextView learnRewardListItemTopBtnBigText = ViewBindings.findChildViewById(rootView, id);
      if (learnRewardListItemTopBtnBigText == null) {
        break missingId;
      }

      id = R.id.learn_reward_list_item_top_btn_small;
      LinearLayout learnRewardListItemTopBtnSmall = ViewBindings.findChildViewById(rootView, id);
      if (learnRewardListItemTopBtnSmall == null) {
        break missingId;
      }

      id = R.id.learn_reward_list_item_top_btn_small_desc;
      TextView learnRewardListItemTopBtnSmallDesc = ViewBindings.findChildViewById(rootView, id);
      if (learnRewardListItemTopBtnSmallDesc == null) {
        break missingId;
      }

      id = R.id.learn_reward_list_item_top_btn_small_text;
      TextView learnRewardListItemTopBtnSmallText = ViewBindings.findChildViewById(rootView, id);
      if (learnRewardListItemTopBtnSmallText == null) {
        break missingId;
      }

      id = R.id.learn_reward_list_item_top_btn_time_out;
      TextView learnRewardListItemTopBtnTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (learnRewardListItemTopBtnTimeOut == null) {
        break missingId;
      }

      id = R.id.learn_reward_list_item_top_icon;
      ImageView learnRewardListItemTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (learnRewardListItemTopIcon == null) {
        break missingId;
      }

      id = R.id.learn_reward_list_item_top_rule;
      TextView learnRewardListItemTopRule = ViewBindings.findChildViewById(rootView, id);
      if (learnRewardListItemTopRule == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not an ActivityItemTopView, for example
      // when bind is called on a view from another layout.
      return new LearnRewardListItemTopBinding((ActivityItemTopView) rootView,
          learnRewardListItemTopBg, learnRewardListItemTopBtn, learnRewardListItemTopBtnBig,
          learnRewardListItemTopBtnBigDesc, learnRewardListItemTopBtnBigText,
          learnRewardListItemTopBtnSmall, learnRewardListItemTopBtnSmallDesc,
          learnRewardListItemTopBtnSmallText, learnRewardListItemTopBtnTimeOut,
          learnRewardListItemTopIcon, learnRewardListItemTopRule);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message
    // identifies the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

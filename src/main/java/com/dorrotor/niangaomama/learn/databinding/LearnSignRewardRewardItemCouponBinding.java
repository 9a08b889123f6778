/*
 * Binds the coupon reward item layout, rooted at a RewardCouponView, to nine final view fields so
 * the coupon's image, texts and take view can be set without further lookups. Both inflate
 * overloads lead into bind, which may also be called on a tree inflated elsewhere. bind checks the
 * nine ids in a fixed order and throws on the first one that has no view, so a binding is returned
 * only when every field is non-null. The field names use a learn_sign_goods_item prefix, following
 * the ids rather than the layout name.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.sign.widget.reward.widget.RewardCouponView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

/** Accessor for views in {@link R.layout#learn_sign_reward_reward_item_coupon}. */
public final class LearnSignRewardRewardItemCouponBinding implements ViewBinding {
  /** Root view of the bound layout. */
  private final RewardCouponView rootView;

  /** @see R.id#learn_sign_goods_item_coupon_name */
  public final EmojiconTextView learnSignGoodsItemCouponName;

  /** @see R.id#learn_sign_goods_item_coupon_bg */
  public final ImageView learnSignGoodsItemCouponBg;

  /** @see R.id#learn_sign_goods_item_coupon_bg_container */
  public final CardView learnSignGoodsItemCouponBgContainer;

  /** @see R.id#learn_sign_goods_item_coupon_container */
  public final LinearLayout learnSignGoodsItemCouponContainer;

  /** @see R.id#learn_sign_goods_item_coupon_effect_time */
  public final EmojiconTextView learnSignGoodsItemCouponEffectTime;

  /** @see R.id#learn_sign_goods_item_coupon_take */
  public final TextView learnSignGoodsItemCouponTake;

  /** @see R.id#learn_sign_goods_item_coupon_use_desc */
  public final EmojiconTextView learnSignGoodsItemCouponUseDesc;

  /** @see R.id#learn_sign_goods_item_coupon_user_limit */
  public final TextView learnSignGoodsItemCouponUserLimit;

  /** @see R.id#learn_sign_goods_item_coupon_value */
  public final TextView learnSignGoodsItemCouponValue;

  /**
   * Three parameters are EmojiconTextView and three are TextView, so swapping same-typed arguments
   * in bind, such as name and effect time, would compile but bind the wrong views.
   */
  private LearnSignRewardRewardItemCouponBinding(RewardCouponView rootView,
      ImageView learnSignGoodsItemCouponBg, CardView learnSignGoodsItemCouponBgContainer,
      LinearLayout learnSignGoodsItemCouponContainer,
      EmojiconTextView learnSignGoodsItemCouponEffectTime,
      EmojiconTextView learnSignGoodsItemCouponName, TextView learnSignGoodsItemCouponTake,
      EmojiconTextView learnSignGoodsItemCouponUseDesc,
      TextView learnSignGoodsItemCouponUserLimit, TextView learnSignGoodsItemCouponValue) {
    this.rootView = rootView;
    this.learnSignGoodsItemCouponBg = learnSignGoodsItemCouponBg;
    this.learnSignGoodsItemCouponBgContainer = learnSignGoodsItemCouponBgContainer;
    this.learnSignGoodsItemCouponContainer = learnSignGoodsItemCouponContainer;
    this.learnSignGoodsItemCouponEffectTime = learnSignGoodsItemCouponEffectTime;
    this.learnSignGoodsItemCouponName = learnSignGoodsItemCouponName;
    this.learnSignGoodsItemCouponTake = learnSignGoodsItemCouponTake;
    this.learnSignGoodsItemCouponUseDesc = learnSignGoodsItemCouponUseDesc;
    this.learnSignGoodsItemCouponUserLimit = learnSignGoodsItemCouponUserLimit;
    this.learnSignGoodsItemCouponValue = learnSignGoodsItemCouponValue;
  }

  /**
   * The narrowed return type gives callers the RewardCouponView directly.
   */
  @Override
  public RewardCouponView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes yield no LayoutParams; the caller attaches
   * the view later.
   */
  public static LearnSignRewardRewardItemCouponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is invoked on it.
   */
  public static LearnSignRewardRewardItemCouponBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the layout root, not the parent, is returned. parent is
    // still passed so layout parameters are generated for it.
    View root = inflater.inflate(R.layout.learn_sign_reward_reward_item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LearnSignRewardRewardItemCouponBinding bind(View rootView) {
    // Kept outside the block so that after a break it still holds the id of the missing view.
    int id;
    // Every lookup sets id first and breaks on null. Reaching the return requires all nine views
    // to be present.
    missingId: {
      id = R.id.learn_sign_goods_item_coupon_bg;
      ImageView learnSignGoodsItemCouponBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (learnSignGoodsItemCouponBg == null) {
        break missingId;
      }

      id = R.id.learn_sign_goods_item_coupon_bg_container;
      // If a view with this id is not a CardView, a ClassCastException is thrown here rather than
      // the missing-view error.
      CardView learnSignGoodsItemCouponBgContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (learnSignGoodsItemCouponBgContainer == null) {
        break missingId;
      }

      id = R.id.learn_sign_goods_item_coupon_container;
      LinearLayout learnSignGoodsItemCouponContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (learnSignGoodsItemCouponContainer == null) {
        break missingId;
      }

      id = R.id.learn_sign_goods_item_coupon_effect_time;
      // The three EmojiconTextView lookups need the layout to declare that class, not a plain
      // TextView, or the cast fails.
      EmojiconTextView learnSignGoodsItemCouponEffectTime = (EmojiconTextView) ViewBindings.findChildViewById(rootView, id);
      if (learnSignGoodsItemCouponEffectTime == null) {
        break missingId;
      }

      id = R.id.learn_sign_goods_item_coupon_name;
      EmojiconTextView learnSignGoodsItemCouponName = (EmojiconTextView) ViewBindings.findChildViewById(rootView, id);
      if (learnSignGoodsItemCouponName == null) {
        break missingId;
      }

      id = R.id.learn_sign_goods_item_coupon_take;
      TextView learnSignGoodsItemCouponTake = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnSignGoodsItemCouponTake == null) {
        break missingId;
      }

      id = R.id.learn_sign_goods_item_coupon_use_desc;
      EmojiconTextView learnSignGoodsItemCouponUseDesc = (EmojiconTextView) ViewBindings.findChildViewById(rootView, id);
      if (learnSignGoodsItemCouponUseDesc == null) {
        break missingId;
      }

      id = R.id.learn_sign_goods_item_coupon_user_limit;
      TextView learnSignGoodsItemCouponUserLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnSignGoodsItemCouponUserLimit == null) {
        break missingId;
      }

      id = R.id.learn_sign_goods_item_coupon_value;
      TextView learnSignGoodsItemCouponValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnSignGoodsItemCouponValue == null) {
        break missingId;
      }

      // The root is reached only through getRoot(). A root that is not a RewardCouponView fails
      // this cast, and only after all nine lookups have passed.
      return new LearnSignRewardRewardItemCouponBinding((RewardCouponView) rootView,
          learnSignGoodsItemCouponBg, learnSignGoodsItemCouponBgContainer,
          learnSignGoodsItemCouponContainer, learnSignGoodsItemCouponEffectTime,
          learnSignGoodsItemCouponName, learnSignGoodsItemCouponTake, learnSignGoodsItemCouponUseDesc,
          learnSignGoodsItemCouponUserLimit, learnSignGoodsItemCouponValue);
    }
    // This line is reached only by a break. For example, a missing take view leaves id at
    // learn_sign_goods_item_coupon_take, and the message ends with
    // ":id/learn_sign_goods_item_coupon_take".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here ensures callers never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the SKU reward item layout, rooted at a RewardSkuView, to five final view fields: a
 * CardView, an ImageView, an EmojiconTextView and two TextViews. The inflate overloads create the
 * tree and pass it to bind. bind checks each id in order and throws on the first one without a
 * view, so a returned binding has no null fields.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.sign.widget.reward.widget.RewardSkuView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

/** Accessor for views in {@link R.layout#learn_sign_reward_reward_item_sku}. */
public final class LearnSignRewardRewardItemSkuBinding implements ViewBinding {
  /** Root view of the bound layout. */
  private final RewardSkuView rootView;

  /** @see R.id#learn_sign_goods_item_sku_name */
  public final EmojiconTextView learnSignGoodsItemSkuName;

  /** @see R.id#learn_sign_goods_item_sku_container */
  public final CardView learnSignGoodsItemSkuContainer;

  /** @see R.id#learn_sign_goods_item_sku_img */
  public final ImageView learnSignGoodsItemSkuImg;

  /** @see R.id#learn_sign_goods_item_sku_price */
  public final TextView learnSignGoodsItemSkuPrice;

  /** @see R.id#learn_sign_goods_item_sku_take */
  public final TextView learnSignGoodsItemSkuTake;

  /**
   * Price and take are both TextView, so swapping them at the call in bind would compile and
   * silently bind the wrong views.
   */
  private LearnSignRewardRewardItemSkuBinding(RewardSkuView rootView,
      CardView learnSignGoodsItemSkuContainer, ImageView learnSignGoodsItemSkuImg,
      EmojiconTextView learnSignGoodsItemSkuName, TextView learnSignGoodsItemSkuPrice,
      TextView learnSignGoodsItemSkuTake) {
    this.rootView = rootView;
    this.learnSignGoodsItemSkuContainer = learnSignGoodsItemSkuContainer;
    this.learnSignGoodsItemSkuImg = learnSignGoodsItemSkuImg;
    this.learnSignGoodsItemSkuName = learnSignGoodsItemSkuName;
    this.learnSignGoodsItemSkuPrice = learnSignGoodsItemSkuPrice;
    this.learnSignGoodsItemSkuTake = learnSignGoodsItemSkuTake;
  }

  @Override
  public RewardSkuView getRoot() {
    return rootView;
  }

  public static LearnSignRewardRewardItemSkuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  public static LearnSignRewardRewardItemSkuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. The parent, if
    // given, still supplies the layout parameters.
    View root = inflater.inflate(R.layout.learn_sign_reward_reward_item_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LearnSignRewardRewardItemSkuBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves the missing view's id in it for the
    // message below.
    missingId: {
      id = R.id.learn_sign_goods_item_sku_container;
      CardView learnSignGoodsItemSkuContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (learnSignGoodsItemSkuContainer == null) {
        break missingId;
      }

      id = R.id.learn_sign_goods_item_sku_img;
      ImageView learnSignGoodsItemSkuImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (learnSignGoodsItemSkuImg == null) {
        break missingId;
      }

      id = R.id.learn_sign_goods_item_sku_name;
      // The layout must declare EmojiconTextView for this id. Otherwise a ClassCastException is
      // thrown, not the missing-view error.
      EmojiconTextView learnSignGoodsItemSkuName = (EmojiconTextView) ViewBindings.findChildViewById(rootView, id);
      if (learnSignGoodsItemSkuName == null) {
        break missingId;
      }

      id = R.id.learn_sign_goods_item_sku_price;
      TextView learnSignGoodsItemSkuPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnSignGoodsItemSkuPrice == null) {
        break missingId;
      }

      id = R.id.learn_sign_goods_item_sku_take;
      TextView learnSignGoodsItemSkuTake = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnSignGoodsItemSkuTake == null) {
        break missingId;
      }

      // A root that is not a RewardSkuView fails this cast, but only after all five children were
      // found.
      return new LearnSignRewardRewardItemSkuBinding((RewardSkuView) rootView,
          learnSignGoodsItemSkuContainer, learnSignGoodsItemSkuImg, learnSignGoodsItemSkuName,
          learnSignGoodsItemSkuPrice, learnSignGoodsItemSkuTake);
    }
    // For example, if the image is absent, id is learn_sign_goods_item_sku_img and the message
    // ends with ":id/learn_sign_goods_item_sku_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

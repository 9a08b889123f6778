/*
 * Binds the scholarship item layout, rooted at a SignRewardsView, to a RecyclerView and two
 * TextViews held in final fields. Inflation passes through bind, which looks up the three ids in
 * order and throws on the first absent one, so a returned binding has every field set.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.sign.widget.reward.SignRewardsView;
import com.ralvavan.nicobox.R;

/** Accessor for views in {@link R.layout#learn_sign_reward_scholarship_item}. */
public final class LearnSignRewardScholarshipItemBinding implements ViewBinding {
  /** Root view of the bound layout. */
  private final SignRewardsView rootView;

  /** @see R.id#learn_layout_promotion_scholarship_item_list */
  public final RecyclerView learnLayoutPromotionScholarshipItemList;

  /** @see R.id#learn_layout_promotion_scholarship_item_notice */
  public final TextView learnLayoutPromotionScholarshipItemNotice;

  /** @see R.id#learn_layout_promotion_scholarship_item_top */
  public final TextView learnLayoutPromotionScholarshipItemTop;

  /**
   * notice and top are both TextView, so keeping their argument order in bind is what matches each
   * field to its view.
   */
  private LearnSignRewardScholarshipItemBinding(SignRewardsView rootView,
      RecyclerView learnLayoutPromotionScholarshipItemList,
      TextView learnLayoutPromotionScholarshipItemNotice,
      TextView learnLayoutPromotionScholarshipItemTop) {
    this.rootView = rootView;
    this.learnLayoutPromotionScholarshipItemList = learnLayoutPromotionScholarshipItemList;
    this.learnLayoutPromotionScholarshipItemNotice = learnLayoutPromotionScholarshipItemNotice;
    this.learnLayoutPromotionScholarshipItemTop = learnLayoutPromotionScholarshipItemTop;
  }

  @Override
  public SignRewardsView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams, and the caller must
   * attach the view.
   */
  public static LearnSignRewardScholarshipItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LearnSignRewardScholarshipItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the root as the return value. Attaching happens next, only on
    // request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.learn_sign_reward_scholarship_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LearnSignRewardScholarshipItemBinding bind(View rootView) {
    int id;
    // On a break, id still holds the id just looked up, which names the missing view in the
    // exception.
    missingId: {
      id = R.id.learn_layout_promotion_scholarship_item_list;
      // The RecyclerView is only found here, not configured; bind sets no adapter or layout
      // manager.
      RecyclerView learnLayoutPromotionScholarshipItemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionScholarshipItemList == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_scholarship_item_notice;
      TextView learnLayoutPromotionScholarshipItemNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionScholarshipItemNotice == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_scholarship_item_top;
      TextView learnLayoutPromotionScholarshipItemTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionScholarshipItemTop == null) {
        break missingId;
      }

      // Casting the root to SignRewardsView throws ClassCastException if the layout root is of
      // another class.
      return new LearnSignRewardScholarshipItemBinding((SignRewardsView) rootView,
          learnLayoutPromotionScholarshipItemList, learnLayoutPromotionScholarshipItemNotice,
          learnLayoutPromotionScholarshipItemTop);
    }
    // For example, a missing notice view leaves id at
    // learn_layout_promotion_scholarship_item_notice, and the message ends with
    // ":id/learn_layout_promotion_scholarship_item_notice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

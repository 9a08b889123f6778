/*
 * Wraps the learn_sign_reward_missions layout, whose root is a SignMissionView containing three
 * required TextViews and two SignMissionItemView children. inflate builds the tree and passes it
 * to bind, which resolves the five children in a fixed order, casts the root and constructs the
 * binding, or throws naming the first absent id. The public fields are final and filled once by
 * the private constructor.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.sign.widget.mission.SignMissionItemView;
import com.dorrotor.niangaomama.learn.sign.widget.mission.SignMissionView;
import com.ralvavan.nicobox.R;

public final class LearnSignRewardMissionsBinding implements ViewBinding {
  @NonNull
  private final SignMissionView rootView;

  @NonNull
  public final TextView learnLayoutPromotionMissionsItemNoticeOne;

  @NonNull
  public final TextView learnLayoutPromotionMissionsItemNoticeTwo;

  /**
   * Typed as SignMissionItemView, so the view under learn_layout_promotion_missions_item_post must
   * be of that class or bind fails on the cast.
   */
  @NonNull
  public final SignMissionItemView learnLayoutPromotionMissionsItemPost;

  /**
   * Same typing rule as the post item, for the view under
   * learn_layout_promotion_missions_item_share.
   */
  @NonNull
  public final SignMissionItemView learnLayoutPromotionMissionsItemShare;

  @NonNull
  public final TextView learnLayoutPromotionMissionsItemTitle;

  private LearnSignRewardMissionsBinding(@NonNull SignMissionView rootView,
      @NonNull TextView learnLayoutPromotionMissionsItemNoticeOne,
      @NonNull TextView learnLayoutPromotionMissionsItemNoticeTwo,
      @NonNull SignMissionItemView learnLayoutPromotionMissionsItemPost,
      @NonNull SignMissionItemView learnLayoutPromotionMissionsItemShare,
      @NonNull TextView learnLayoutPromotionMissionsItemTitle) {
    this.rootView = rootView;
    this.learnLayoutPromotionMissionsItemNoticeOne = learnLayoutPromotionMissionsItemNoticeOne;
    this.learnLayoutPromotionMissionsItemNoticeTwo = learnLayoutPromotionMissionsItemNoticeTwo;
    this.learnLayoutPromotionMissionsItemPost = learnLayoutPromotionMissionsItemPost;
    this.learnLayoutPromotionMissionsItemShare = learnLayoutPromotionMissionsItemShare;
    this.learnLayoutPromotionMissionsItemTitle = learnLayoutPromotionMissionsItemTitle;
  }

  @Override
  @NonNull
  public SignMissionView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnSignRewardMissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnSignRewardMissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent still supplies layout params,
    // and a true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.learn_sign_reward_missions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnSignRewardMissionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up; a missing one breaks out and is reported by its id.
    int id;
    // Order is notice_one, notice_two, post, share, title. If both notices are found but post is
    // absent, id stays at learn_layout_promotion_missions_item_post, share and title are skipped,
    // and the exception names post.
    missingId: {
      id = R.id.learn_layout_promotion_missions_item_notice_one;
      TextView learnLayoutPromotionMissionsItemNoticeOne = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionMissionsItemNoticeOne == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_missions_item_notice_two;
      TextView learnLayoutPromotionMissionsItemNoticeTwo = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionMissionsItemNoticeTwo == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_missions_item_post;
      // The lookup result is cast to SignMissionItemView on assignment, so a wrong view class
      // surfaces as ClassCastException, not as a missing view.
      SignMissionItemView learnLayoutPromotionMissionsItemPost = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionMissionsItemPost == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_missions_item_share;
      SignMissionItemView learnLayoutPromotionMissionsItemShare = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionMissionsItemShare == null) {
        break missingId;
      }

      id = R.id.learn_layout_promotion_missions_item_title;
      TextView learnLayoutPromotionMissionsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnLayoutPromotionMissionsItemTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a SignMissionView.
      return new LearnSignRewardMissionsBinding((SignMissionView) rootView,
          learnLayoutPromotionMissionsItemNoticeOne, learnLayoutPromotionMissionsItemNoticeTwo,
          learnLayoutPromotionMissionsItemPost, learnLayoutPromotionMissionsItemShare,
          learnLayoutPromotionMissionsItemTitle);
    }
    // Reached only by a break, with id holding the failed lookup's resource id, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

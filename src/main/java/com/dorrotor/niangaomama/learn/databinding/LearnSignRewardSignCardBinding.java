/*
 * Binds the sign card layout, a LinearLayout root, to final fields for an RCRelativeLayout, an
 * ImageView, two TextViews, two FrameLayouts and a RecyclerView beneath it. Both inflate overloads
 * pass the new tree to bind, which resolves the seven child ids in order and throws on the first
 * one missing. The llCouponContainer field is the root itself, so it and getRoot() are the same
 * LinearLayout.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCRelativeLayout;
import com.ralvavan.nicobox.R;

/** Accessor for views in {@link R.layout#learn_sign_reward_sign_card}. */
public final class LearnSignRewardSignCardBinding implements ViewBinding {
  /** Root view of the bound layout. */
  private final LinearLayout rootView;

  /** @see R.id#learn_sign_reward_sign_card_bar */
  public final RCRelativeLayout learnSignRewardSignCardBar;

  /** @see R.id#learn_sign_reward_sign_card_bar_close */
  public final ImageView learnSignRewardSignCardBarClose;

  /** @see R.id#learn_sign_reward_sign_card_bar_title */
  public final TextView learnSignRewardSignCardBarTitle;

  /** @see R.id#learn_sign_reward_sign_card_container */
  public final FrameLayout learnSignRewardSignCardContainer;

  /** @see R.id#learn_sign_reward_sign_card_content */
  public final FrameLayout learnSignRewardSignCardContent;

  /** @see R.id#learn_sign_reward_sign_card_no_content */
  public final TextView learnSignRewardSignCardNoContent;

  /** @see R.id#learn_sign_reward_sign_card_recycler */
  public final RecyclerView learnSignRewardSignCardRecycler;

  /** {@code android.widget.LinearLayout} root view. */
  public final LinearLayout llCouponContainer;

  /**
   * Two FrameLayouts and two TextViews are among the parameters, so swapping container and
   * content, or title and no-content, at the call in bind would compile yet bind the wrong views.
   */
  private LearnSignRewardSignCardBinding(LinearLayout rootView,
      RCRelativeLayout learnSignRewardSignCardBar, ImageView learnSignRewardSignCardBarClose,
      TextView learnSignRewardSignCardBarTitle, FrameLayout learnSignRewardSignCardContainer,
      FrameLayout learnSignRewardSignCardContent, TextView learnSignRewardSignCardNoContent,
      RecyclerView learnSignRewardSignCardRecycler, LinearLayout llCouponContainer) {
    this.rootView = rootView;
    this.learnSignRewardSignCardBar = learnSignRewardSignCardBar;
    this.learnSignRewardSignCardBarClose = learnSignRewardSignCardBarClose;
    this.learnSignRewardSignCardBarTitle = learnSignRewardSignCardBarTitle;
    this.learnSignRewardSignCardContainer = learnSignRewardSignCardContainer;
    this.learnSignRewardSignCardContent = learnSignRewardSignCardContent;
    this.learnSignRewardSignCardNoContent = learnSignRewardSignCardNoContent;
    this.learnSignRewardSignCardRecycler = learnSignRewardSignCardRecycler;
    this.llCouponContainer = llCouponContainer;
  }

  /**
   * Returns the same object as llCouponContainer.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes yield no LayoutParams until the caller adds
   * the view somewhere.
   */
  public static LearnSignRewardSignCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  public static LearnSignRewardSignCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root is what comes back, with parent, if any, used
    // for its layout parameters.
    View root = inflater.inflate(R.layout.learn_sign_reward_sign_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LearnSignRewardSignCardBinding bind(View rootView) {
    // Declared outside the labeled block so its last value outlives a break and identifies the
    // missing view.
    int id;
    missingId: {
      id = R.id.learn_sign_reward_sign_card_bar;
      // A view with this id that is not an RCRelativeLayout throws ClassCastException rather than
      // the missing-view error.
      RCRelativeLayout learnSignRewardSignCardBar = (RCRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardSignCardBar == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_sign_card_bar_close;
      ImageView learnSignRewardSignCardBarClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardSignCardBarClose == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_sign_card_bar_title;
      TextView learnSignRewardSignCardBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardSignCardBarTitle == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_sign_card_container;
      FrameLayout learnSignRewardSignCardContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardSignCardContainer == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_sign_card_content;
      FrameLayout learnSignRewardSignCardContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardSignCardContent == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_sign_card_no_content;
      TextView learnSignRewardSignCardNoContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardSignCardNoContent == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_sign_card_recycler;
      RecyclerView learnSignRewardSignCardRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardSignCardRecycler == null) {
        break missingId;
      }

      // There is no lookup here. The root is cast to LinearLayout and stored as this field, and a
      // root of another class throws ClassCastException.
      LinearLayout llCouponContainer = (LinearLayout) rootView;

      // The same root object is passed twice, as rootView and as llCouponContainer.
      return new LearnSignRewardSignCardBinding((LinearLayout) rootView,
          learnSignRewardSignCardBar, learnSignRewardSignCardBarClose, learnSignRewardSignCardBarTitle,
          learnSignRewardSignCardContainer, learnSignRewardSignCardContent,
          learnSignRewardSignCardNoContent, learnSignRewardSignCardRecycler, llCouponContainer);
    }
    // This line is reached only by a break. For instance, a missing recycler leaves id at
    // learn_sign_reward_sign_card_recycler, and the message ends with
    // ":id/learn_sign_reward_sign_card_recycler".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partial binding, keeps every field of a returned
    // instance non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

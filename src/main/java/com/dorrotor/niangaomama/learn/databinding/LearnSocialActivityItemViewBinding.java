/*
 * Holds typed handles into the learn_social_activity_item_view layout, whose root is a
 * SocialActivityItemView. The handles cover an arrow FrameLayout, a RecyclerView, a top background
 * RelativeLayout and its ImageView. inflate creates the root view and then always delegates to
 * bind, and bind can also be called on a root inflated elsewhere. bind finds the four children one
 * after another. It either returns a fully filled instance or throws, naming the first id it could
 * not find.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.social.widget.SocialActivityItemView;
import com.ralvavan.nicobox.R;

public final class LearnSocialActivityItemViewBinding implements ViewBinding {
  @NonNull
  private final SocialActivityItemView rootView;

  @NonNull
  public final FrameLayout learnSocialActivityItemViewArrow;

  @NonNull
  public final RecyclerView learnSocialActivityItemViewRecycler;

  @NonNull
  public final RelativeLayout learnSocialActivityItemViewTopBg;

  @NonNull
  public final ImageView learnSocialActivityItemViewTopBgImg;

  private LearnSocialActivityItemViewBinding(@NonNull SocialActivityItemView rootView,
      @NonNull FrameLayout learnSocialActivityItemViewArrow,
      @NonNull RecyclerView learnSocialActivityItemViewRecycler,
      @NonNull RelativeLayout learnSocialActivityItemViewTopBg,
      @NonNull ImageView learnSocialActivityItemViewTopBgImg) {
    this.rootView = rootView;
    this.learnSocialActivityItemViewArrow = learnSocialActivityItemViewArrow;
    this.learnSocialActivityItemViewRecycler = learnSocialActivityItemViewRecycler;
    this.learnSocialActivityItemViewTopBg = learnSocialActivityItemViewTopBg;
    this.learnSocialActivityItemViewTopBgImg = learnSocialActivityItemViewTopBgImg;
  }

  @Override
  @NonNull
  public SocialActivityItemView getRoot() {
    // Returns the root with the narrower SocialActivityItemView type, so callers get the custom
    // root without a cast.
    return rootView;
  }

  @NonNull
  public static LearnSocialActivityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnSocialActivityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.learn_social_activity_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnSocialActivityItemViewBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported by name if that view is missing.
    int id;
    // If the arrow and the recycler are found but the top background is not, id still holds
    // learn_social_activity_item_view_top_bg when the break happens, and that name goes into the
    // exception.
    missingId: {
      id = R.id.learn_social_activity_item_view_arrow;
      FrameLayout learnSocialActivityItemViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (learnSocialActivityItemViewArrow == null) {
        break missingId;
      }

      id = R.id.learn_social_activity_item_view_recycler;
      // The generic lookup result is assigned to a RecyclerView. A view with this id but of
      // another class therefore fails here with a ClassCastException, not with the missing-view
      // exception.
      RecyclerView learnSocialActivityItemViewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (learnSocialActivityItemViewRecycler == null) {
        break missingId;
      }

      id = R.id.learn_social_activity_item_view_top_bg;
      RelativeLayout learnSocialActivityItemViewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (learnSocialActivityItemViewTopBg == null) {
        break missingId;
      }

      id = R.id.learn_social_activity_item_view_top_bg_img;
      ImageView learnSocialActivityItemViewTopBgImg = ViewBindings.findChildViewById(rootView, id);
      if (learnSocialActivityItemViewTopBgImg == null) {
        break missingId;
      }

      return new LearnSocialActivityItemViewBinding((SocialActivityItemView) rootView,
          learnSocialActivityItemViewArrow, learnSocialActivityItemViewRecycler,
          learnSocialActivityItemViewTopBg, learnSocialActivityItemViewTopBgImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

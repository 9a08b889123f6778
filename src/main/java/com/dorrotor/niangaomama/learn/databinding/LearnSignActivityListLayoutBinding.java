/*
 * Binds the learn_sign_activity_list_layout layout, whose root is a FrameLayout. It exposes an app
 * bar, two TextViews, a LinearLayout and a RecyclerView found by id, plus a sixth field that is
 * the root itself. Both inflate overloads go through bind, which checks the five ids in order and
 * throws a NullPointerException naming the first one missing. A returned binding therefore has
 * every field non-null.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.sign.v2.list.widget.ActivityListAppBar;
import com.ralvavan.nicobox.R;

public final class LearnSignActivityListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView, so getRoot() and this field return the same
   * view.
   */
  @NonNull
  public final FrameLayout learnRewardListLayoutContainer;

  /**
   * Must be an ActivityListAppBar; any other view type with this id fails with ClassCastException
   * during bind.
   */
  @NonNull
  public final ActivityListAppBar learnSignActivityListLayoutAppbar;

  @NonNull
  public final TextView learnSignActivityListLayoutMyCard;

  @NonNull
  public final LinearLayout learnSignActivityListLayoutMyCardContainer;

  @NonNull
  public final TextView learnSignActivityListLayoutNotice;

  @NonNull
  public final RecyclerView learnSignActivityListLayoutRecycler;

  /**
   * Private; bind is its only caller and passes the root twice, once as rootView and once as the
   * container.
   */
  private LearnSignActivityListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout learnRewardListLayoutContainer,
      @NonNull ActivityListAppBar learnSignActivityListLayoutAppbar,
      @NonNull TextView learnSignActivityListLayoutMyCard,
      @NonNull LinearLayout learnSignActivityListLayoutMyCardContainer,
      @NonNull TextView learnSignActivityListLayoutNotice,
      @NonNull RecyclerView learnSignActivityListLayoutRecycler) {
    this.rootView = rootView;
    this.learnRewardListLayoutContainer = learnRewardListLayoutContainer;
    this.learnSignActivityListLayoutAppbar = learnSignActivityListLayoutAppbar;
    this.learnSignActivityListLayoutMyCard = learnSignActivityListLayoutMyCard;
    this.learnSignActivityListLayoutMyCardContainer = learnSignActivityListLayoutMyCardContainer;
    this.learnSignActivityListLayoutNotice = learnSignActivityListLayoutNotice;
    this.learnSignActivityListLayoutRecycler = learnSignActivityListLayoutRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnSignActivityListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnSignActivityListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root, not the parent, is returned and can be bound.
    View root = inflater.inflate(R.layout.learn_sign_activity_list_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnSignActivityListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the container
      FrameLayout learnRewardListLayoutContainer = (FrameLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when every child is present. Only the five ids from here on can
      // produce the missing-view exception.
      id = R.id.learn_sign_activity_list_layout_appbar;
      ActivityListAppBar learnSignActivityListLayoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (learnSignActivityListLayoutAppbar == null) {
        break missingId;
      }

      id = R.id.learn_sign_activity_list_layout_my_card;
      TextView learnSignActivityListLayoutMyCard = ViewBindings.findChildViewById(rootView, id);
      if (learnSignActivityListLayoutMyCard == null) {
        break missingId;
      }

      id = R.id.learn_sign_activity_list_layout_my_card_container;
      LinearLayout learnSignActivityListLayoutMyCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnSignActivityListLayoutMyCardContainer == null) {
        break missingId;
      }

      id = R.id.learn_sign_activity_list_layout_notice;
      TextView learnSignActivityListLayoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (learnSignActivityListLayoutNotice == null) {
        break missingId;
      }

      id = R.id.learn_sign_activity_list_layout_recycler;
      RecyclerView learnSignActivityListLayoutRecycler = ViewBindings.findChildViewById(rootView, id);
      if (learnSignActivityListLayoutRecycler == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the earlier cast has succeeded.
      return new LearnSignActivityListLayoutBinding((FrameLayout) rootView,
          learnRewardListLayoutContainer, learnSignActivityListLayoutAppbar,
          learnSignActivityListLayoutMyCard, learnSignActivityListLayoutMyCardContainer,
          learnSignActivityListLayoutNotice, learnSignActivityListLayoutRecycler);
    }
    // After a break, id holds the first id not found; for example, it is the recycler id when only
    // the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

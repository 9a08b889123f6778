/*
 * Wraps the social-list screen layout: the two inflate overloads build the view tree from its
 * layout resource and both end in bind. bind finds a FrameLayout, a RecyclerView and an included
 * title view by ID and stores them in final fields next to the LinearLayout root. Because every
 * path goes through bind, each instance holds all of its references non-null. If a child is
 * absent, bind throws a NullPointerException naming the first missing ID.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;

public final class LearnActivitySocialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout learnActivitySocialListContent;

  @NonNull
  public final RecyclerView learnActivitySocialListContentRecycler;

  /**
   * Nested binding for the included title, so callers reach the title's own views through this
   * object instead of looking them up again.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding learnActivitySocialListTitle;

  private LearnActivitySocialListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout learnActivitySocialListContent,
      @NonNull RecyclerView learnActivitySocialListContentRecycler,
      @NonNull BaseWidgetViewTitleBinding learnActivitySocialListTitle) {
    this.rootView = rootView;
    this.learnActivitySocialListContent = learnActivitySocialListContent;
    this.learnActivitySocialListContentRecycler = learnActivitySocialListContentRecycler;
    this.learnActivitySocialListTitle = learnActivitySocialListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnActivitySocialListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnActivitySocialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind receives the layout's own root rather than the parent; a
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.learn_activity_social_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnActivitySocialListBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.learn_activity_social_list_content;
      // findChildViewById searches the views below rootView, not rootView itself.
      FrameLayout learnActivitySocialListContent = ViewBindings.findChildViewById(rootView, id);
      if (learnActivitySocialListContent == null) {
        break missingId;
      }

      id = R.id.learn_activity_social_list_content_recycler;
      RecyclerView learnActivitySocialListContentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (learnActivitySocialListContentRecycler == null) {
        break missingId;
      }

      id = R.id.learn_activity_social_list_title;
      View learnActivitySocialListTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnActivitySocialListTitle == null) {
        break missingId;
      }
      BaseWidgetViewTitleBinding binding_learnActivitySocialListTitle = BaseWidgetViewTitleBinding.bind(learnActivitySocialListTitle);

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new LearnActivitySocialListBinding((LinearLayout) rootView,
          learnActivitySocialListContent, learnActivitySocialListContentRecycler,
          binding_learnActivitySocialListTitle);
    }
    // Reached only through a break. The check order decides which ID is reported: with both the
    // recycler and the title absent, the recycler's name appears because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

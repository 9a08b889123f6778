/*
 * Binds the in-progress social list item layout: a SocialProgressView root holding a RecyclerView,
 * a description TextView and a title TextView. Both inflate overloads funnel into bind, which
 * looks up the three children in a fixed order (content, desc, title). The first one missing
 * aborts with a NullPointerException naming its ID, so a returned binding always has every field
 * set.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.social.item.inprogress.SocialProgressView;
import com.ralvavan.nicobox.R;

public final class LearnActivitySocialListItemProgressBinding implements ViewBinding {
  @NonNull
  private final SocialProgressView rootView;

  @NonNull
  public final RecyclerView learnActivityListSocialItemProgressContent;

  @NonNull
  public final TextView learnActivityListSocialItemProgressDesc;

  @NonNull
  public final TextView learnActivityListSocialItemProgressTitle;

  private LearnActivitySocialListItemProgressBinding(@NonNull SocialProgressView rootView,
      @NonNull RecyclerView learnActivityListSocialItemProgressContent,
      @NonNull TextView learnActivityListSocialItemProgressDesc,
      @NonNull TextView learnActivityListSocialItemProgressTitle) {
    this.rootView = rootView;
    this.learnActivityListSocialItemProgressContent = learnActivityListSocialItemProgressContent;
    this.learnActivityListSocialItemProgressDesc = learnActivityListSocialItemProgressDesc;
    this.learnActivityListSocialItemProgressTitle = learnActivityListSocialItemProgressTitle;
  }

  @Override
  @NonNull
  public SocialProgressView getRoot() {
    // Typed as SocialProgressView so callers get that class's members without a cast.
    return rootView;
  }

  @NonNull
  public static LearnActivitySocialListItemProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is unattached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnActivitySocialListItemProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the root handed to bind is this layout's root and not
    // the parent.
    View root = inflater.inflate(R.layout.learn_activity_social_list_item_progress, parent, false);
    // Only valid with a non-null parent; a null parent here throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnActivitySocialListItemProgressBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the error path can report it after a break.
    int id;
    missingId: {
      id = R.id.learn_activity_list_social_item_progress_content;
      // The search covers descendants of rootView only, not rootView itself.
      RecyclerView learnActivityListSocialItemProgressContent = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityListSocialItemProgressContent == null) {
        break missingId;
      }

      id = R.id.learn_activity_list_social_item_progress_desc;
      TextView learnActivityListSocialItemProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityListSocialItemProgressDesc == null) {
        break missingId;
      }

      id = R.id.learn_activity_list_social_item_progress_title;
      TextView learnActivityListSocialItemProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityListSocialItemProgressTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a SocialProgressView.
      return new LearnActivitySocialListItemProgressBinding((SocialProgressView) rootView,
          learnActivityListSocialItemProgressContent, learnActivityListSocialItemProgressDesc,
          learnActivityListSocialItemProgressTitle);
    }
    // Only reached after a failed lookup. With desc and title both absent, the message names desc,
    // since it is checked before title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

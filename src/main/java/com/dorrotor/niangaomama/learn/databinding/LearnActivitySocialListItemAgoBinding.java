/*
 * Binds the "ago" social list item layout, whose root is a SocialAgoView holding a RecyclerView
 * and a title TextView. inflate and bind return only fully populated bindings. A missing child ID
 * makes bind throw a NullPointerException naming that ID.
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

import com.dorrotor.niangaomama.learn.social.item.ago.SocialAgoView;
import com.ralvavan.nicobox.R;

public final class LearnActivitySocialListItemAgoBinding implements ViewBinding {
  @NonNull
  private final SocialAgoView rootView;

  @NonNull
  public final RecyclerView learnActivityListSocialItemAgoContent;

  @NonNull
  public final TextView learnActivityListSocialItemAgoTitle;

  private LearnActivitySocialListItemAgoBinding(@NonNull SocialAgoView rootView,
      @NonNull RecyclerView learnActivityListSocialItemAgoContent,
      @NonNull TextView learnActivityListSocialItemAgoTitle) {
    this.rootView = rootView;
    this.learnActivityListSocialItemAgoContent = learnActivityListSocialItemAgoContent;
    this.learnActivityListSocialItemAgoTitle = learnActivityListSocialItemAgoTitle;
  }

  @Override
  @NonNull
  public SocialAgoView getRoot() {
    // Returns the root typed as SocialAgoView, so callers can use that class's own methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static LearnActivitySocialListItemAgoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnActivitySocialListItemAgoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflated root, not the parent, reaches bind; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.learn_activity_social_list_item_ago, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnActivitySocialListItemAgoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the single error path below, with id still
    // set to the missing view.
    missingId: {
      id = R.id.learn_activity_list_social_item_ago_content;
      RecyclerView learnActivityListSocialItemAgoContent = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityListSocialItemAgoContent == null) {
        break missingId;
      }

      id = R.id.learn_activity_list_social_item_ago_title;
      TextView learnActivityListSocialItemAgoTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityListSocialItemAgoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a SocialAgoView, so bind must get
      // this layout's root and not one of its children.
      return new LearnActivitySocialListItemAgoBinding((SocialAgoView) rootView,
          learnActivityListSocialItemAgoContent, learnActivityListSocialItemAgoTitle);
    }
    // Turns the numeric ID into its resource name. For example, if the content recycler is found
    // but the title is not, the message ends with the title's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the learn_reward_list_top_bar_content layout, whose root is a RelativeLayout, to its one
 * required child, an ImageView. Inflating goes through bind, which either finds that child by id
 * and builds the binding or throws a NullPointerException naming the missing id. There is no
 * partial result.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnRewardListTopBarContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView learnRewardListTopBarContentRule;

  private LearnRewardListTopBarContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView learnRewardListTopBarContentRule) {
    this.rootView = rootView;
    this.learnRewardListTopBarContentRule = learnRewardListTopBarContentRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnRewardListTopBarContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created detached and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnRewardListTopBarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_reward_list_top_bar_content, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnRewardListTopBarContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.learn_reward_list_top_bar_content_rule;
      ImageView learnRewardListTopBarContentRule = ViewBindings.findChildViewById(rootView, id);
      if (learnRewardListTopBarContentRule == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a RelativeLayout.
      return new LearnRewardListTopBarContentBinding((RelativeLayout) rootView,
          learnRewardListTopBarContentRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the learn_reward_list_item_bottom layout, whose root is an ActivityItemBottomView, to a
 * list and two text views. It can be inflated on its own or bound to an already inflated view, as
 * LearnRewardListItemBinding does for its bottom section. Either way, bind looks up the list,
 * description and name in that order and throws on the first one missing.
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

import com.dorrotor.niangaomama.learn.sign.v2.list.widget.item.bottom.ActivityItemBottomView;
import com.ralvavan.nicobox.R;

public final class LearnRewardListItemBottomBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so the bottom section's root must be an
   * ActivityItemBottomView in every layout that includes it.
   */
  @NonNull
  private final ActivityItemBottomView rootView;

  /**
   * Only the reference is held; bind sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView learnRewardListItemBottomContent;

  @NonNull
  public final TextView learnRewardListItemBottomDesc;

  @NonNull
  public final TextView learnRewardListItemBottomName;

  private LearnRewardListItemBottomBinding(@NonNull ActivityItemBottomView rootView,
      @NonNull RecyclerView learnRewardListItemBottomContent,
      @NonNull TextView learnRewardListItemBottomDesc,
      @NonNull TextView learnRewardListItemBottomName) {
    this.rootView = rootView;
    this.learnRewardListItemBottomContent = learnRewardListItemBottomContent;
    this.learnRewardListItemBottomDesc = learnRewardListItemBottomDesc;
    this.learnRewardListItemBottomName = learnRewardListItemBottomName;
  }

  @Override
  @NonNull
  public ActivityItemBottomView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnRewardListItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnRewardListItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the inflated view; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.learn_reward_list_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnRewardListItemBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.learn_reward_list_item_bottom_content;
      RecyclerView learnRewardListItemBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (learnRewardListItemBottomContent == null) {
        break missingId;
      }

      id = R.id.learn_reward_list_item_bottom_desc;
      TextView learnRewardListItemBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (learnRewardListItemBottomDesc == null) {
        break missingId;
      }

      id = R.id.learn_reward_list_item_bottom_name;
      TextView learnRewardListItemBottomName = ViewBindings.findChildViewById(rootView, id);
      if (learnRewardListItemBottomName == null) {
        break missingId;
      }

      // The cast happens only after all three lookups pass, so a wrong root type throws
      // ClassCastException instead of the missing-view message.
      return new LearnRewardListItemBottomBinding((ActivityItemBottomView) rootView,
          learnRewardListItemBottomContent, learnRewardListItemBottomDesc,
          learnRewardListItemBottomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

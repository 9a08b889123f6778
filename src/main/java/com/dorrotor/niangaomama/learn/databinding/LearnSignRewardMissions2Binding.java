/*
 * Wraps the learn_sign_reward_missions_2 layout, whose root is a SignMissionViewV2 holding five
 * required TextViews: two dots, a duration and two texts. inflate produces the tree and calls
 * bind, which resolves each TextView in order and either returns a binding holding all five or
 * throws with the name of the first absent id. getRoot hands back the SignMissionViewV2 itself.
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

import com.dorrotor.niangaomama.learn.sign.widget.mission.SignMissionViewV2;
import com.ralvavan.nicobox.R;

public final class LearnSignRewardMissions2Binding implements ViewBinding {
  @NonNull
  private final SignMissionViewV2 rootView;

  @NonNull
  public final TextView learnSignRewardMissions2Dot1;

  @NonNull
  public final TextView learnSignRewardMissions2Dot2;

  @NonNull
  public final TextView learnSignRewardMissions2Duration;

  @NonNull
  public final TextView learnSignRewardMissions2Text1;

  @NonNull
  public final TextView learnSignRewardMissions2Text2;

  private LearnSignRewardMissions2Binding(@NonNull SignMissionViewV2 rootView,
      @NonNull TextView learnSignRewardMissions2Dot1,
      @NonNull TextView learnSignRewardMissions2Dot2,
      @NonNull TextView learnSignRewardMissions2Duration,
      @NonNull TextView learnSignRewardMissions2Text1,
      @NonNull TextView learnSignRewardMissions2Text2) {
    this.rootView = rootView;
    this.learnSignRewardMissions2Dot1 = learnSignRewardMissions2Dot1;
    this.learnSignRewardMissions2Dot2 = learnSignRewardMissions2Dot2;
    this.learnSignRewardMissions2Duration = learnSignRewardMissions2Duration;
    this.learnSignRewardMissions2Text1 = learnSignRewardMissions2Text1;
    this.learnSignRewardMissions2Text2 = learnSignRewardMissions2Text2;
  }

  @Override
  @NonNull
  public SignMissionViewV2 getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnSignRewardMissions2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnSignRewardMissions2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach because attachment happens by addView just after; when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.learn_sign_reward_missions_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnSignRewardMissions2Binding bind(@NonNull View rootView) {
    // Each required child is looked up; a missing one breaks out and is reported by its id.
    int id;
    // Search order is dot_1, dot_2, duration, text_1, text_2. Suppose dot_1 and dot_2 exist but
    // duration does not: id holds learn_sign_reward_missions_2_duration at the break, text_1 and
    // text_2 are never looked up, and only duration is named.
    missingId: {
      id = R.id.learn_sign_reward_missions_2_dot_1;
      // Null means no view under rootView has this id; a view with the id that is not a TextView
      // fails the assignment cast instead.
      TextView learnSignRewardMissions2Dot1 = ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardMissions2Dot1 == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_missions_2_dot_2;
      TextView learnSignRewardMissions2Dot2 = ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardMissions2Dot2 == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_missions_2_duration;
      TextView learnSignRewardMissions2Duration = ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardMissions2Duration == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_missions_2_text_1;
      TextView learnSignRewardMissions2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardMissions2Text1 == null) {
        break missingId;
      }

      id = R.id.learn_sign_reward_missions_2_text_2;
      TextView learnSignRewardMissions2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (learnSignRewardMissions2Text2 == null) {
        break missingId;
      }

      // Runs only after all five lookups returned non-null; a root that is not a SignMissionViewV2
      // throws ClassCastException here.
      return new LearnSignRewardMissions2Binding((SignMissionViewV2) rootView,
          learnSignRewardMissions2Dot1, learnSignRewardMissions2Dot2, learnSignRewardMissions2Duration,
          learnSignRewardMissions2Text1, learnSignRewardMissions2Text2);
    }
    // Converts the numeric id left by the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

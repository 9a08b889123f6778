/*
 * Binds a social-activity block whose root is a LinearLayout. It holds a title, a description, a
 * view-all row with its arrow, and one embedded activity item. bind looks up the embedded item
 * first and wraps it with LearnSocialActivityItemViewBinding.bind, then finds the four remaining
 * views by id. The first absent view ends the lookup with a NullPointerException naming it.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnTrialCourseSocialActivityViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the embedded item; its fields come from that binding's own bind.
   */
  @NonNull
  public final LearnSocialActivityItemViewBinding learnTrialCourseSocialActivityViewActivity;

  @NonNull
  public final RelativeLayout learnTrialCourseSocialActivityViewAll;

  @NonNull
  public final ImageView learnTrialCourseSocialActivityViewAllArrow;

  @NonNull
  public final TextView learnTrialCourseSocialActivityViewDesc;

  @NonNull
  public final TextView learnTrialCourseSocialActivityViewTitle;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private LearnTrialCourseSocialActivityViewBinding(@NonNull LinearLayout rootView,
      @NonNull LearnSocialActivityItemViewBinding learnTrialCourseSocialActivityViewActivity,
      @NonNull RelativeLayout learnTrialCourseSocialActivityViewAll,
      @NonNull ImageView learnTrialCourseSocialActivityViewAllArrow,
      @NonNull TextView learnTrialCourseSocialActivityViewDesc,
      @NonNull TextView learnTrialCourseSocialActivityViewTitle) {
    this.rootView = rootView;
    this.learnTrialCourseSocialActivityViewActivity = learnTrialCourseSocialActivityViewActivity;
    this.learnTrialCourseSocialActivityViewAll = learnTrialCourseSocialActivityViewAll;
    this.learnTrialCourseSocialActivityViewAllArrow = learnTrialCourseSocialActivityViewAllArrow;
    this.learnTrialCourseSocialActivityViewDesc = learnTrialCourseSocialActivityViewDesc;
    this.learnTrialCourseSocialActivityViewTitle = learnTrialCourseSocialActivityViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnTrialCourseSocialActivityViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnTrialCourseSocialActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root. Attaching happens through
    // addView, so bind still gets that root.
    View root = inflater.inflate(R.layout.learn_trial_course_social_activity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnTrialCourseSocialActivityViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order shapes error reports: the activity item is checked before the view-all row, the
    // arrow, the description and the title.
    missingId: {
      id = R.id.learn_trial_course_social_activity_view_activity;
      View learnTrialCourseSocialActivityViewActivity = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCourseSocialActivityViewActivity == null) {
        break missingId;
      }
      // Any exception the nested bind throws is not caught here, so it leaves this method before
      // the remaining lookups run.
      LearnSocialActivityItemViewBinding binding_learnTrialCourseSocialActivityViewActivity = LearnSocialActivityItemViewBinding.bind(learnTrialCourseSocialActivityViewActivity);

      id = R.id.learn_trial_course_social_activity_view_all;
      RelativeLayout learnTrialCourseSocialActivityViewAll = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCourseSocialActivityViewAll == null) {
        break missingId;
      }

      id = R.id.learn_trial_course_social_activity_view_all_arrow;
      ImageView learnTrialCourseSocialActivityViewAllArrow = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCourseSocialActivityViewAllArrow == null) {
        break missingId;
      }

      id = R.id.learn_trial_course_social_activity_view_desc;
      TextView learnTrialCourseSocialActivityViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCourseSocialActivityViewDesc == null) {
        break missingId;
      }

      id = R.id.learn_trial_course_social_activity_view_title;
      TextView learnTrialCourseSocialActivityViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCourseSocialActivityViewTitle == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a LinearLayout throws
      // ClassCastException only after all five lookups succeed.
      return new LearnTrialCourseSocialActivityViewBinding((LinearLayout) rootView,
          binding_learnTrialCourseSocialActivityViewActivity, learnTrialCourseSocialActivityViewAll,
          learnTrialCourseSocialActivityViewAllArrow, learnTrialCourseSocialActivityViewDesc,
          learnTrialCourseSocialActivityViewTitle);
    }
    // id holds whichever lookup failed, because each check breaks right after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

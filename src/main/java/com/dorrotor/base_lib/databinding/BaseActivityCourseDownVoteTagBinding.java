/*
 * Holds direct references to the views of the down-vote tag item layout so callers need not look
 * them up by ID again. Both inflate methods end in bind. bind finds each child by ID in a fixed
 * order and stops at the first one that is missing. Only when every view is found does it build
 * the object through the private constructor. The root is a FeedbackItemView, and every field is
 * final and set once, so a binding stays tied to the view tree it was built from.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.review.tag.FeedbackItemView;
import com.ralvavan.nicobox.R;

public final class BaseActivityCourseDownVoteTagBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type from View to
   * FeedbackItemView.
   */
  @NonNull
  private final FeedbackItemView rootView;

  @NonNull
  public final LinearLayout baseActivityCourseDownVoteTagContent;

  @NonNull
  public final ImageView baseActivityCourseDownVoteTagCustomIcon;

  @NonNull
  public final View baseActivityCourseDownVoteTagMarginLeft;

  @NonNull
  public final View baseActivityCourseDownVoteTagMarginRight;

  @NonNull
  public final TextView baseActivityCourseDownVoteTagName;

  /**
   * Only bind calls this, and only after every view was found, so the NonNull marks on the fields
   * hold.
   */
  private BaseActivityCourseDownVoteTagBinding(@NonNull FeedbackItemView rootView,
      @NonNull LinearLayout baseActivityCourseDownVoteTagContent,
      @NonNull ImageView baseActivityCourseDownVoteTagCustomIcon,
      @NonNull View baseActivityCourseDownVoteTagMarginLeft,
      @NonNull View baseActivityCourseDownVoteTagMarginRight,
      @NonNull TextView baseActivityCourseDownVoteTagName) {
    this.rootView = rootView;
    this.baseActivityCourseDownVoteTagContent = baseActivityCourseDownVoteTagContent;
    this.baseActivityCourseDownVoteTagCustomIcon = baseActivityCourseDownVoteTagCustomIcon;
    this.baseActivityCourseDownVoteTagMarginLeft = baseActivityCourseDownVoteTagMarginLeft;
    this.baseActivityCourseDownVoteTagMarginRight = baseActivityCourseDownVoteTagMarginRight;
    this.baseActivityCourseDownVoteTagName = baseActivityCourseDownVoteTagName;
  }

  @Override
  @NonNull
  public FeedbackItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityCourseDownVoteTagBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the layout
    // root's own parent-dependent layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityCourseDownVoteTagBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so parent is used only to build the
    // root's layout params and addView below does the attaching. When attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.base_activity_course_down_vote_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already be in parent, so if a child is missing the exception is
    // thrown with the root still attached.
    return bind(root);
  }

  @NonNull
  public static BaseActivityCourseDownVoteTagBinding bind(@NonNull View rootView) {
    // id holds the ID looked up last, so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below it. Leaving
    // the block without returning means some ID was not found.
    missingId: {
      // Lookups run in this order, so when several views are missing, the content layout, checked
      // first, is the one named in the error.
      id = R.id.base_activity_course_down_vote_tag_content;
      LinearLayout baseActivityCourseDownVoteTagContent = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityCourseDownVoteTagContent == null) {
        break missingId;
      }

      id = R.id.base_activity_course_down_vote_tag_custom_icon;
      ImageView baseActivityCourseDownVoteTagCustomIcon = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityCourseDownVoteTagCustomIcon == null) {
        break missingId;
      }

      id = R.id.base_activity_course_down_vote_tag_margin_left;
      View baseActivityCourseDownVoteTagMarginLeft = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityCourseDownVoteTagMarginLeft == null) {
        break missingId;
      }

      id = R.id.base_activity_course_down_vote_tag_margin_right;
      View baseActivityCourseDownVoteTagMarginRight = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityCourseDownVoteTagMarginRight == null) {
        break missingId;
      }

      id = R.id.base_activity_course_down_vote_tag_name;
      TextView baseActivityCourseDownVoteTagName = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityCourseDownVoteTagName == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root that is not a
      // FeedbackItemView throws ClassCastException here instead of the missing-view error.
      return new BaseActivityCourseDownVoteTagBinding((FeedbackItemView) rootView,
          baseActivityCourseDownVoteTagContent, baseActivityCourseDownVoteTagCustomIcon,
          baseActivityCourseDownVoteTagMarginLeft, baseActivityCourseDownVoteTagMarginRight,
          baseActivityCourseDownVoteTagName);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows the name
    // of the absent view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the top part of the down-vote page, a RelativeLayout root with two text views, to typed
 * fields. inflate builds the view tree and passes it to bind. bind checks both IDs in order and
 * either returns a filled binding or throws, naming the first ID it could not find.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseActivityCourseDownVoteTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baseActivityCourseDownVoteTopDesc1;

  @NonNull
  public final TextView baseActivityCourseDownVoteTopDesc2;

  /**
   * Reached only from bind, after both text views were found.
   */
  private BaseActivityCourseDownVoteTopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView baseActivityCourseDownVoteTopDesc1,
      @NonNull TextView baseActivityCourseDownVoteTopDesc2) {
    this.rootView = rootView;
    this.baseActivityCourseDownVoteTopDesc1 = baseActivityCourseDownVoteTopDesc1;
    this.baseActivityCourseDownVoteTopDesc2 = baseActivityCourseDownVoteTopDesc2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityCourseDownVoteTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityCourseDownVoteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params, and the addView below does the
    // attaching. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.base_activity_course_down_vote_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityCourseDownVoteTopBinding bind(@NonNull View rootView) {
    // id holds the ID looked up last, so a missing view can be reported by name.
    int id;
    missingId: {
      // desc1 is checked first, so if both views are missing the error names desc1.
      id = R.id.base_activity_course_down_vote_top_desc1;
      TextView baseActivityCourseDownVoteTopDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityCourseDownVoteTopDesc1 == null) {
        break missingId;
      }

      id = R.id.base_activity_course_down_vote_top_desc2;
      TextView baseActivityCourseDownVoteTopDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityCourseDownVoteTopDesc2 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, and only
      // after both lookups have passed.
      return new BaseActivityCourseDownVoteTopBinding((RelativeLayout) rootView,
          baseActivityCourseDownVoteTopDesc1, baseActivityCourseDownVoteTopDesc2);
    }
    // Reached only through a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

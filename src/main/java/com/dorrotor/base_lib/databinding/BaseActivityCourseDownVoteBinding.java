/*
 * Binds a layout with a RelativeLayout root to a RecyclerView, a TextView, a FrameLayout and a
 * nested binding for its title section. inflate forwards the inflated root to bind, which looks up
 * the four ids in order and throws a NullPointerException naming the first one missing. The title
 * view is wrapped by BaseWidgetViewTitleBinding.bind, so callers reach its children through that
 * binding rather than through this one.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseActivityCourseDownVoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView baseActivityCourseDownVoteContent;

  @NonNull
  public final TextView baseActivityCourseDownVoteSubmit;

  @NonNull
  public final FrameLayout baseActivityCourseDownVoteSubmitZone;

  /**
   * This field holds a binding, not a view, so the title's own children are reached through it.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding baseActivityCourseDownVoteTitle;

  private BaseActivityCourseDownVoteBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView baseActivityCourseDownVoteContent,
      @NonNull TextView baseActivityCourseDownVoteSubmit,
      @NonNull FrameLayout baseActivityCourseDownVoteSubmitZone,
      @NonNull BaseWidgetViewTitleBinding baseActivityCourseDownVoteTitle) {
    this.rootView = rootView;
    this.baseActivityCourseDownVoteContent = baseActivityCourseDownVoteContent;
    this.baseActivityCourseDownVoteSubmit = baseActivityCourseDownVoteSubmit;
    this.baseActivityCourseDownVoteSubmitZone = baseActivityCourseDownVoteSubmitZone;
    this.baseActivityCourseDownVoteTitle = baseActivityCourseDownVoteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityCourseDownVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach yields a detached root that carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityCourseDownVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the value returned is this layout's root and
    // not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.base_activity_course_down_vote, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityCourseDownVoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.base_activity_course_down_vote_content;
      RecyclerView baseActivityCourseDownVoteContent = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityCourseDownVoteContent == null) {
        break missingId;
      }

      id = R.id.base_activity_course_down_vote_submit;
      TextView baseActivityCourseDownVoteSubmit = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityCourseDownVoteSubmit == null) {
        break missingId;
      }

      id = R.id.base_activity_course_down_vote_submit_zone;
      FrameLayout baseActivityCourseDownVoteSubmitZone = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityCourseDownVoteSubmitZone == null) {
        break missingId;
      }

      id = R.id.base_activity_course_down_vote_title;
      // The title is looked up as a plain View, because only its presence is checked here. Its
      // typed children are resolved by the nested bind on the next line.
      View baseActivityCourseDownVoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityCourseDownVoteTitle == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, and its result, not the raw view,
      // goes to the constructor.
      BaseWidgetViewTitleBinding binding_baseActivityCourseDownVoteTitle = BaseWidgetViewTitleBinding.bind(baseActivityCourseDownVoteTitle);

      return new BaseActivityCourseDownVoteBinding((RelativeLayout) rootView,
          baseActivityCourseDownVoteContent, baseActivityCourseDownVoteSubmit,
          baseActivityCourseDownVoteSubmitZone, binding_baseActivityCourseDownVoteTitle);
    }
    // A missing title id is reported here like the other three ids, because the nested bind is
    // never reached in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

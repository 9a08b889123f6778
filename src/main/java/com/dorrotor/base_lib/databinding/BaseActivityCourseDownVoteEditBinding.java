/*
 * Binds a layout whose root is a FeedbackEditZone to six typed children: two EditText fields, two
 * TextViews and two ImageViews. The inflate overloads inflate the layout and hand its root to
 * bind. bind searches the six ids in order and throws a NullPointerException naming the first one
 * it cannot find. Only then does it cast the root to FeedbackEditZone for the private constructor.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.review.custom.FeedbackEditZone;
import com.ralvavan.nicobox.R;

/**
 * getRoot returns the FeedbackEditZone type itself, so callers can use that class's own methods on
 * the root without casting.
 */
public final class BaseActivityCourseDownVoteEditBinding implements ViewBinding {
  @NonNull
  private final FeedbackEditZone rootView;

  @NonNull
  public final ImageView baseActivityCourseDownVoteCallBackState;

  @NonNull
  public final TextView baseActivityCourseDownVoteCallBackText;

  /**
   * This field is declared as EditText, so the view under this id must be an EditText or a
   * subclass, or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final EditText baseActivityCourseDownVoteEditContent;

  @NonNull
  public final TextView baseActivityCourseDownVoteEditContentNotice;

  @NonNull
  public final EditText baseActivityCourseDownVoteEditContract;

  @NonNull
  public final ImageView baseActivityCourseDownVoteEditImg;

  /**
   * The constructor keeps its seven arguments as given, and bind has already checked each one for
   * null.
   */
  private BaseActivityCourseDownVoteEditBinding(@NonNull FeedbackEditZone rootView,
      @NonNull ImageView baseActivityCourseDownVoteCallBackState,
      @NonNull TextView baseActivityCourseDownVoteCallBackText,
      @NonNull EditText baseActivityCourseDownVoteEditContent,
      @NonNull TextView baseActivityCourseDownVoteEditContentNotice,
      @NonNull EditText baseActivityCourseDownVoteEditContract,
      @NonNull ImageView baseActivityCourseDownVoteEditImg) {
    this.rootView = rootView;
    this.baseActivityCourseDownVoteCallBackState = baseActivityCourseDownVoteCallBackState;
    this.baseActivityCourseDownVoteCallBackText = baseActivityCourseDownVoteCallBackText;
    this.baseActivityCourseDownVoteEditContent = baseActivityCourseDownVoteEditContent;
    this.baseActivityCourseDownVoteEditContentNotice = baseActivityCourseDownVoteEditContentNotice;
    this.baseActivityCourseDownVoteEditContract = baseActivityCourseDownVoteEditContract;
    this.baseActivityCourseDownVoteEditImg = baseActivityCourseDownVoteEditImg;
  }

  @Override
  @NonNull
  public FeedbackEditZone getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityCourseDownVoteEditBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates a detached root: no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityCourseDownVoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that inflate returns this layout's root rather than parent,
    // keeping what bind receives the same on both paths.
    View root = inflater.inflate(R.layout.base_activity_course_down_vote_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityCourseDownVoteEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A break anywhere in this block skips the constructor call and lands on the throw, with id
    // naming the lookup that failed.
    missingId: {
      id = R.id.base_activity_course_down_vote_call_back_state;
      ImageView baseActivityCourseDownVoteCallBackState = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityCourseDownVoteCallBackState == null) {
        break missingId;
      }

      id = R.id.base_activity_course_down_vote_call_back_text;
      TextView baseActivityCourseDownVoteCallBackText = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityCourseDownVoteCallBackText == null) {
        break missingId;
      }

      id = R.id.base_activity_course_down_vote_edit_content;
      // The generic lookup result is cast to EditText at this assignment, so a view of another
      // class under this id fails here with ClassCastException rather than at the null check.
      EditText baseActivityCourseDownVoteEditContent = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityCourseDownVoteEditContent == null) {
        break missingId;
      }

      id = R.id.base_activity_course_down_vote_edit_content_notice;
      TextView baseActivityCourseDownVoteEditContentNotice = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityCourseDownVoteEditContentNotice == null) {
        break missingId;
      }

      id = R.id.base_activity_course_down_vote_edit_contract;
      EditText baseActivityCourseDownVoteEditContract = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityCourseDownVoteEditContract == null) {
        break missingId;
      }

      id = R.id.base_activity_course_down_vote_edit_img;
      ImageView baseActivityCourseDownVoteEditImg = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityCourseDownVoteEditImg == null) {
        break missingId;
      }

      // This is reached only after all six lookups pass. A root that is not a FeedbackEditZone or
      // a subclass of it then throws ClassCastException here.
      return new BaseActivityCourseDownVoteEditBinding((FeedbackEditZone) rootView,
          baseActivityCourseDownVoteCallBackState, baseActivityCourseDownVoteCallBackText,
          baseActivityCourseDownVoteEditContent, baseActivityCourseDownVoteEditContentNotice,
          baseActivityCourseDownVoteEditContract, baseActivityCourseDownVoteEditImg);
    }
    // For example, if only the contract field is missing, the break at its check leaves id at
    // R.id.base_activity_course_down_vote_edit_contract, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

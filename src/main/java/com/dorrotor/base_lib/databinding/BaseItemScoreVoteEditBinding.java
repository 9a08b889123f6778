/*
 * Binds base_item_score_vote_edit, whose root is a FeedbackEditZoneNew, to eight typed child
 * views: two EditTexts, a notice TextView, two ImageViews, two FrameLayouts and a plain View. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so a
 * constructed binding never has a null field. bind resolves the children one by one in the order
 * of its id assignments and aborts on the first that cannot be found. The layout must therefore
 * contain every one of those ids below the root.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.review.ratestar.FeedbackEditZoneNew;
import com.ralvavan.nicobox.R;

public final class BaseItemScoreVoteEditBinding implements ViewBinding {
  @NonNull
  private final FeedbackEditZoneNew rootView;

  @NonNull
  public final EditText baseActivityCourseDownVoteEditContent;

  @NonNull
  public final TextView baseActivityCourseDownVoteEditContentNotice;

  @NonNull
  public final EditText baseActivityCourseDownVoteEditContract;

  @NonNull
  public final ImageView baseActivityCourseDownVoteEditImg;

  /**
   * Typed only as View, so the lookup for R.id.emptyView accepts any view class carrying that id.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final FrameLayout imageContractEdit;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final FrameLayout removeImage;

  private BaseItemScoreVoteEditBinding(@NonNull FeedbackEditZoneNew rootView,
      @NonNull EditText baseActivityCourseDownVoteEditContent,
      @NonNull TextView baseActivityCourseDownVoteEditContentNotice,
      @NonNull EditText baseActivityCourseDownVoteEditContract,
      @NonNull ImageView baseActivityCourseDownVoteEditImg, @NonNull View emptyView,
      @NonNull FrameLayout imageContractEdit, @NonNull ImageView imageEdit,
      @NonNull FrameLayout removeImage) {
    this.rootView = rootView;
    this.baseActivityCourseDownVoteEditContent = baseActivityCourseDownVoteEditContent;
    this.baseActivityCourseDownVoteEditContentNotice = baseActivityCourseDownVoteEditContentNotice;
    this.baseActivityCourseDownVoteEditContract = baseActivityCourseDownVoteEditContract;
    this.baseActivityCourseDownVoteEditImg = baseActivityCourseDownVoteEditImg;
    this.emptyView = emptyView;
    this.imageContractEdit = imageContractEdit;
    this.imageEdit = imageEdit;
    this.removeImage = removeImage;
  }

  @Override
  @NonNull
  public FeedbackEditZoneNew getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemScoreVoteEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemScoreVoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only so that the XML's layout parameters are resolved against
    // it. attachToRoot stays false and addView below does the attaching, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_item_score_vote_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemScoreVoteEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Example: if the content and notice views are found but
    // base_activity_course_down_vote_edit_contract is absent, id still holds that contract id when
    // the break leaves this block. The exception then names the contract view, and the remaining
    // five lookups never run.
    missingId: {
      id = R.id.base_activity_course_down_vote_edit_content;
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

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.image_contract_edit;
      FrameLayout imageContractEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageContractEdit == null) {
        break missingId;
      }

      id = R.id.image_edit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.removeImage;
      FrameLayout removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FeedbackEditZoneNew; any other root class
      // throws ClassCastException even when all eight children were found.
      return new BaseItemScoreVoteEditBinding((FeedbackEditZoneNew) rootView,
          baseActivityCourseDownVoteEditContent, baseActivityCourseDownVoteEditContentNotice,
          baseActivityCourseDownVoteEditContract, baseActivityCourseDownVoteEditImg, emptyView,
          imageContractEdit, imageEdit, removeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

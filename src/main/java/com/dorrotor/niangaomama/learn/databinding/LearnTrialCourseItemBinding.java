/*
 * Holds typed references to the views of one course-item layout whose root is a
 * TrialPhaseClassView, so callers can reach its ten child views without looking them up. Both
 * inflate overloads inflate the layout and hand the root to bind. bind finds each child by id and
 * stops at the first one that is absent; otherwise it passes all of them to the private
 * constructor. The references are final, so a binding describes only the view tree it was built
 * from. The phase-item binding in this package calls bind on five separate included views, so each
 * course slot gets its own instance.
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

import com.dorrotor.base_lib.widget.corner.RCRelativeLayout;
import com.dorrotor.niangaomama.learn.index.v2.home.trial.course.phase.classes.TrialPhaseClassView;
import com.ralvavan.nicobox.R;

public final class LearnTrialCourseItemBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot. Its covariant return type lets callers
   * use TrialPhaseClassView methods without a cast.
   */
  @NonNull
  private final TrialPhaseClassView rootView;

  @NonNull
  public final View learnTrialCourseItemBottomPadding;

  @NonNull
  public final RelativeLayout learnTrialCourseItemContainer;

  @NonNull
  public final TextView learnTrialCourseItemDesc;

  @NonNull
  public final ImageView learnTrialCourseItemImg;

  @NonNull
  public final RCRelativeLayout learnTrialCourseItemImgContainer;

  @NonNull
  public final TextView learnTrialCourseItemInfo;

  @NonNull
  public final LinearLayout learnTrialCourseItemInfoContainer;

  @NonNull
  public final TextView learnTrialCourseItemName;

  @NonNull
  public final TextView learnTrialCourseItemTagText;

  @NonNull
  public final ImageView learnTrialCourseItemVideoTag;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; each argument is
   * stored as given.
   */
  private LearnTrialCourseItemBinding(@NonNull TrialPhaseClassView rootView,
      @NonNull View learnTrialCourseItemBottomPadding,
      @NonNull RelativeLayout learnTrialCourseItemContainer,
      @NonNull TextView learnTrialCourseItemDesc, @NonNull ImageView learnTrialCourseItemImg,
      @NonNull RCRelativeLayout learnTrialCourseItemImgContainer,
      @NonNull TextView learnTrialCourseItemInfo,
      @NonNull LinearLayout learnTrialCourseItemInfoContainer,
      @NonNull TextView learnTrialCourseItemName, @NonNull TextView learnTrialCourseItemTagText,
      @NonNull ImageView learnTrialCourseItemVideoTag) {
    this.rootView = rootView;
    this.learnTrialCourseItemBottomPadding = learnTrialCourseItemBottomPadding;
    this.learnTrialCourseItemContainer = learnTrialCourseItemContainer;
    this.learnTrialCourseItemDesc = learnTrialCourseItemDesc;
    this.learnTrialCourseItemImg = learnTrialCourseItemImg;
    this.learnTrialCourseItemImgContainer = learnTrialCourseItemImgContainer;
    this.learnTrialCourseItemInfo = learnTrialCourseItemInfo;
    this.learnTrialCourseItemInfoContainer = learnTrialCourseItemInfoContainer;
    this.learnTrialCourseItemName = learnTrialCourseItemName;
    this.learnTrialCourseItemTagText = learnTrialCourseItemTagText;
    this.learnTrialCourseItemVideoTag = learnTrialCourseItemVideoTag;
  }

  @Override
  @NonNull
  public TrialPhaseClassView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container,
   * and the view is left detached for the caller to add.
   */
  @NonNull
  public static LearnTrialCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static LearnTrialCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built by that parent, but the attach
    // flag is false here and attaching is done by addView below. Inflating with attach set to true
    // would return the parent instead of the item root, and bind needs the item root.
    View root = inflater.inflate(R.layout.learn_trial_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view but casts it to TrialPhaseClassView at the end, so a root of another type
   * throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static LearnTrialCourseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check jumps out of this labelled block on the first null and skips the rest; reaching
    // the return inside means all ten views exist.
    missingId: {
      id = R.id.learn_trial_course_item_bottom_padding;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view with the id is found.
      View learnTrialCourseItemBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCourseItemBottomPadding == null) {
        break missingId;
      }

      id = R.id.learn_trial_course_item_container;
      RelativeLayout learnTrialCourseItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCourseItemContainer == null) {
        break missingId;
      }

      id = R.id.learn_trial_course_item_desc;
      TextView learnTrialCourseItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCourseItemDesc == null) {
        break missingId;
      }

      id = R.id.learn_trial_course_item_img;
      ImageView learnTrialCourseItemImg = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCourseItemImg == null) {
        break missingId;
      }

      id = R.id.learn_trial_course_item_img_container;
      RCRelativeLayout learnTrialCourseItemImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCourseItemImgContainer == null) {
        break missingId;
      }

      id = R.id.learn_trial_course_item_info;
      TextView learnTrialCourseItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCourseItemInfo == null) {
        break missingId;
      }

      id = R.id.learn_trial_course_item_info_container;
      LinearLayout learnTrialCourseItemInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCourseItemInfoContainer == null) {
        break missingId;
      }

      id = R.id.learn_trial_course_item_name;
      TextView learnTrialCourseItemName = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCourseItemName == null) {
        break missingId;
      }

      id = R.id.learn_trial_course_item_tag_text;
      TextView learnTrialCourseItemTagText = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCourseItemTagText == null) {
        break missingId;
      }

      id = R.id.learn_trial_course_item_video_tag;
      ImageView learnTrialCourseItemVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (learnTrialCourseItemVideoTag == null) {
        break missingId;
      }

      return new LearnTrialCourseItemBinding((TrialPhaseClassView) rootView,
          learnTrialCourseItemBottomPadding, learnTrialCourseItemContainer,
          learnTrialCourseItemDesc, learnTrialCourseItemImg, learnTrialCourseItemImgContainer,
          learnTrialCourseItemInfo, learnTrialCourseItemInfoContainer, learnTrialCourseItemName,
          learnTrialCourseItemTagText, learnTrialCourseItemVideoTag);
    }
    // Example: if the padding and container views are found but the desc view is not, id still
    // holds learn_trial_course_item_desc, and getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException here instead of producing a binding with null
    // fields, which keeps the NonNull contract of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the topic card of a staggered list: a RelativeLayout root containing four
 * CircleImageViews, an avatar container, two nested topic containers and two TextViews. inflate
 * builds the tree and delegates to bind. bind resolves all nine children by ID beneath the root
 * and constructs the binding only if every one exists; otherwise it throws naming the first absent
 * ID. The resulting final fields let callers fill the title, participant count and avatars without
 * further lookups.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BaseComponentMultiStaggerTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivComponentAvator1;

  @NonNull
  public final CircleImageView ivComponentAvator2;

  @NonNull
  public final CircleImageView ivComponentAvator3;

  @NonNull
  public final CircleImageView ivComponentAvatorMore;

  @NonNull
  public final LinearLayout llComponentAvatorContainer;

  /**
   * This field is declared as a RelativeLayout and, unlike the post card's container, is looked up
   * among the root's descendants rather than being the root itself.
   */
  @NonNull
  public final RelativeLayout llTopicContainer;

  /**
   * This is a separate LinearLayout, also resolved by ID in bind.
   */
  @NonNull
  public final LinearLayout llTopicContainer2;

  @NonNull
  public final TextView tvComponentTopicParticipateNum;

  @NonNull
  public final TextView tvComponentTopicTitle;

  private BaseComponentMultiStaggerTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivComponentAvator1, @NonNull CircleImageView ivComponentAvator2,
      @NonNull CircleImageView ivComponentAvator3, @NonNull CircleImageView ivComponentAvatorMore,
      @NonNull LinearLayout llComponentAvatorContainer, @NonNull RelativeLayout llTopicContainer,
      @NonNull LinearLayout llTopicContainer2, @NonNull TextView tvComponentTopicParticipateNum,
      @NonNull TextView tvComponentTopicTitle) {
    this.rootView = rootView;
    this.ivComponentAvator1 = ivComponentAvator1;
    this.ivComponentAvator2 = ivComponentAvator2;
    this.ivComponentAvator3 = ivComponentAvator3;
    this.ivComponentAvatorMore = ivComponentAvatorMore;
    this.llComponentAvatorContainer = llComponentAvatorContainer;
    this.llTopicContainer = llTopicContainer;
    this.llTopicContainer2 = llTopicContainer2;
    this.tvComponentTopicParticipateNum = tvComponentTopicParticipateNum;
    this.tvComponentTopicTitle = tvComponentTopicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseComponentMultiStaggerTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseComponentMultiStaggerTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; it is attached below only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.base_component_multi_stagger_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseComponentMultiStaggerTopicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this block with id naming the view that failed. For example,
    // if ll_topic_container2 is absent, the six lookups before it succeed, id becomes
    // R.id.ll_topic_container2, and the thrown message names that resource.
    missingId: {
      id = R.id.iv_component_avator1;
      // The cast is checked at run time, so a view of another class under this ID throws
      // ClassCastException before the null check.
      CircleImageView ivComponentAvator1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComponentAvator1 == null) {
        break missingId;
      }

      id = R.id.iv_component_avator2;
      CircleImageView ivComponentAvator2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComponentAvator2 == null) {
        break missingId;
      }

      id = R.id.iv_component_avator3;
      CircleImageView ivComponentAvator3 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComponentAvator3 == null) {
        break missingId;
      }

      id = R.id.iv_component_avator_more;
      CircleImageView ivComponentAvatorMore = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComponentAvatorMore == null) {
        break missingId;
      }

      id = R.id.ll_component_avator_container;
      LinearLayout llComponentAvatorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llComponentAvatorContainer == null) {
        break missingId;
      }

      id = R.id.ll_topic_container;
      // The layout must declare this ID on a RelativeLayout, or this cast fails even though the
      // view exists.
      RelativeLayout llTopicContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopicContainer == null) {
        break missingId;
      }

      id = R.id.ll_topic_container2;
      LinearLayout llTopicContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopicContainer2 == null) {
        break missingId;
      }

      id = R.id.tv_component_topic_participate_num;
      TextView tvComponentTopicParticipateNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComponentTopicParticipateNum == null) {
        break missingId;
      }

      id = R.id.tv_component_topic_title;
      // This is the ninth and final lookup; each must return non-null before construction.
      TextView tvComponentTopicTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComponentTopicTitle == null) {
        break missingId;
      }

      // This is reached only when all nine children were found. The root is cast to RelativeLayout
      // here, so a root of any other class fails at this point.
      return new BaseComponentMultiStaggerTopicBinding((RelativeLayout) rootView,
          ivComponentAvator1, ivComponentAvator2, ivComponentAvator3, ivComponentAvatorMore,
          llComponentAvatorContainer, llTopicContainer, llTopicContainer2, tvComponentTopicParticipateNum,
          tvComponentTopicTitle);
    }
    // getResourceName converts the failing numeric ID into its full resource name for the message.
    // It throws Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to five children of the post_learn_sign_rate layout (a FrameLayout, two
 * LinearLayouts and two TextViews) beneath a RelativeLayout root. inflate creates the layout and
 * passes its root to bind, which looks each child up by id and either builds the binding or throws
 * a NullPointerException naming the first id it could not find. The constructor is private, so
 * bind is the only way an instance is made.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PostLearnSignRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout postLearnSignRateCloseContainer;

  @NonNull
  public final TextView postLearnSignRateDesc;

  @NonNull
  public final LinearLayout postLearnSignRateFeedbackContainer;

  @NonNull
  public final LinearLayout postLearnSignRateLikeContainer;

  @NonNull
  public final TextView postLearnSignRateTeacher;

  /**
   * Stores the checked views unchanged; bind has already turned any missing one into an exception,
   * so none of these arguments is null.
   */
  private PostLearnSignRateBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout postLearnSignRateCloseContainer,
      @NonNull TextView postLearnSignRateDesc,
      @NonNull LinearLayout postLearnSignRateFeedbackContainer,
      @NonNull LinearLayout postLearnSignRateLikeContainer,
      @NonNull TextView postLearnSignRateTeacher) {
    this.rootView = rootView;
    this.postLearnSignRateCloseContainer = postLearnSignRateCloseContainer;
    this.postLearnSignRateDesc = postLearnSignRateDesc;
    this.postLearnSignRateFeedbackContainer = postLearnSignRateFeedbackContainer;
    this.postLearnSignRateLikeContainer = postLearnSignRateLikeContainer;
    this.postLearnSignRateTeacher = postLearnSignRateTeacher;
  }

  /**
   * Returns the RelativeLayout root, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostLearnSignRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so root layout parameters from the XML are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostLearnSignRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not the parent; a true
    // attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.post_learn_sign_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostLearnSignRateBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this labeled block skips the return and reaches the error path, with id left
    // at the lookup that failed.
    missingId: {
      // First lookup: if this container and the teacher text are both missing, only this id is
      // named in the error.
      id = R.id.post_learn_sign_rate_close_container;
      FrameLayout postLearnSignRateCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignRateCloseContainer == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_rate_desc;
      TextView postLearnSignRateDesc = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignRateDesc == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_rate_feedback_container;
      LinearLayout postLearnSignRateFeedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignRateFeedbackContainer == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_rate_like_container;
      LinearLayout postLearnSignRateLikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignRateLikeContainer == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_rate_teacher;
      TextView postLearnSignRateTeacher = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignRateTeacher == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; a root that is not a RelativeLayout
      // throws ClassCastException at this cast.
      return new PostLearnSignRateBinding((RelativeLayout) rootView,
          postLearnSignRateCloseContainer, postLearnSignRateDesc,
          postLearnSignRateFeedbackContainer, postLearnSignRateLikeContainer,
          postLearnSignRateTeacher);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

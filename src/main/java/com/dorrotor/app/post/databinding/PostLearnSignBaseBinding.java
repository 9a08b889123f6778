/*
 * Binds the post_learn_sign_base layout: a RelativeLayout root with a back ImageView, a
 * RelativeLayout content area, a post TextView and two FrameLayouts for rate and result. inflate
 * builds the tree and calls bind. bind resolves these five IDs in order and constructs the binding
 * only if all are present; otherwise it throws, naming the first missing ID. The fields are public
 * and final, so callers use them directly and the references never change for a given instance.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PostLearnSignBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * PostActivitySignFormalBinding also uses this ID, and each binding resolves it within its own
   * root.
   */
  @NonNull
  public final ImageView postLearnActivitySignBaseBack;

  @NonNull
  public final RelativeLayout postLearnActivitySignBaseContent;

  @NonNull
  public final TextView postLearnActivitySignBasePost;

  /**
   * The rate and result containers are both FrameLayouts, told apart by their IDs rather than
   * their types, so their order in the constructor arguments matters.
   */
  @NonNull
  public final FrameLayout postLearnActivitySignBaseRate;

  @NonNull
  public final FrameLayout postLearnActivitySignBaseResult;

  private PostLearnSignBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView postLearnActivitySignBaseBack,
      @NonNull RelativeLayout postLearnActivitySignBaseContent,
      @NonNull TextView postLearnActivitySignBasePost,
      @NonNull FrameLayout postLearnActivitySignBaseRate,
      @NonNull FrameLayout postLearnActivitySignBaseResult) {
    this.rootView = rootView;
    this.postLearnActivitySignBaseBack = postLearnActivitySignBaseBack;
    this.postLearnActivitySignBaseContent = postLearnActivitySignBaseContent;
    this.postLearnActivitySignBasePost = postLearnActivitySignBasePost;
    this.postLearnActivitySignBaseRate = postLearnActivitySignBaseRate;
    this.postLearnActivitySignBaseResult = postLearnActivitySignBaseResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostLearnSignBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostLearnSignBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. bind must receive the new root, which inflate with
    // attach set to true would not return.
    View root = inflater.inflate(R.layout.post_learn_sign_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostLearnSignBaseBinding bind(@NonNull View rootView) {
    // A missing child view records its ID so the error can name it.
    int id;
    missingId: {
      ImageView postLearnActivitySignBaseBack = ViewBindings.findChildViewById(rootView, R.id.post_learn_activity_sign_base_back);
      if (postLearnActivitySignBaseBack == null) {
        id = R.id.post_learn_activity_sign_base_back;
        break missingId;
      }

      RelativeLayout postLearnActivitySignBaseContent = ViewBindings.findChildViewById(rootView, R.id.post_learn_activity_sign_base_content);
      if (postLearnActivitySignBaseContent == null) {
        id = R.id.post_learn_activity_sign_base_content;
        break missingId;
      }

      TextView postLearnActivitySignBasePost = ViewBindings.findChildViewById(rootView, R.id.post_learn_activity_sign_base_post);
      if (postLearnActivitySignBasePost == null) {
        id = R.id.post_learn_activity_sign_base_post;
        break missingId;
      }

      // If both rate and result are absent, only the rate ID appears in the error, because the
      // check stops at the first failure.
      FrameLayout postLearnActivitySignBaseRate = ViewBindings.findChildViewById(rootView, R.id.post_learn_activity_sign_base_rate);
      if (postLearnActivitySignBaseRate == null) {
        id = R.id.post_learn_activity_sign_base_rate;
        break missingId;
      }

      FrameLayout postLearnActivitySignBaseResult = ViewBindings.findChildViewById(rootView, R.id.post_learn_activity_sign_base_result);
      if (postLearnActivitySignBaseResult == null) {
        id = R.id.post_learn_activity_sign_base_result;
        break missingId;
      }

      // All five lookups have returned non-null here, which is what lets the @NonNull fields hold.
      return new PostLearnSignBaseBinding((RelativeLayout) rootView, postLearnActivitySignBaseBack,
          postLearnActivitySignBaseContent, postLearnActivitySignBasePost,
          postLearnActivitySignBaseRate, postLearnActivitySignBaseResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException with the resource name rather than returned
    // as null, so bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose only bound view is its FrameLayout root, so this binding does no child
 * lookups. Both inflate overloads inflate the layout unattached, add it to the parent only when
 * asked, and then pass the root to bind.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

import java.util.Objects;

public final class PostActivityLearnSignResultSocialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PostActivityLearnSignResultSocialBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostActivityLearnSignResultSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostActivityLearnSignResultSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters can be resolved, but attaching happens
    // on the next line. A null parent with attachToParent true would fail there.
    View root = inflater.inflate(R.layout.post_activity_learn_sign_result_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostActivityLearnSignResultSocialBinding bind(@NonNull View rootView) {
    // With no child IDs to check, a null root is the only thing this method rejects.
    Objects.requireNonNull(rootView, "rootView");

    // The cast fails if the view passed in is not a FrameLayout.
    return new PostActivityLearnSignResultSocialBinding((FrameLayout) rootView);
  }
}

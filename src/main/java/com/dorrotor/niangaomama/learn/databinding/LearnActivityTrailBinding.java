/*
 * Binds a layout made of a single FrameLayout that serves as both the root and the content
 * container. No child lookup happens, so bind can only fail on a null or wrongly typed root.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class LearnActivityTrailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root: bind stores rootView in both fields.
   */
  @NonNull
  public final FrameLayout learnActivityTrailContent;

  private LearnActivityTrailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout learnActivityTrailContent) {
    this.rootView = rootView;
    this.learnActivityTrailContent = learnActivityTrailContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnActivityTrailBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached and without parent layout params; the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnActivityTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_activity_trail, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnActivityTrailBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException with the message "rootView" before the cast below is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout learnActivityTrailContent = (FrameLayout) rootView;

    return new LearnActivityTrailBinding((FrameLayout) rootView, learnActivityTrailContent);
  }
}

/*
 * Binds a layout whose only element is a LinearLayout acting as both the root and the container.
 * bind skips ID lookup and returns a binding whose two fields refer to the same view.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class LearnActivityWebLandNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view as rootView, since bind passes it for both.
   */
  @NonNull
  public final LinearLayout llContainer;

  private LearnActivityWebLandNormalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnActivityWebLandNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnActivityWebLandNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_activity_web_land_normal, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnActivityWebLandNormalBinding bind(@NonNull View rootView) {
    // Fails with the message "rootView" on a null argument instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout llContainer = (LinearLayout) rootView;

    return new LearnActivityWebLandNormalBinding((LinearLayout) rootView, llContainer);
  }
}

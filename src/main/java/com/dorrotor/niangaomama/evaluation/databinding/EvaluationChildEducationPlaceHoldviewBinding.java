/*
 * Binds a placeholder layout with a FrameLayout root holding two ImageViews, a close image and a
 * cover image. inflate inflates the layout without attaching, adds it to the parent if asked, and
 * passes the root to bind. bind finds the close image first, then the cover image. If either is
 * missing, it throws a NullPointerException naming the resource of the first missing one.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationPlaceHoldviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as ImageView, so the view with this id in the layout must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView ivClosePersonWidgetPersonHome;

  @NonNull
  public final ImageView ivCoverPersonWidgetPersonHome;

  private EvaluationChildEducationPlaceHoldviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClosePersonWidgetPersonHome,
      @NonNull ImageView ivCoverPersonWidgetPersonHome) {
    this.rootView = rootView;
    this.ivClosePersonWidgetPersonHome = ivClosePersonWidgetPersonHome;
    this.ivCoverPersonWidgetPersonHome = ivCoverPersonWidgetPersonHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationPlaceHoldviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so parent layout params are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationPlaceHoldviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here, only by the addView below. attachToParent set
    // to true with a null parent fails there.
    View root = inflater.inflate(R.layout.evaluation_child_education_place_holdview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationPlaceHoldviewBinding bind(@NonNull View rootView) {
    int id;
    // If the close image is missing, the break happens before the cover image is searched, and the
    // message names iv_close_person_widget_person_home.
    missingId: {
      id = R.id.iv_close_person_widget_person_home;
      ImageView ivClosePersonWidgetPersonHome = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePersonWidgetPersonHome == null) {
        break missingId;
      }

      id = R.id.iv_cover_person_widget_person_home;
      ImageView ivCoverPersonWidgetPersonHome = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPersonWidgetPersonHome == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout. Any other root type throws ClassCastException
      // once both images are found.
      return new EvaluationChildEducationPlaceHoldviewBinding((FrameLayout) rootView,
          ivClosePersonWidgetPersonHome, ivCoverPersonWidgetPersonHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

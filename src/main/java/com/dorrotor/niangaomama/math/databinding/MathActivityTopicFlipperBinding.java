/*
 * Binds the topic flipper layout, whose root is the custom MathTopicFlipperView. It finds a Lottie
 * animation view, a container, a topic image and a CustomFlipperView by ID and keeps them with the
 * root. The home screen binding calls this bind on its included bottom community view, so a
 * missing child here also fails that binding. Lookups run in a fixed order, and the first one not
 * found is named in a NullPointerException.
 */
package com.dorrotor.niangaomama.math.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrotor.base_lib.widget.CustomFlipperView;
import com.dorrotor.niangaomama.math.widget.MathTopicFlipperView;
import com.ralvavan.nicobox.R;

public final class MathActivityTopicFlipperBinding implements ViewBinding {
  /**
   * Typed as MathTopicFlipperView, so getRoot hands callers the custom view without a cast.
   */
  @NonNull
  private final MathTopicFlipperView rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayout mathActivityTopicFlipperContainer;

  @NonNull
  public final ImageView mathActivityTopicFlipperTopic;

  @NonNull
  public final CustomFlipperView mathActivityTopicFlipperTopicFlipper;

  private MathActivityTopicFlipperBinding(@NonNull MathTopicFlipperView rootView,
      @NonNull LottieAnimationView lottieView,
      @NonNull LinearLayout mathActivityTopicFlipperContainer,
      @NonNull ImageView mathActivityTopicFlipperTopic,
      @NonNull CustomFlipperView mathActivityTopicFlipperTopicFlipper) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.mathActivityTopicFlipperContainer = mathActivityTopicFlipperContainer;
    this.mathActivityTopicFlipperTopic = mathActivityTopicFlipperTopic;
    this.mathActivityTopicFlipperTopicFlipper = mathActivityTopicFlipperTopicFlipper;
  }

  @Override
  @NonNull
  public MathTopicFlipperView getRoot() {
    return rootView;
  }

  @NonNull
  public static MathActivityTopicFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MathActivityTopicFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflating, so a true value with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.math_activity_topic_flipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MathActivityTopicFlipperBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // There are four lookups, each assigning id before it searches. A break therefore leaves id on
    // the absent view, and control falls to the code after the block.
    missingId: {
      id = R.id.lottieView;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottieView);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.math_activity_topic_flipper_container;
      LinearLayout mathActivityTopicFlipperContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.math_activity_topic_flipper_container);
      if (mathActivityTopicFlipperContainer == null) {
        break missingId;
      }

      id = R.id.math_activity_topic_flipper_topic;
      ImageView mathActivityTopicFlipperTopic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.math_activity_topic_flipper_topic);
      if (mathActivityTopicFlipperTopic == null) {
        break missingId;
      }

      id = R.id.math_activity_topic_flipper_topic_flipper;
      // The view declared in the layout must be a CustomFlipperView or a subclass, or this cast
      // throws.
      CustomFlipperView mathActivityTopicFlipperTopicFlipper = (CustomFlipperView) ViewBindings.findChildViewById(rootView, R.id.math_activity_topic_flipper_topic_flipper);
      if (mathActivityTopicFlipperTopicFlipper == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a MathTopicFlipperView
      // or a subclass of it.
      return new MathActivityTopicFlipperBinding((MathTopicFlipperView) rootView, lottieView,
          mathActivityTopicFlipperContainer, mathActivityTopicFlipperTopic,
          mathActivityTopicFlipperTopicFlipper);
    }
    // Reached only by a break. If, say, the Lottie view is found but the container is not, id
    // holds the container ID and its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the base_sign_guide_animation_arrow layout, whose root is an AnimationArrowView, to a
 * field for the single image inside it. inflate builds the tree and passes the root to bind. bind
 * finds the image by id or throws a NullPointerException naming it.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.AnimationArrowView;
import com.ralvavan.nicobox.R;

public final class BaseSignGuideAnimationArrowBinding implements ViewBinding {
  @NonNull
  private final AnimationArrowView rootView;

  @NonNull
  public final ImageView baseSignGuideAnimationArrowImg;

  private BaseSignGuideAnimationArrowBinding(@NonNull AnimationArrowView rootView,
      @NonNull ImageView baseSignGuideAnimationArrowImg) {
    this.rootView = rootView;
    this.baseSignGuideAnimationArrowImg = baseSignGuideAnimationArrowImg;
  }

  @Override
  @NonNull
  public AnimationArrowView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSignGuideAnimationArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSignGuideAnimationArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.base_sign_guide_animation_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSignGuideAnimationArrowBinding bind(@NonNull View rootView) {
    // Holds the id being searched so that the throw after the labeled block can name it. With only
    // one lookup, it can only be the arrow image's id.
    int id;
    missingId: {
      id = R.id.base_sign_guide_animation_arrow_img;
      ImageView baseSignGuideAnimationArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (baseSignGuideAnimationArrowImg == null) {
        break missingId;
      }

      // The root is cast only after the image is found. A root that is not an AnimationArrowView
      // throws ClassCastException instead of the missing-id error.
      return new BaseSignGuideAnimationArrowBinding((AnimationArrowView) rootView, baseSignGuideAnimationArrowImg);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

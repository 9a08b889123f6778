/*
 * Binds the learn_component_ece_phase_course_head layout, whose root is a LinearLayout. bind looks
 * up an ImageView, a nested LinearLayout and two TextViews by ID and passes them with the root to
 * the private constructor. Both inflate methods inflate without attaching, optionally add the root
 * to parent, and then call bind. A missing view makes bind throw a NullPointerException naming its
 * resource ID.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnComponentEcePhaseCourseHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the ID iv_bg_learn_component_prediction; the view there must be an ImageView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivBgLearnComponentPrediction;

  /**
   * A LinearLayout found by ID under the root, separate from the private rootView field.
   */
  @NonNull
  public final LinearLayout llRootLearnComponentCoursePrediction;

  /**
   * Field and ID names are used exactly as generated from the layout, so renaming the layout ID
   * removes the matching R.id constant and breaks this class at compile time.
   */
  @NonNull
  public final TextView tvNameLearnComponentCoursePredictio;

  @NonNull
  public final TextView tvTimeLearnComponentCoursePrediction;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private LearnComponentEcePhaseCourseHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBgLearnComponentPrediction,
      @NonNull LinearLayout llRootLearnComponentCoursePrediction,
      @NonNull TextView tvNameLearnComponentCoursePredictio,
      @NonNull TextView tvTimeLearnComponentCoursePrediction) {
    this.rootView = rootView;
    this.ivBgLearnComponentPrediction = ivBgLearnComponentPrediction;
    this.llRootLearnComponentCoursePrediction = llRootLearnComponentCoursePrediction;
    this.tvNameLearnComponentCoursePredictio = tvNameLearnComponentCoursePredictio;
    this.tvTimeLearnComponentCoursePrediction = tvTimeLearnComponentCoursePrediction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnComponentEcePhaseCourseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is kept false so bind gets the layout root and not parent. A true attachToParent
   * then calls addView, which needs a non-null parent.
   */
  @NonNull
  public static LearnComponentEcePhaseCourseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_component_ece_phase_course_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnComponentEcePhaseCourseHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, so with several views missing the error names the first,
      // iv_bg_learn_component_prediction.
      id = R.id.iv_bg_learn_component_prediction;
      ImageView ivBgLearnComponentPrediction = ViewBindings.findChildViewById(rootView, id);
      if (ivBgLearnComponentPrediction == null) {
        break missingId;
      }

      id = R.id.ll_root_learn_component_course_prediction;
      LinearLayout llRootLearnComponentCoursePrediction = ViewBindings.findChildViewById(rootView, id);
      if (llRootLearnComponentCoursePrediction == null) {
        break missingId;
      }

      id = R.id.tv_name_learn_component_course_predictio;
      TextView tvNameLearnComponentCoursePredictio = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLearnComponentCoursePredictio == null) {
        break missingId;
      }

      id = R.id.tv_time_learn_component_course_prediction;
      TextView tvTimeLearnComponentCoursePrediction = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLearnComponentCoursePrediction == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new LearnComponentEcePhaseCourseHeadBinding((LinearLayout) rootView,
          ivBgLearnComponentPrediction, llRootLearnComponentCoursePrediction,
          tvNameLearnComponentCoursePredictio, tvTimeLearnComponentCoursePrediction);
    }
    // getResourceName maps the integer ID held in id to its package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

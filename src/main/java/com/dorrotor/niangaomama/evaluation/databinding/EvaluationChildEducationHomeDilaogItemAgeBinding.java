/*
 * Wraps evaluation_child_education_home_dilaog_item_age, a RelativeLayout root with one ImageView
 * and one TextView as required children. inflate creates the layout and passes the root to bind.
 * bind looks up img_preview, then tv_age, and returns the binding only when both exist.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationHomeDilaogItemAgeBinding implements ViewBinding {
  /**
   * The RelativeLayout root returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final TextView tvAge;

  private EvaluationChildEducationHomeDilaogItemAgeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPreview, @NonNull TextView tvAge) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationHomeDilaogItemAgeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the root is inflated with attachToRoot false
   * so bind always receives the layout root.
   */
  @NonNull
  public static EvaluationChildEducationHomeDilaogItemAgeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluation_child_education_home_dilaog_item_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if rootView is
   * not a RelativeLayout.
   */
  @NonNull
  public static EvaluationChildEducationHomeDilaogItemAgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      // Reached only once img_preview was found, so a missing tv_age is reported on its own.
      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      return new EvaluationChildEducationHomeDilaogItemAgeBinding((RelativeLayout) rootView,
          imgPreview, tvAge);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

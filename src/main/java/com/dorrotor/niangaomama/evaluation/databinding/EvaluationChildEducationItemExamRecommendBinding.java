/*
 * Holds four required child views of the exam recommendation item, a cover image and three text
 * views, under a ConstraintLayout root. Both inflate methods route the new view through bind, and
 * bind can also wrap a view that was inflated elsewhere. Bind checks each id in a set order and
 * creates the holder through the private constructor only when none is missing. Otherwise it
 * throws with the first missing id's resource name.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationItemExamRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatioCornerImageView examRecommandCover;

  @NonNull
  public final TextView examRecommandPaly;

  @NonNull
  public final TextView examRecommandSubtitle;

  @NonNull
  public final TextView examRecommandTitle;

  private EvaluationChildEducationItemExamRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatioCornerImageView examRecommandCover, @NonNull TextView examRecommandPaly,
      @NonNull TextView examRecommandSubtitle, @NonNull TextView examRecommandTitle) {
    // Stores the views exactly as bind found them. The fields are final, so a binding cannot later
    // point at other views.
    this.rootView = rootView;
    this.examRecommandCover = examRecommandCover;
    this.examRecommandPaly = examRecommandPaly;
    this.examRecommandSubtitle = examRecommandSubtitle;
    this.examRecommandTitle = examRecommandTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationItemExamRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationItemExamRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The parent, when given, only supplies layout
    // params, and the flag decides attachment below.
    View root = inflater.inflate(R.layout.evaluation_child_education_item_exam_recommend, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationItemExamRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The last id assigned is the one reported on failure. For example, if exam_recommand_paly is
    // missing, the cover is found, the second lookup breaks out, and id then equals
    // R.id.exam_recommand_paly.
    missingId: {
      id = R.id.exam_recommand_cover;
      // The type is taken from the variable, so a view with this id that is not a
      // RatioCornerImageView throws ClassCastException here.
      RatioCornerImageView examRecommandCover = ViewBindings.findChildViewById(rootView, id);
      if (examRecommandCover == null) {
        break missingId;
      }

      id = R.id.exam_recommand_paly;
      TextView examRecommandPaly = ViewBindings.findChildViewById(rootView, id);
      if (examRecommandPaly == null) {
        break missingId;
      }

      id = R.id.exam_recommand_subtitle;
      TextView examRecommandSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (examRecommandSubtitle == null) {
        break missingId;
      }

      id = R.id.exam_recommand_title;
      TextView examRecommandTitle = ViewBindings.findChildViewById(rootView, id);
      if (examRecommandTitle == null) {
        break missingId;
      }

      return new EvaluationChildEducationItemExamRecommendBinding((ConstraintLayout) rootView,
          examRecommandCover, examRecommandPaly, examRecommandSubtitle, examRecommandTitle);
    }
    // Converts the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

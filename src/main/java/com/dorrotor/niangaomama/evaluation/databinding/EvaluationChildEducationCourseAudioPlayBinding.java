/*
 * View binding for a layout whose ConstraintLayout root has six required children: four
 * ImageViews, a CircleImageView and a TextView. inflate builds the root and binds it. bind
 * resolves each child by ID in order and returns a fully populated binding, or throws a
 * NullPointerException naming the first ID not found.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EvaluationChildEducationCourseAudioPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bigBg;

  @NonNull
  public final ImageView cardBg;

  @NonNull
  public final ImageView ivBigMic;

  @NonNull
  public final CircleImageView ivCourse;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final TextView tvTip;

  private EvaluationChildEducationCourseAudioPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bigBg, @NonNull ImageView cardBg, @NonNull ImageView ivBigMic,
      @NonNull CircleImageView ivCourse, @NonNull ImageView ivMic, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.bigBg = bigBg;
    this.cardBg = cardBg;
    this.ivBigMic = ivBigMic;
    this.ivCourse = ivCourse;
    this.ivMic = ivMic;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationCourseAudioPlayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationCourseAudioPlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the optional addView below does, so the root
    // that goes into bind is the same in both cases.
    View root = inflater.inflate(R.layout.evaluation_child_education_course_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationCourseAudioPlayBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup exits this block with id set to the missing child's ID.
    missingId: {
      id = R.id.big_bg;
      ImageView bigBg = ViewBindings.findChildViewById(rootView, id);
      if (bigBg == null) {
        break missingId;
      }

      id = R.id.card_bg;
      ImageView cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.iv_big_mic;
      ImageView ivBigMic = ViewBindings.findChildViewById(rootView, id);
      if (ivBigMic == null) {
        break missingId;
      }

      id = R.id.iv_course;
      // Uses the same generic lookup, so the view found under iv_course must be a CircleImageView
      // or the assignment fails with a ClassCastException.
      CircleImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching the declared type of rootView and getRoot.
      return new EvaluationChildEducationCourseAudioPlayBinding((ConstraintLayout) rootView, bigBg,
          cardBg, ivBigMic, ivCourse, ivMic, tvTip);
    }
    // Turns the failing numeric ID into a resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

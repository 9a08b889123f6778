/*
 * Binds the exam-after item layout, whose root is a ConstraintLayout, to fourteen required child
 * views. These are text views, images, a plain View, a LinearLayout and a RecyclerView. Both
 * inflate overloads funnel into bind, which looks up each id in a fixed order and builds the
 * holder through the private constructor only when every view is present. The first missing id
 * aborts the bind with an exception carrying its resource name.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationItemExamAfterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView divider1;

  @NonNull
  public final TextView examAnswer;

  @NonNull
  public final TextView examAnswerTip;

  @NonNull
  public final TextView examAnswerTip1;

  @NonNull
  public final TextView examEmpty;

  @NonNull
  public final TextView examOptionDes;

  @NonNull
  public final ImageView examOptionEmoji;

  @NonNull
  public final TextView examQuestionDes;

  /**
   * Binding only finds this RecyclerView and sets neither an adapter nor a layout manager, so the
   * caller must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView examRecommand;

  @NonNull
  public final LinearLayout examRecommandContainer;

  @NonNull
  public final View examTipBg;

  @NonNull
  public final TextView examTitleAfter;

  @NonNull
  public final TextView recommandTip;

  private EvaluationChildEducationItemExamAfterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView divider, @NonNull ImageView divider1, @NonNull TextView examAnswer,
      @NonNull TextView examAnswerTip, @NonNull TextView examAnswerTip1, @NonNull TextView examEmpty,
      @NonNull TextView examOptionDes, @NonNull ImageView examOptionEmoji,
      @NonNull TextView examQuestionDes, @NonNull RecyclerView examRecommand,
      @NonNull LinearLayout examRecommandContainer, @NonNull View examTipBg,
      @NonNull TextView examTitleAfter, @NonNull TextView recommandTip) {
    // The constructor only stores references, and all checking happens in bind. The fields are
    // final and never reassigned afterwards.
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.examAnswer = examAnswer;
    this.examAnswerTip = examAnswerTip;
    this.examAnswerTip1 = examAnswerTip1;
    this.examEmpty = examEmpty;
    this.examOptionDes = examOptionDes;
    this.examOptionEmoji = examOptionEmoji;
    this.examQuestionDes = examQuestionDes;
    this.examRecommand = examRecommand;
    this.examRecommandContainer = examRecommandContainer;
    this.examTipBg = examTipBg;
    this.examTitleAfter = examTitleAfter;
    this.recommandTip = recommandTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationItemExamAfterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationItemExamAfterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater never attaches on its own. A given parent is used
    // only to create layout params for the root.
    View root = inflater.inflate(R.layout.evaluation_child_education_item_exam_after, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationItemExamAfterBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup and is not changed after a failure. For example,
    // if exam_empty is missing, the first five lookups succeed, the sixth breaks out, and the
    // message names exam_empty.
    missingId: {
      id = R.id.divider;
      // The target type comes from the declared variable, so if the view with this id is of
      // another class, the assignment throws ClassCastException instead of returning null.
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      ImageView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.exam_answer;
      TextView examAnswer = ViewBindings.findChildViewById(rootView, id);
      if (examAnswer == null) {
        break missingId;
      }

      id = R.id.exam_answer_tip;
      TextView examAnswerTip = ViewBindings.findChildViewById(rootView, id);
      if (examAnswerTip == null) {
        break missingId;
      }

      id = R.id.exam_answer_tip1;
      TextView examAnswerTip1 = ViewBindings.findChildViewById(rootView, id);
      if (examAnswerTip1 == null) {
        break missingId;
      }

      id = R.id.exam_empty;
      TextView examEmpty = ViewBindings.findChildViewById(rootView, id);
      if (examEmpty == null) {
        break missingId;
      }

      id = R.id.exam_option_des;
      TextView examOptionDes = ViewBindings.findChildViewById(rootView, id);
      if (examOptionDes == null) {
        break missingId;
      }

      id = R.id.exam_option_emoji;
      ImageView examOptionEmoji = ViewBindings.findChildViewById(rootView, id);
      if (examOptionEmoji == null) {
        break missingId;
      }

      id = R.id.exam_question_des;
      TextView examQuestionDes = ViewBindings.findChildViewById(rootView, id);
      if (examQuestionDes == null) {
        break missingId;
      }

      id = R.id.exam_recommand;
      RecyclerView examRecommand = ViewBindings.findChildViewById(rootView, id);
      if (examRecommand == null) {
        break missingId;
      }

      id = R.id.exam_recommand_container;
      LinearLayout examRecommandContainer = ViewBindings.findChildViewById(rootView, id);
      if (examRecommandContainer == null) {
        break missingId;
      }

      id = R.id.exam_tip_bg;
      View examTipBg = ViewBindings.findChildViewById(rootView, id);
      if (examTipBg == null) {
        break missingId;
      }

      id = R.id.exam_title_after;
      TextView examTitleAfter = ViewBindings.findChildViewById(rootView, id);
      if (examTitleAfter == null) {
        break missingId;
      }

      id = R.id.recommand_tip;
      TextView recommandTip = ViewBindings.findChildViewById(rootView, id);
      if (recommandTip == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups succeed. The root must be a ConstraintLayout, or
      // this cast throws.
      return new EvaluationChildEducationItemExamAfterBinding((ConstraintLayout) rootView, divider,
          divider1, examAnswer, examAnswerTip, examAnswerTip1, examEmpty, examOptionDes,
          examOptionEmoji, examQuestionDes, examRecommand, examRecommandContainer, examTipBg,
          examTitleAfter, recommandTip);
    }
    // Turns the numeric id that failed into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the evaluation_child_education_fragment_exam layout: a RelativeLayout root with
 * containers, a NestedScrollView, an exam RecyclerView, title and image views, empty-state and
 * exam sections, a report frame and an included week title block. Both inflate overloads only load
 * the layout and delegate to bind. bind checks the ten ids one after another, in the order the
 * fields are declared, and stops at the first miss with a NullPointerException that names it. The
 * week title child is not stored as a plain view. It is passed to
 * EvaluationChildEducationItemWeekTitleBinding.bind, so callers reach its inner views through
 * weekTitle.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationFragmentExamBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerAll;

  @NonNull
  public final ImageView divider1;

  @NonNull
  public final ImageView examReportBg;

  @NonNull
  public final RecyclerView examRv;

  @NonNull
  public final TextView examTitle;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final LinearLayout linExam;

  @NonNull
  public final NestedScrollView nestedContainer;

  @NonNull
  public final FrameLayout reportContainer;

  /**
   * Holds a nested binding for the included week title, not the raw view found under
   * R.id.weekTitle.
   */
  @NonNull
  public final EvaluationChildEducationItemWeekTitleBinding weekTitle;

  private EvaluationChildEducationFragmentExamBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerAll, @NonNull ImageView divider1,
      @NonNull ImageView examReportBg, @NonNull RecyclerView examRv, @NonNull TextView examTitle,
      @NonNull LinearLayout linEmpty, @NonNull LinearLayout linExam,
      @NonNull NestedScrollView nestedContainer, @NonNull FrameLayout reportContainer,
      @NonNull EvaluationChildEducationItemWeekTitleBinding weekTitle) {
    this.rootView = rootView;
    this.containerAll = containerAll;
    this.divider1 = divider1;
    this.examReportBg = examReportBg;
    this.examRv = examRv;
    this.examTitle = examTitle;
    this.linEmpty = linEmpty;
    this.linExam = linExam;
    this.nestedContainer = nestedContainer;
    this.reportContainer = reportContainer;
    this.weekTitle = weekTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationFragmentExamBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationFragmentExamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from the parent
    // while bind still gets the inflated root itself. Inflating with attach true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.evaluation_child_education_fragment_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationFragmentExamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container_all;
      LinearLayout containerAll = ViewBindings.findChildViewById(rootView, id);
      if (containerAll == null) {
        break missingId;
      }

      id = R.id.divider1;
      ImageView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.exam_report_bg;
      ImageView examReportBg = ViewBindings.findChildViewById(rootView, id);
      if (examReportBg == null) {
        break missingId;
      }

      id = R.id.examRv;
      RecyclerView examRv = ViewBindings.findChildViewById(rootView, id);
      if (examRv == null) {
        break missingId;
      }

      id = R.id.exam_title;
      TextView examTitle = ViewBindings.findChildViewById(rootView, id);
      if (examTitle == null) {
        break missingId;
      }

      id = R.id.lin_empty;
      LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.lin_exam;
      LinearLayout linExam = ViewBindings.findChildViewById(rootView, id);
      if (linExam == null) {
        break missingId;
      }

      id = R.id.nested_container;
      NestedScrollView nestedContainer = ViewBindings.findChildViewById(rootView, id);
      if (nestedContainer == null) {
        break missingId;
      }

      id = R.id.report_container;
      FrameLayout reportContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportContainer == null) {
        break missingId;
      }

      id = R.id.weekTitle;
      // Found as a plain View. The check below covers only whether it is present, and the view
      // then goes to the nested bind.
      View weekTitle = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle == null) {
        break missingId;
      }
      // Runs only after every earlier lookup has succeeded. Anything this nested bind throws
      // propagates out of this method unchanged, since nothing here catches it.
      EvaluationChildEducationItemWeekTitleBinding binding_weekTitle = EvaluationChildEducationItemWeekTitleBinding.bind(weekTitle);

      // The cast requires the layout root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new EvaluationChildEducationFragmentExamBinding((RelativeLayout) rootView, containerAll,
          divider1, examReportBg, examRv, examTitle, linEmpty, linExam, nestedContainer,
          reportContainer, binding_weekTitle);
    }
    // Example: in a layout lacking lin_empty, the five earlier lookups pass, id is R.id.lin_empty
    // at the break, and the exception message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps evaluation_child_education_home_dialog_item_age_title, a LinearLayout root holding one
 * required TextView. inflate creates the layout and bind either returns the binding with ageTitle
 * set or throws naming age_title.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationHomeDialogItemAgeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageTitle;

  private EvaluationChildEducationHomeDialogItemAgeTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ageTitle) {
    this.rootView = rootView;
    this.ageTitle = ageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationHomeDialogItemAgeTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the root is added here rather than by the
   * inflater so bind receives the layout root.
   */
  @NonNull
  public static EvaluationChildEducationHomeDialogItemAgeTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluation_child_education_home_dialog_item_age_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the labelled block only routes the failure to the shared error path; a
   * rootView that is not a LinearLayout throws ClassCastException at the constructor call.
   */
  @NonNull
  public static EvaluationChildEducationHomeDialogItemAgeTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.age_title;
      TextView ageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageTitle == null) {
        break missingId;
      }

      return new EvaluationChildEducationHomeDialogItemAgeTitleBinding((LinearLayout) rootView,
          ageTitle);
    }
    // Names age_title in the exception, since it is the only id this layout requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the evaluation_child_education_home_dialog_age_switch_beforesale layout, a LinearLayout
 * root with one FrameLayout and three TextViews as required children. inflate creates the layout
 * and passes its root to bind, which resolves the four children in order. It either returns a
 * binding with every field set or throws, naming the first absent id.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationHomeDialogAgeSwitchBeforesaleBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dialogClose;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView titleMonth;

  @NonNull
  public final TextView tvJoin;

  private EvaluationChildEducationHomeDialogAgeSwitchBeforesaleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dialogClose, @NonNull TextView titleContent,
      @NonNull TextView titleMonth, @NonNull TextView tvJoin) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.titleContent = titleContent;
    this.titleMonth = titleMonth;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationHomeDialogAgeSwitchBeforesaleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; inflating with attachToRoot false keeps
   * root as the layout root that bind expects.
   */
  @NonNull
  public static EvaluationChildEducationHomeDialogAgeSwitchBeforesaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluation_child_education_home_dialog_age_switch_beforesale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout happens only at the end, so a wrong root type surfaces as
   * ClassCastException after all four lookups pass.
   */
  @NonNull
  public static EvaluationChildEducationHomeDialogAgeSwitchBeforesaleBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Storing the id before each search lets the code after the block report the right name;
      // with dialog_close found but title_month missing, the message names title_month.
      id = R.id.dialog_close;
      FrameLayout dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.title_month;
      TextView titleMonth = ViewBindings.findChildViewById(rootView, id);
      if (titleMonth == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      return new EvaluationChildEducationHomeDialogAgeSwitchBeforesaleBinding((LinearLayout) rootView,
          dialogClose, titleContent, titleMonth, tvJoin);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

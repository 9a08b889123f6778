/*
 * Wraps evaluation_child_education_home_dialog_teacher, a LinearLayout root with seven required
 * descendants: two LinearLayouts, a ConstraintLayout, a FrameLayout, two ImageViews and a
 * TextView. inflate creates the layout and passes the root to bind. bind finds the seven views in
 * a fixed order and returns a fully populated binding, or throws with the name of the first
 * missing id.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationHomeDialogTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout codeLin;

  /**
   * The container id is also used in the evaluation_child_education_home layout for a
   * CoordinatorLayout; each binding searches only below its own root, so the two do not clash.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout dialogClose;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageCode;

  @NonNull
  public final LinearLayout numberLin;

  @NonNull
  public final TextView tvNumber;

  private EvaluationChildEducationHomeDialogTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout codeLin, @NonNull ConstraintLayout container,
      @NonNull FrameLayout dialogClose, @NonNull ImageView imageBg, @NonNull ImageView imageCode,
      @NonNull LinearLayout numberLin, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.codeLin = codeLin;
    this.container = container;
    this.dialogClose = dialogClose;
    this.imageBg = imageBg;
    this.imageCode = imageCode;
    this.numberLin = numberLin;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationHomeDialogTeacherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView; inflating with attachToRoot false
   * makes root the layout root, not parent.
   */
  @NonNull
  public static EvaluationChildEducationHomeDialogTeacherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluation_child_education_home_dialog_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing child and ClassCastException if rootView is
   * not a LinearLayout.
   */
  @NonNull
  public static EvaluationChildEducationHomeDialogTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for reporting: if code_lin and tv_number are both missing, only code_lin
      // appears in the message.
      id = R.id.code_lin;
      LinearLayout codeLin = ViewBindings.findChildViewById(rootView, id);
      if (codeLin == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      FrameLayout dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_code;
      ImageView imageCode = ViewBindings.findChildViewById(rootView, id);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.number_lin;
      LinearLayout numberLin = ViewBindings.findChildViewById(rootView, id);
      if (numberLin == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new EvaluationChildEducationHomeDialogTeacherBinding((LinearLayout) rootView, codeLin,
          container, dialogClose, imageBg, imageCode, numberLin, tvNumber);
    }
    // Turns the stored id into its resource name so the error identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

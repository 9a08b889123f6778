/*
 * Binds the experience dialog layout, a LinearLayout root with a FrameLayout dialog_close and
 * three TextViews: title, tv_buy and tv_tv. inflate creates the view tree and hands it to bind.
 * bind resolves the four children in a fixed order and stops at the first absent one, so the error
 * names only that id even if later ones are missing too.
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

public final class EvaluationChildEducationDialogExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dialogClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvTv;

  private EvaluationChildEducationDialogExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dialogClose, @NonNull TextView title, @NonNull TextView tvBuy,
      @NonNull TextView tvTv) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.title = title;
    this.tvBuy = tvBuy;
    this.tvTv = tvTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationDialogExperienceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationDialogExperienceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate lands here with parent null and attachToParent false, giving a
    // detached root without parent layout params.
    View root = inflater.inflate(R.layout.evaluation_child_education_dialog_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationDialogExperienceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in the order dialog_close, title, tv_buy, tv_tv. Each step overwrites id
      // before searching, so the throw below reports the right name.
      id = R.id.dialog_close;
      FrameLayout dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_tv;
      TextView tvTv = ViewBindings.findChildViewById(rootView, id);
      if (tvTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every public field of the result
      // is set.
      return new EvaluationChildEducationDialogExperienceBinding((LinearLayout) rootView,
          dialogClose, title, tvBuy, tvTv);
    }
    // getResourceName turns the int id into its full resource name in package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

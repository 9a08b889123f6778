/*
 * Binds the renew success dialog, a LinearLayout root with an ImageView close, TextViews receive,
 * subtitle and title, and a ConstraintLayout sub_contaienr. inflate creates the tree and forwards
 * it to bind, which checks the five ids in order and builds the holder only once all are found.
 * The first missing id ends the lookup and is named in the thrown NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationDialogRenewSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView receive;

  /**
   * Held as ConstraintLayout, so the view under id sub_contaienr must be one, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout subContaienr;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private EvaluationChildEducationDialogRenewSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView receive,
      @NonNull ConstraintLayout subContaienr, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.receive = receive;
    this.subContaienr = subContaienr;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationDialogRenewSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationDialogRenewSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. Attachment, if asked for, happens afterwards through
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.evaluation_child_education_dialog_renew_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationDialogRenewSuccessBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.receive;
      TextView receive = ViewBindings.findChildViewById(rootView, id);
      if (receive == null) {
        break missingId;
      }

      // Third lookup, reached only after close and receive were found.
      id = R.id.sub_contaienr;
      ConstraintLayout subContaienr = ViewBindings.findChildViewById(rootView, id);
      if (subContaienr == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The only path that returns: all five views are non-null at this point, matching the
      // @NonNull fields.
      return new EvaluationChildEducationDialogRenewSuccessBinding((LinearLayout) rootView, close,
          receive, subContaienr, subtitle, title);
    }
    // Resolves the int id left by the failed step into its resource name, for example the entry
    // title when only title was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

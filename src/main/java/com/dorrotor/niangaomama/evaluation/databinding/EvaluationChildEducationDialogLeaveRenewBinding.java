/*
 * Binds the renewal leave dialog, a ConstraintLayout root with ten named children. They are the
 * nested ConstraintLayout center, an ImageView close, plain Views left and right, TextViews renew,
 * renew_tip, subtitle and title, an RCImageView renew_bg and a LinearLayout tip_container. Both
 * inflate overloads end in bind, which looks the ten children up in order and gives up at the
 * first one that is absent. The returned holder keeps those references for the life of the
 * instance.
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

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationDialogLeaveRenewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout center;

  @NonNull
  public final ImageView close;

  /**
   * Typed only as View, so any view class under id left is accepted; the same holds for right.
   */
  @NonNull
  public final View left;

  @NonNull
  public final TextView renew;

  @NonNull
  public final RCImageView renewBg;

  @NonNull
  public final TextView renewTip;

  @NonNull
  public final View right;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout tipContainer;

  @NonNull
  public final TextView title;

  /**
   * Private: bind is the only caller and passes only non-null views.
   */
  private EvaluationChildEducationDialogLeaveRenewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout center, @NonNull ImageView close, @NonNull View left,
      @NonNull TextView renew, @NonNull RCImageView renewBg, @NonNull TextView renewTip,
      @NonNull View right, @NonNull TextView subtitle, @NonNull LinearLayout tipContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.center = center;
    this.close = close;
    this.left = left;
    this.renew = renew;
    this.renewBg = renewBg;
    this.renewTip = renewTip;
    this.right = right;
    this.subtitle = subtitle;
    this.tipContainer = tipContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationDialogLeaveRenewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationDialogLeaveRenewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used here only for layout params; attaching happens below via
    // addView.
    View root = inflater.inflate(R.layout.evaluation_child_education_dialog_leave_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationDialogLeaveRenewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.center;
      ConstraintLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // left and right are looked up as View, so no cast can fail for them; only their absence
      // stops the bind.
      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.renew;
      TextView renew = ViewBindings.findChildViewById(rootView, id);
      if (renew == null) {
        break missingId;
      }

      id = R.id.renew_bg;
      // renew_bg must be an RCImageView. A plain ImageView under that id fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      RCImageView renewBg = ViewBindings.findChildViewById(rootView, id);
      if (renewBg == null) {
        break missingId;
      }

      id = R.id.renew_tip;
      TextView renewTip = ViewBindings.findChildViewById(rootView, id);
      if (renewTip == null) {
        break missingId;
      }

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tip_container;
      LinearLayout tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      // title is checked last, so its absence is reported only when all nine ids before it were
      // found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EvaluationChildEducationDialogLeaveRenewBinding((ConstraintLayout) rootView,
          center, close, left, renew, renewBg, renewTip, right, subtitle, tipContainer, title);
    }
    // id holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

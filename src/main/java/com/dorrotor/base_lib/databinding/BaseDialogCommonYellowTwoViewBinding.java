/*
 * Exposes the views of the base_dialog_common_yellow_two_view layout, whose root is a
 * DialogYellowTwoView holding a title, three notice texts, a LinearLayout and the BtnCancel and
 * BtnSure texts. inflate builds the tree and passes the root to bind, which checks seven children
 * by id in a fixed order and throws on the first one missing. The root is stored twice, as
 * rootView and as viewDialogYellowTwoView, so both fields name the same object. Only bind calls
 * the private constructor, and only after every lookup succeeds, so each instance has all fields
 * non-null.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.dialog.DialogYellowTwoView;
import com.ralvavan.nicobox.R;

public final class BaseDialogCommonYellowTwoViewBinding implements ViewBinding {
  /**
   * The object getRoot returns; the same reference as viewDialogYellowTwoView.
   */
  @NonNull
  private final DialogYellowTwoView rootView;

  @NonNull
  public final TextView baseDialogCommonYellowTwoViewBtnCancel;

  @NonNull
  public final TextView baseDialogCommonYellowTwoViewBtnSure;

  @NonNull
  public final LinearLayout baseDialogCommonYellowTwoViewLin;

  @NonNull
  public final TextView baseDialogCommonYellowTwoViewNoticeOne;

  @NonNull
  public final TextView baseDialogCommonYellowTwoViewNoticeThree;

  @NonNull
  public final TextView baseDialogCommonYellowTwoViewNoticeTwo;

  @NonNull
  public final TextView baseDialogCommonYellowTwoViewTitle;

  /**
   * Not looked up: bind assigns the cast root, so this is the root itself and not a nested
   * DialogYellowTwoView.
   */
  @NonNull
  public final DialogYellowTwoView viewDialogYellowTwoView;

  private BaseDialogCommonYellowTwoViewBinding(@NonNull DialogYellowTwoView rootView,
      @NonNull TextView baseDialogCommonYellowTwoViewBtnCancel,
      @NonNull TextView baseDialogCommonYellowTwoViewBtnSure,
      @NonNull LinearLayout baseDialogCommonYellowTwoViewLin,
      @NonNull TextView baseDialogCommonYellowTwoViewNoticeOne,
      @NonNull TextView baseDialogCommonYellowTwoViewNoticeThree,
      @NonNull TextView baseDialogCommonYellowTwoViewNoticeTwo,
      @NonNull TextView baseDialogCommonYellowTwoViewTitle,
      @NonNull DialogYellowTwoView viewDialogYellowTwoView) {
    this.rootView = rootView;
    this.baseDialogCommonYellowTwoViewBtnCancel = baseDialogCommonYellowTwoViewBtnCancel;
    this.baseDialogCommonYellowTwoViewBtnSure = baseDialogCommonYellowTwoViewBtnSure;
    this.baseDialogCommonYellowTwoViewLin = baseDialogCommonYellowTwoViewLin;
    this.baseDialogCommonYellowTwoViewNoticeOne = baseDialogCommonYellowTwoViewNoticeOne;
    this.baseDialogCommonYellowTwoViewNoticeThree = baseDialogCommonYellowTwoViewNoticeThree;
    this.baseDialogCommonYellowTwoViewNoticeTwo = baseDialogCommonYellowTwoViewNoticeTwo;
    this.baseDialogCommonYellowTwoViewTitle = baseDialogCommonYellowTwoViewTitle;
    this.viewDialogYellowTwoView = viewDialogYellowTwoView;
  }

  @Override
  @NonNull
  public DialogYellowTwoView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogCommonYellowTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogCommonYellowTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching happens below only on request, and then a non-null parent is
    // required.
    View root = inflater.inflate(R.layout.base_dialog_common_yellow_two_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogCommonYellowTwoViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.base_dialog_common_yellow_two_view_btn_cancel;
      // Seven lookups run in this order, and the first absent id is the one reported. notice_three
      // is checked before notice_two, so when both are missing the message names notice_three;
      // with notice_two and title both missing, it names notice_two.
      TextView baseDialogCommonYellowTwoViewBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogCommonYellowTwoViewBtnCancel == null) {
        break missingId;
      }

      id = R.id.base_dialog_common_yellow_two_view_btn_sure;
      TextView baseDialogCommonYellowTwoViewBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogCommonYellowTwoViewBtnSure == null) {
        break missingId;
      }

      id = R.id.base_dialog_common_yellow_two_view_lin;
      // A view at this id that is not a LinearLayout fails the cast on assignment with
      // ClassCastException, not the missing-view exception.
      LinearLayout baseDialogCommonYellowTwoViewLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogCommonYellowTwoViewLin == null) {
        break missingId;
      }

      id = R.id.base_dialog_common_yellow_two_view_notice_one;
      TextView baseDialogCommonYellowTwoViewNoticeOne = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogCommonYellowTwoViewNoticeOne == null) {
        break missingId;
      }

      id = R.id.base_dialog_common_yellow_two_view_notice_three;
      TextView baseDialogCommonYellowTwoViewNoticeThree = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogCommonYellowTwoViewNoticeThree == null) {
        break missingId;
      }

      id = R.id.base_dialog_common_yellow_two_view_notice_two;
      TextView baseDialogCommonYellowTwoViewNoticeTwo = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogCommonYellowTwoViewNoticeTwo == null) {
        break missingId;
      }

      id = R.id.base_dialog_common_yellow_two_view_title;
      TextView baseDialogCommonYellowTwoViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogCommonYellowTwoViewTitle == null) {
        break missingId;
      }

      // Comes after every lookup, so a root of the wrong type is detected only once all seven
      // children have been found; it then throws ClassCastException.
      DialogYellowTwoView viewDialogYellowTwoView = (DialogYellowTwoView) rootView;

      return new BaseDialogCommonYellowTwoViewBinding((DialogYellowTwoView) rootView,
          baseDialogCommonYellowTwoViewBtnCancel, baseDialogCommonYellowTwoViewBtnSure,
          baseDialogCommonYellowTwoViewLin, baseDialogCommonYellowTwoViewNoticeOne,
          baseDialogCommonYellowTwoViewNoticeThree, baseDialogCommonYellowTwoViewNoticeTwo,
          baseDialogCommonYellowTwoViewTitle, viewDialogYellowTwoView);
    }
    // Only a break reaches this line, so id holds the first missing child's id and resolves to its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.learn_dialog_take_cash_huabei to a holder with a RelativeLayout root and six
 * children: two TextViews, two EditTexts and two LinearLayouts. inflate creates the view tree and
 * passes it to bind. bind looks up the six ids one after another and keeps the saved id in step
 * with each lookup. The first null result leaves the block and turns into a NullPointerException
 * that names that id. The holder is constructed only when all six children are found, and it
 * stores just the root and those six references.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnDialogTakeCashHuabeiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView learnDialogTakeCashHuabeiAccount;

  /**
   * Typed as EditText, so the view in the layout with this id has to be an EditText or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText learnDialogTakeCashHuabeiEditAccount;

  /**
   * A LinearLayout reference, typed in bind's assignment; the layout must use a LinearLayout, or a
   * subclass of it, for this id.
   */
  @NonNull
  public final LinearLayout learnDialogTakeCashHuabeiEditContainer;

  @NonNull
  public final EditText learnDialogTakeCashHuabeiEditName;

  @NonNull
  public final LinearLayout learnDialogTakeCashHuabeiInfoContainer;

  /**
   * Looked up by R.id.learn_dialog_take_cash_normal_btn, the same id
   * LearnDialogTakeCashNormalBinding binds, so the two layouts share that button id.
   */
  @NonNull
  public final TextView learnDialogTakeCashNormalBtn;

  /**
   * Private, so a holder exists only after bind has checked every one of the six views for null.
   */
  private LearnDialogTakeCashHuabeiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView learnDialogTakeCashHuabeiAccount,
      @NonNull EditText learnDialogTakeCashHuabeiEditAccount,
      @NonNull LinearLayout learnDialogTakeCashHuabeiEditContainer,
      @NonNull EditText learnDialogTakeCashHuabeiEditName,
      @NonNull LinearLayout learnDialogTakeCashHuabeiInfoContainer,
      @NonNull TextView learnDialogTakeCashNormalBtn) {
    this.rootView = rootView;
    this.learnDialogTakeCashHuabeiAccount = learnDialogTakeCashHuabeiAccount;
    this.learnDialogTakeCashHuabeiEditAccount = learnDialogTakeCashHuabeiEditAccount;
    this.learnDialogTakeCashHuabeiEditContainer = learnDialogTakeCashHuabeiEditContainer;
    this.learnDialogTakeCashHuabeiEditName = learnDialogTakeCashHuabeiEditName;
    this.learnDialogTakeCashHuabeiInfoContainer = learnDialogTakeCashHuabeiInfoContainer;
    this.learnDialogTakeCashNormalBtn = learnDialogTakeCashNormalBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnDialogTakeCashHuabeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnDialogTakeCashHuabeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that parent only provides layout params; when attachToParent
    // is true, the root is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.learn_dialog_take_cash_huabei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnDialogTakeCashHuabeiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    // The lookups run in the order account, edit_account, edit_container, edit_name,
    // info_container, normal_btn. For example, if edit_name and normal_btn are both absent, the
    // first three succeed, the fourth breaks out with id set to
    // R.id.learn_dialog_take_cash_huabei_edit_name, and only that name appears in the message.
    missingId: {
      id = R.id.learn_dialog_take_cash_huabei_account;
      TextView learnDialogTakeCashHuabeiAccount = ViewBindings.findChildViewById(rootView, id);
      if (learnDialogTakeCashHuabeiAccount == null) {
        break missingId;
      }

      id = R.id.learn_dialog_take_cash_huabei_edit_account;
      // The generic result is cast to EditText by this assignment, so a wrong view type fails here
      // rather than at the null check.
      EditText learnDialogTakeCashHuabeiEditAccount = ViewBindings.findChildViewById(rootView, id);
      if (learnDialogTakeCashHuabeiEditAccount == null) {
        break missingId;
      }

      id = R.id.learn_dialog_take_cash_huabei_edit_container;
      LinearLayout learnDialogTakeCashHuabeiEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnDialogTakeCashHuabeiEditContainer == null) {
        break missingId;
      }

      id = R.id.learn_dialog_take_cash_huabei_edit_name;
      EditText learnDialogTakeCashHuabeiEditName = ViewBindings.findChildViewById(rootView, id);
      if (learnDialogTakeCashHuabeiEditName == null) {
        break missingId;
      }

      id = R.id.learn_dialog_take_cash_huabei_info_container;
      LinearLayout learnDialogTakeCashHuabeiInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnDialogTakeCashHuabeiInfoContainer == null) {
        break missingId;
      }

      id = R.id.learn_dialog_take_cash_normal_btn;
      TextView learnDialogTakeCashNormalBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnDialogTakeCashNormalBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast needs the layout's root to be
      // a RelativeLayout.
      return new LearnDialogTakeCashHuabeiBinding((RelativeLayout) rootView,
          learnDialogTakeCashHuabeiAccount, learnDialogTakeCashHuabeiEditAccount,
          learnDialogTakeCashHuabeiEditContainer, learnDialogTakeCashHuabeiEditName,
          learnDialogTakeCashHuabeiInfoContainer, learnDialogTakeCashNormalBtn);
    }
    // getResourceName turns the int left in id into its readable package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the base_widget_dialog_report layout: a LinearLayout root with a cancel Button, a nested
 * LinearLayout and three TextViews for delete, edit and report. inflate builds the tree, and bind
 * resolves the five children in a fixed order, returning an instance only when every one is
 * present. Any absent child ends bind with a NullPointerException naming it.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseWidgetDialogReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * A container view; hiding or showing it affects everything it contains as one unit.
   */
  @NonNull
  public final LinearLayout llEidtRoot;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvReport;

  /**
   * Private; bind calls it only after all five lookups succeed.
   */
  private BaseWidgetDialogReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull LinearLayout llEidtRoot, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llEidtRoot = llEidtRoot;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWidgetDialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWidgetDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_widget_dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // inflate and bind share this one lookup path, so both fail the same way on a layout missing a
    // child.
    return bind(root);
  }

  @NonNull
  public static BaseWidgetDialogReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error. The first absent view among btn_cancel, ll_eidt_root,
    // tv_delete, tv_edit and tv_report is the one named, and later ones are not checked. For
    // example, with tv_edit and tv_report both missing, only tv_edit is reported.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_eidt_root;
      LinearLayout llEidtRoot = ViewBindings.findChildViewById(rootView, id);
      if (llEidtRoot == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new BaseWidgetDialogReportBinding((LinearLayout) rootView, btnCancel, llEidtRoot,
          tvDelete, tvEdit, tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

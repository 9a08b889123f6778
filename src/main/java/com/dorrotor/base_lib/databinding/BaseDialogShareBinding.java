/*
 * Wraps the inflated base_dialog_share layout, a LinearLayout holding a ViewStub, a cancel Button
 * and a RecyclerView, and hands out typed references to them. Callers either use one of the two
 * inflate methods, which both end in bind, or call bind on a view tree inflated elsewhere. bind
 * resolves each child by ID and builds the instance, or throws naming the first ID it could not
 * find.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseDialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub baseDistributionDialogTopViewStub;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RecyclerView rvList;

  private BaseDialogShareBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub baseDistributionDialogTopViewStub, @NonNull Button btnCancel,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.baseDistributionDialogTopViewStub = baseDistributionDialogTopViewStub;
    this.btnCancel = btnCancel;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the third argument is false lets the inflater build the root's layout
    // params from that parent without adding the root. Attaching happens on the next line, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.base_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ViewStub baseDistributionDialogTopViewStub;
      id = R.id.base_distribution_dialog_top_view_stub;
      baseDistributionDialogTopViewStub = ViewBindings.findChildViewById(rootView, R.id.base_distribution_dialog_top_view_stub);
      if (baseDistributionDialogTopViewStub == null) {
        break missingId;
      }

      Button btnCancel;
      id = R.id.btn_cancel;
      btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      RecyclerView rvList;
      id = R.id.rv_list;
      rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      return new BaseDialogShareBinding((LinearLayout) rootView,
          baseDistributionDialogTopViewStub, btnCancel, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

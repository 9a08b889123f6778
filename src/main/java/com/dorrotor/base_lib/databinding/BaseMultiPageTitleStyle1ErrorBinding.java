/*
 * Binds a layout rooted in a LinearLayout to typed references for a back icon, a reload text, a
 * title text and a plain status-bar view. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or hand an already inflated root to bind directly.
 * bind resolves every child once, so the returned object holds fixed references for the life of
 * that view tree and never looks anything up again.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseMultiPageTitleStyle1ErrorBinding implements ViewBinding {
  /**
   * The root passed to bind; it stays private and is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackBaseMultiPagerError;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvTitleBaseMultiPagerError;

  /**
   * Typed as a plain View, so only View methods are reachable here without a cast.
   */
  @NonNull
  public final View viewStatusbarBasePageError;

  private BaseMultiPageTitleStyle1ErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackBaseMultiPagerError, @NonNull TextView tvReload,
      @NonNull TextView tvTitleBaseMultiPagerError, @NonNull View viewStatusbarBasePageError) {
    this.rootView = rootView;
    this.ivBackBaseMultiPagerError = ivBackBaseMultiPagerError;
    this.tvReload = tvReload;
    this.tvTitleBaseMultiPagerError = tvTitleBaseMultiPagerError;
    this.viewStatusbarBasePageError = viewStatusbarBasePageError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMultiPageTitleStyle1ErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMultiPageTitleStyle1ErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while leaving attachment to the explicit addView below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.base_multi_page_title_style1_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMultiPageTitleStyle1ErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported after the block.
    int id;
    missingId: {
      id = R.id.iv_back_base_multi_pager_error;
      ImageView ivBackBaseMultiPagerError = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBaseMultiPagerError == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tv_title_base_multi_pager_error;
      TextView tvTitleBaseMultiPagerError = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBaseMultiPagerError == null) {
        break missingId;
      }

      id = R.id.view_statusbar_base_page_error;
      View viewStatusbarBasePageError = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusbarBasePageError == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout; any other root type makes it
      // throw ClassCastException.
      return new BaseMultiPageTitleStyle1ErrorBinding((LinearLayout) rootView,
          ivBackBaseMultiPagerError, tvReload, tvTitleBaseMultiPagerError,
          viewStatusbarBasePageError);
    }
    // id still holds the value set just before the failed lookup. For example, if tv_reload is
    // absent, the message names R.id.tv_reload in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

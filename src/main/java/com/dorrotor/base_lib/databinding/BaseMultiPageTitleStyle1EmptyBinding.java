/*
 * Binds the base_multi_page_title_style1_empty layout, whose LinearLayout root contains a notice
 * TextView, a back ImageView, a title TextView and a plain View. inflate builds the tree and
 * returns bind's result. bind locates the four children by id in that order and throws a
 * NullPointerException naming the first one it cannot find. The resulting fields are final and
 * point at views inside the same root.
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

public final class BaseMultiPageTitleStyle1EmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseViewSearchEmptyNotice;

  @NonNull
  public final ImageView ivBackBaseMultiPagerEmpty;

  @NonNull
  public final TextView tvTitleBaseMultiPagerEmpty;

  /**
   * Typed only as View, so bind accepts any widget class that carries
   * view_statusbar_base_page_empty.
   */
  @NonNull
  public final View viewStatusbarBasePageEmpty;

  private BaseMultiPageTitleStyle1EmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseViewSearchEmptyNotice,
      @NonNull ImageView ivBackBaseMultiPagerEmpty,
      @NonNull TextView tvTitleBaseMultiPagerEmpty,
      @NonNull View viewStatusbarBasePageEmpty) {
    this.rootView = rootView;
    this.baseViewSearchEmptyNotice = baseViewSearchEmptyNotice;
    this.ivBackBaseMultiPagerEmpty = ivBackBaseMultiPagerEmpty;
    this.tvTitleBaseMultiPagerEmpty = tvTitleBaseMultiPagerEmpty;
    this.viewStatusbarBasePageEmpty = viewStatusbarBasePageEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMultiPageTitleStyle1EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMultiPageTitleStyle1EmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the LinearLayout itself and bind can cast it;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.base_multi_page_title_style1_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMultiPageTitleStyle1EmptyBinding bind(@NonNull View rootView) {
    int id;
    // If the notice and the back image are found but tv_title_base_multi_pager_empty is not, id is
    // left at the title's id and the status bar lookup never runs.
    missingId: {
      id = R.id.base_view_search_empty_notice;
      TextView baseViewSearchEmptyNotice = ViewBindings.findChildViewById(rootView, id);
      if (baseViewSearchEmptyNotice == null) {
        break missingId;
      }

      id = R.id.iv_back_base_multi_pager_empty;
      ImageView ivBackBaseMultiPagerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBaseMultiPagerEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title_base_multi_pager_empty;
      TextView tvTitleBaseMultiPagerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBaseMultiPagerEmpty == null) {
        break missingId;
      }

      id = R.id.view_statusbar_base_page_empty;
      View viewStatusbarBasePageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusbarBasePageEmpty == null) {
        break missingId;
      }

      // Reached only when all four lookups return views; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new BaseMultiPageTitleStyle1EmptyBinding((LinearLayout) rootView,
          baseViewSearchEmptyNotice, ivBackBaseMultiPagerEmpty, tvTitleBaseMultiPagerEmpty,
          viewStatusbarBasePageEmpty);
    }
    // The message carries the full resource name of the missing id rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

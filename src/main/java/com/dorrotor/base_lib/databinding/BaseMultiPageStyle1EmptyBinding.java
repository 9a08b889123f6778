/*
 * Binds the base_multi_page_style1_empty layout: a FrameLayout root with one required TextView,
 * base_view_search_empty_notice, which bind finds after inflate builds the tree.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseMultiPageStyle1EmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same id is also looked up by BaseMultiPageTitleStyle1EmptyBinding; each binding searches
   * only inside its own root, so the two never share a view.
   */
  @NonNull
  public final TextView baseViewSearchEmptyNotice;

  private BaseMultiPageStyle1EmptyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView baseViewSearchEmptyNotice) {
    this.rootView = rootView;
    this.baseViewSearchEmptyNotice = baseViewSearchEmptyNotice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMultiPageStyle1EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMultiPageStyle1EmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is what gets bound even when it is added to parent, because inflation itself
    // never attaches it.
    View root = inflater.inflate(R.layout.base_multi_page_style1_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMultiPageStyle1EmptyBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a failure always reports base_view_search_empty_notice.
    missingId: {
      id = R.id.base_view_search_empty_notice;
      TextView baseViewSearchEmptyNotice = ViewBindings.findChildViewById(rootView, id);
      if (baseViewSearchEmptyNotice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new BaseMultiPageStyle1EmptyBinding((FrameLayout) rootView, baseViewSearchEmptyNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

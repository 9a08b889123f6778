/*
 * Binds the learn_sign_detail_activity_layout layout: a FrameLayout root holding a content
 * FrameLayout and an included title, whose own binding is built by
 * BaseWidgetViewTitleBinding.bind. inflate creates the tree and delegates to bind, which resolves
 * the content view, then the title, and throws naming the first id it cannot find.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;

public final class LearnSignDetailActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout learnSignDetailActivityLayoutContent;

  /**
   * Holds the included title's binding rather than the raw view, so callers reach the title's
   * children through it.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding learnSignDetailActivityLayoutTitle;

  private LearnSignDetailActivityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout learnSignDetailActivityLayoutContent,
      @NonNull BaseWidgetViewTitleBinding learnSignDetailActivityLayoutTitle) {
    this.rootView = rootView;
    this.learnSignDetailActivityLayoutContent = learnSignDetailActivityLayoutContent;
    this.learnSignDetailActivityLayoutTitle = learnSignDetailActivityLayoutTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnSignDetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnSignDetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so layout params come from the parent without adding the
    // view; the addView below is the only attach step, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(com.ralvavan.nicobox.R.layout.learn_sign_detail_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnSignDetailActivityLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.ralvavan.nicobox.R.id.learn_sign_detail_activity_layout_content;
      FrameLayout learnSignDetailActivityLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (learnSignDetailActivityLayoutContent == null) {
        break missingId;
      }

      id = com.ralvavan.nicobox.R.id.learn_sign_detail_activity_layout_title;
      View learnSignDetailActivityLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnSignDetailActivityLayoutTitle == null) {
        break missingId;
      }
      // Here the included view is only found by its include id; its own children are checked by
      // BaseWidgetViewTitleBinding.bind, and any exception from that call propagates as it is
      // instead of going through the missing-id path below.
      BaseWidgetViewTitleBinding binding_learnSignDetailActivityLayoutTitle = BaseWidgetViewTitleBinding.bind(learnSignDetailActivityLayoutTitle);

      return new LearnSignDetailActivityLayoutBinding((FrameLayout) rootView,
          learnSignDetailActivityLayoutContent, binding_learnSignDetailActivityLayoutTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

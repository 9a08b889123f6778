/*
 * Binds the base_page_empty layout, whose root must be a LinearLayout, to five typed child views.
 * inflate builds the tree and hands its root to bind, which looks up each ID in turn and either
 * constructs the binding or throws a NullPointerException naming the first ID it could not find.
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

public final class BasePageEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackBasePageEmpty;

  @NonNull
  public final TextView tvEmptyDesc;

  /**
   * Typed ImageView, so bind's generic lookup casts to ImageView when assigning; a view of another
   * class under this ID throws ClassCastException there.
   */
  @NonNull
  public final ImageView tvMsgEmpty;

  @NonNull
  public final TextView tvTitleBasePageEmpty;

  /**
   * A plain View, so any view class under this ID satisfies bind; only its presence is checked.
   */
  @NonNull
  public final View viewStatusbarBasePageEmpty;

  private BasePageEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackBasePageEmpty, @NonNull TextView tvEmptyDesc,
      @NonNull ImageView tvMsgEmpty, @NonNull TextView tvTitleBasePageEmpty,
      @NonNull View viewStatusbarBasePageEmpty) {
    this.rootView = rootView;
    this.ivBackBasePageEmpty = ivBackBasePageEmpty;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvMsgEmpty = tvMsgEmpty;
    this.tvTitleBasePageEmpty = tvTitleBasePageEmpty;
    this.viewStatusbarBasePageEmpty = viewStatusbarBasePageEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is added to it afterwards
    // when attachToParent is true, which makes a null parent fail in that case.
    View root = inflater.inflate(R.layout.base_page_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePageEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID when the block is left.
    int id;
    missingId: {
      // Checked first, so a tree lacking every ID reports iv_back_base_page_empty.
      id = R.id.iv_back_base_page_empty;
      ImageView ivBackBasePageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBasePageEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_msg_empty;
      ImageView tvMsgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title_base_page_empty;
      TextView tvTitleBasePageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBasePageEmpty == null) {
        break missingId;
      }

      id = R.id.view_statusbar_base_page_empty;
      View viewStatusbarBasePageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusbarBasePageEmpty == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null; the LinearLayout cast is the last
      // check.
      return new BasePageEmptyBinding((LinearLayout) rootView, ivBackBasePageEmpty, tvEmptyDesc,
          tvMsgEmpty, tvTitleBasePageEmpty, viewStatusbarBasePageEmpty);
    }
    // id still holds the ID of the view that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

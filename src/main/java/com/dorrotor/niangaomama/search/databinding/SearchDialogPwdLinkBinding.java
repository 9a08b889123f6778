/*
 * Wraps the search_dialog_pwd_link layout, a RelativeLayout holding two ImageViews, in an object
 * with one typed field per view. Either inflate overload builds the tree and passes it to bind.
 * bind can also take a tree the caller already holds; it finds each child by id and throws on the
 * first one absent.
 */
package com.dorrotor.niangaomama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class SearchDialogPwdLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPwdLinkCancel;

  @NonNull
  public final ImageView ivPwdLinkImage;

  @NonNull
  public final RelativeLayout rlPwdLinkContainer;

  private SearchDialogPwdLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPwdLinkCancel, @NonNull ImageView ivPwdLinkImage,
      @NonNull RelativeLayout rlPwdLinkContainer) {
    this.rootView = rootView;
    this.ivPwdLinkCancel = ivPwdLinkCancel;
    this.ivPwdLinkImage = ivPwdLinkImage;
    this.rlPwdLinkContainer = rlPwdLinkContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDialogPwdLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDialogPwdLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attaching is left to addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_dialog_pwd_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDialogPwdLinkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_pwd_link_cancel;
      ImageView ivPwdLinkCancel = ViewBindings.findChildViewById(rootView, R.id.iv_pwd_link_cancel);
      if (ivPwdLinkCancel == null) {
        break missingId;
      }

      id = R.id.iv_pwd_link_image;
      ImageView ivPwdLinkImage = ViewBindings.findChildViewById(rootView, R.id.iv_pwd_link_image);
      if (ivPwdLinkImage == null) {
        break missingId;
      }

      // The container id is on the root itself, so this field is the same object as rootView. A
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlPwdLinkContainer = (RelativeLayout) rootView;

      return new SearchDialogPwdLinkBinding((RelativeLayout) rootView, ivPwdLinkCancel,
          ivPwdLinkImage, rlPwdLinkContainer);
    }
    // id still holds the failed lookup. With the cancel icon found but the image absent it is
    // iv_pwd_link_image, whose full resource name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

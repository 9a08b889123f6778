/*
 * Binds the learn_sign_age_below_6 layout: inflate builds the view tree from the layout resource
 * and hands it to bind, which looks up the two required child views by id and wraps them with the
 * root in a holder whose fields never change. bind can also be called on a view tree inflated
 * elsewhere, and it throws as soon as one required child is missing.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;

public final class LearnSignAgeBelow6Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView learnSignAgeBelow6Close;

  @NonNull
  public final RCImageView learnSignAgeBelow6Content;

  private LearnSignAgeBelow6Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView learnSignAgeBelow6Close, @NonNull RCImageView learnSignAgeBelow6Content) {
    this.rootView = rootView;
    this.learnSignAgeBelow6Close = learnSignAgeBelow6Close;
    this.learnSignAgeBelow6Content = learnSignAgeBelow6Content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnSignAgeBelow6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnSignAgeBelow6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it, and attaching
    // is done separately below, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(com.ralvavan.nicobox.R.layout.learn_sign_age_below_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnSignAgeBelow6Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // only the first missing view in lookup order is reported, and the icon-free close view is
    // checked before the content view.
    missingId: {
      id = com.ralvavan.nicobox.R.id.learn_sign_age_below_6_close;
      ImageView learnSignAgeBelow6Close = ViewBindings.findChildViewById(rootView, id);
      if (learnSignAgeBelow6Close == null) {
        break missingId;
      }

      id = com.ralvavan.nicobox.R.id.learn_sign_age_below_6_content;
      RCImageView learnSignAgeBelow6Content = ViewBindings.findChildViewById(rootView, id);
      if (learnSignAgeBelow6Content == null) {
        break missingId;
      }

      return new LearnSignAgeBelow6Binding((FrameLayout) rootView, learnSignAgeBelow6Close,
          learnSignAgeBelow6Content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

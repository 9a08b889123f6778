/*
 * Binds the child-care item layout, a LinearLayout holding an audio icon and a title, to two typed
 * fields. Both inflate overloads create the tree and call bind. bind requires both children and
 * builds the instance through the private constructor, or throws with the name of the first
 * missing ID.
 */
package com.ralvavan.niangaomama.library.databinding;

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

/**
 * A view binding class for the layout file R.layout.library_micro_layout_child_care_item.
 */
public final class LibraryMicroLayoutChildCareItemBinding implements ViewBinding {
  /**
   * Root of the layout, typed as LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view field associated with the ID iv_micro_childcare_audio.
   */
  @NonNull
  public final ImageView ivMicroChildcareAudio;

  /**
   * The view field associated with the ID tv_micro_childcare_title.
   */
  @NonNull
  public final TextView tvMicroChildcareTitle;

  /**
   * Private so that only bind, after checking both views, can create an instance.
   */
  private LibraryMicroLayoutChildCareItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMicroChildcareAudio, @NonNull TextView tvMicroChildcareTitle) {
    this.rootView = rootView;
    this.ivMicroChildcareAudio = ivMicroChildcareAudio;
    this.tvMicroChildcareTitle = tvMicroChildcareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutChildCareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutChildCareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_layout_child_care_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_micro_childcare_audio before tv_micro_childcare_title, so if both are missing the
   * exception names the audio ID.
   */
  @NonNull
  public static LibraryMicroLayoutChildCareItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_micro_childcare_audio;
      ImageView ivMicroChildcareAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivMicroChildcareAudio == null) {
        break missingId;
      }

      id = R.id.tv_micro_childcare_title;
      TextView tvMicroChildcareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMicroChildcareTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed; a root of another class
      // throws ClassCastException here.
      return new LibraryMicroLayoutChildCareItemBinding((LinearLayout) rootView,
          ivMicroChildcareAudio, tvMicroChildcareTitle);
    }
    // Reached only by a break; id still holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

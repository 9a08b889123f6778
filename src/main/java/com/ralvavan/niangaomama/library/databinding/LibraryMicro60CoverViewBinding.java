/*
 * Binds the cover-view layout: a FrameLayout root holding an RCImageView cover and two text views.
 * bind looks up the three children by id and constructs the holder only when all of them exist.
 * Otherwise it throws a NullPointerException naming the missing id.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class LibraryMicro60CoverViewBinding implements ViewBinding {

  private final FrameLayout rootView;

  /**
   * Typed as RCImageView, so a view of another class under iv_cover would throw ClassCastException
   * in bind.
   */
  public final RCImageView ivCover;

  public final TextView tvPraiseNum;

  public final TextView tvTag;

  /**
   * Private so that every instance has passed bind's null checks.
   */
  private LibraryMicro60CoverViewBinding(FrameLayout rootView, RCImageView ivCover,
      TextView tvPraiseNum, TextView tvTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvPraiseNum = tvPraiseNum;
    this.tvTag = tvTag;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LibraryMicro60CoverViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LibraryMicro60CoverViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind receives the FrameLayout root.
    View root = inflater.inflate(R.layout.library_micro_60_cover_view, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LibraryMicro60CoverViewBinding bind(View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    // For example, if iv_cover exists but tv_praise_num does not, id is left at R.id.tv_praise_num
    // and tv_tag is never searched.
    missingId: {
      id = R.id.iv_cover;
      RCImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout or one of its subclasses.
      return new LibraryMicro60CoverViewBinding((FrameLayout) rootView, ivCover, tvPraiseNum,
          tvTag);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the artbox_level2_bg_pad_item layout in the same shape as the plain background item:
 * bg_image1, bg_image2 and iv_cross_gap under a FrameLayout root, which is also exposed as the
 * public root field. The inflate overloads build the tree from this separate layout resource and
 * pass it to bind. bind checks the three ids in order and throws a NullPointerException naming the
 * first one not found.
 */
package com.ralvavan.artbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class ArtboxLevel2BgPadItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView bgImage1;

  public final ImageView bgImage2;

  public final ImageView ivCrossGap;

  /**
   * Holds the same FrameLayout as rootView, set from the cast in bind.
   */
  public final FrameLayout root;

  private ArtboxLevel2BgPadItemBinding(FrameLayout rootView, ImageView bgImage1, ImageView bgImage2,
      ImageView ivCrossGap, FrameLayout root) {
    this.rootView = rootView;
    this.bgImage1 = bgImage1;
    this.bgImage2 = bgImage2;
    this.ivCrossGap = ivCrossGap;
    this.root = root;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ArtboxLevel2BgPadItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether addView is called afterwards. When it is true, parent must
   * not be null.
   */
  public static ArtboxLevel2BgPadItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.artbox_level2_bg_pad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArtboxLevel2BgPadItemBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only the first failed lookup is reported. For example, with both bg_image2 and iv_cross_gap
    // absent, the message names bg_image2.
    missingId: {
      id = R.id.bg_image1;
      ImageView bgImage1 = ViewBindings.findChildViewById(rootView, id);
      if (bgImage1 == null) {
        break missingId;
      }

      id = R.id.bg_image2;
      ImageView bgImage2 = ViewBindings.findChildViewById(rootView, id);
      if (bgImage2 == null) {
        break missingId;
      }

      id = R.id.iv_cross_gap;
      ImageView ivCrossGap = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossGap == null) {
        break missingId;
      }

      // No lookup is needed for the root itself; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      return new ArtboxLevel2BgPadItemBinding((FrameLayout) rootView, bgImage1, bgImage2, ivCrossGap,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

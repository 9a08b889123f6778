/*
 * Binds the artbox_level2_bg_item layout: two background images and a cross-gap image found by id
 * under a FrameLayout root. The same root is also exposed as the public root field. inflate feeds
 * the new tree to bind, which returns a binding only after all three child lookups succeed.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ArtboxLevel2BgItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView bgImage1;

  public final ImageView bgImage2;

  public final ImageView ivCrossGap;

  /**
   * Same object as rootView, but public, whereas rootView is reachable only through getRoot.
   */
  public final FrameLayout root;

  private ArtboxLevel2BgItemBinding(FrameLayout rootView, ImageView bgImage1, ImageView bgImage2,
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

  public static ArtboxLevel2BgItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. Attaching happens afterwards and
   * only when attachToParent is true, which then needs a non-null parent.
   */
  public static ArtboxLevel2BgItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.artbox_level2_bg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArtboxLevel2BgItemBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out with id set to its own constant, so a missing
    // bg_image1 is reported ahead of any later id.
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

      // Taken by cast rather than lookup, so it needs no null check; a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout root = (FrameLayout) rootView;

      return new ArtboxLevel2BgItemBinding((FrameLayout) rootView, bgImage1, bgImage2, ivCrossGap,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the base_post_view_tag_left layout in an object with one final field per required view, so
 * callers reach each child without repeated lookups. Both inflate overloads build the view tree
 * and hand it to bind. bind resolves all nine children by ID and only then calls the private
 * constructor, so a returned binding never holds a null view. The fields are set once, so
 * replacing a view in the tree later leaves the binding pointing at the old one.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class BasePostViewTagLeftBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final FrameLayout flPointAnim;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMall;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ImageView outerIcon1;

  @NonNull
  public final ImageView outerIcon2;

  /**
   * A RelativeLayout found below the root, separate from rootView even though both have that type.
   */
  @NonNull
  public final RelativeLayout rlLeftTag;

  @NonNull
  public final EmojiconTextView text;

  private BasePostViewTagLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView brandIcon, @NonNull FrameLayout flPointAnim,
      @NonNull ImageView ivDelete, @NonNull ImageView ivMall, @NonNull LinearLayout llRight,
      @NonNull ImageView outerIcon1, @NonNull ImageView outerIcon2,
      @NonNull RelativeLayout rlLeftTag, @NonNull EmojiconTextView text) {
    this.rootView = rootView;
    this.brandIcon = brandIcon;
    this.flPointAnim = flPointAnim;
    this.ivDelete = ivDelete;
    this.ivMall = ivMall;
    this.llRight = llRight;
    this.outerIcon1 = outerIcon1;
    this.outerIcon2 = outerIcon2;
    this.rlLeftTag = rlLeftTag;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePostViewTagLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to read the root's layout_ attributes
    // against, so those attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePostViewTagLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching is
    // done by hand below so that bind gets the same root in both cases.
    View root = inflater.inflate(R.layout.base_post_view_tag_left, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePostViewTagLeftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.brandIcon;
      ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.fl_point_anim;
      FrameLayout flPointAnim = ViewBindings.findChildViewById(rootView, id);
      if (flPointAnim == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_mall;
      ImageView ivMall = ViewBindings.findChildViewById(rootView, id);
      if (ivMall == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.outerIcon1;
      ImageView outerIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (outerIcon1 == null) {
        break missingId;
      }

      id = R.id.outerIcon2;
      ImageView outerIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (outerIcon2 == null) {
        break missingId;
      }

      id = R.id.rl_left_tag;
      RelativeLayout rlLeftTag = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftTag == null) {
        break missingId;
      }

      id = R.id.text;
      EmojiconTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new BasePostViewTagLeftBinding((RelativeLayout) rootView, brandIcon, flPointAnim,
          ivDelete, ivMall, llRight, outerIcon1, outerIcon2, rlLeftTag, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing view, in the form
    // package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

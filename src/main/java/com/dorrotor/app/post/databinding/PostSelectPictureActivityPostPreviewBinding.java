/*
 * Gives typed, non-null access to the six named children of the
 * post_select_picture_activity_post_preview layout, whose root must be a LinearLayout. Both
 * inflate overloads end in bind, which looks the children up in a fixed order and either builds
 * the immutable binding or throws naming the first id it could not find.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralvavan.nicobox.R;

public final class PostSelectPictureActivityPostPreviewBinding implements ViewBinding {
  /**
   * The layout root passed to bind, handed back unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIsSelect;

  @NonNull
  public final RelativeLayout postingActivityPostPreviewClickZone;

  @NonNull
  public final TextView tvPicDesc;

  @NonNull
  public final TextView tvSelectDesc;

  @NonNull
  public final ViewPager vpPreview;

  private PostSelectPictureActivityPostPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivIsSelect,
      @NonNull RelativeLayout postingActivityPostPreviewClickZone, @NonNull TextView tvPicDesc,
      @NonNull TextView tvSelectDesc, @NonNull ViewPager vpPreview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIsSelect = ivIsSelect;
    this.postingActivityPostPreviewClickZone = postingActivityPostPreviewClickZone;
    this.tvPicDesc = tvPicDesc;
    this.tvSelectDesc = tvSelectDesc;
    this.vpPreview = vpPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostSelectPictureActivityPostPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostSelectPictureActivityPostPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout root itself rather than parent,
    // which is what bind needs; parent is still passed so the root's layout params can come from
    // it.
    View root = inflater.inflate(R.layout.post_select_picture_activity_post_preview, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, so attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostSelectPictureActivityPostPreviewBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id` so that a missing view can be reported below.
    int id;
    // A failed lookup breaks out of this block with id still set; if iv_isSelect is absent, id
    // holds R.id.iv_isSelect and the remaining four lookups never run.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_isSelect;
      ImageView ivIsSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSelect == null) {
        break missingId;
      }

      id = R.id.posting_activity_post_preview_click_zone;
      RelativeLayout postingActivityPostPreviewClickZone = ViewBindings.findChildViewById(rootView, id);
      if (postingActivityPostPreviewClickZone == null) {
        break missingId;
      }

      id = R.id.tv_pic_desc;
      TextView tvPicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPicDesc == null) {
        break missingId;
      }

      id = R.id.tv_select_desc;
      TextView tvSelectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDesc == null) {
        break missingId;
      }

      id = R.id.vp_preview;
      ViewPager vpPreview = ViewBindings.findChildViewById(rootView, id);
      if (vpPreview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException, and
      // only after all six children were found.
      return new PostSelectPictureActivityPostPreviewBinding((LinearLayout) rootView, ivBack,
          ivIsSelect, postingActivityPostPreviewClickZone, tvPicDesc, tvSelectDesc, vpPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

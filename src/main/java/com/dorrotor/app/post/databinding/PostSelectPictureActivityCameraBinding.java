/*
 * Holds typed references to the views of the R.layout.post_select_picture_activity_camera tree,
 * whose root is a ConstraintLayout. The camera preview is held as a CameraPreviewWrapper. The tree
 * comes from inflate, or from an existing view passed to bind. bind searches for every required id
 * in turn and builds the immutable instance only if all sixteen are found. Otherwise it throws a
 * NullPointerException that names the first missing id in that order.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.app.post.gallery.camera.CameraPreviewWrapper;
import com.ralvavan.nicobox.R;

public final class PostSelectPictureActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CameraPreviewWrapper, so bind needs a view of that class, or a subclass of it, at
   * R.id.camera.
   */
  @NonNull
  public final CameraPreviewWrapper camera;

  @NonNull
  public final FrameLayout coverCameraBottomView;

  @NonNull
  public final FrameLayout coverCameraTopView;

  @NonNull
  public final ImageView ivLastImage;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivSwitchFlashMode;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llPreviewArea;

  @NonNull
  public final LinearLayout llTakeArea;

  /**
   * Despite its prefix this is a FrameLayout, and bind requires a FrameLayout at
   * ll_take_menu_area.
   */
  @NonNull
  public final FrameLayout llTakeMenuArea;

  @NonNull
  public final TextView tvCloseCamera;

  @NonNull
  public final TextView tvPreviewRetake;

  @NonNull
  public final TextView tvPreviewSure;

  @NonNull
  public final TextView tvRatio11;

  @NonNull
  public final TextView tvRatioNormal;

  private PostSelectPictureActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraPreviewWrapper camera, @NonNull FrameLayout coverCameraBottomView,
      @NonNull FrameLayout coverCameraTopView, @NonNull ImageView ivLastImage,
      @NonNull ImageView ivSwitchCamera, @NonNull ImageView ivSwitchFlashMode,
      @NonNull ImageView ivTakePhoto, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout llPreviewArea, @NonNull LinearLayout llTakeArea,
      @NonNull FrameLayout llTakeMenuArea, @NonNull TextView tvCloseCamera,
      @NonNull TextView tvPreviewRetake, @NonNull TextView tvPreviewSure,
      @NonNull TextView tvRatio11, @NonNull TextView tvRatioNormal) {
    this.rootView = rootView;
    this.camera = camera;
    this.coverCameraBottomView = coverCameraBottomView;
    this.coverCameraTopView = coverCameraTopView;
    this.ivLastImage = ivLastImage;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivSwitchFlashMode = ivSwitchFlashMode;
    this.ivTakePhoto = ivTakePhoto;
    this.llOperation = llOperation;
    this.llPreviewArea = llPreviewArea;
    this.llTakeArea = llTakeArea;
    this.llTakeMenuArea = llTakeMenuArea;
    this.tvCloseCamera = tvCloseCamera;
    this.tvPreviewRetake = tvPreviewRetake;
    this.tvPreviewSure = tvPreviewSure;
    this.tvRatio11 = tvRatio11;
    this.tvRatioNormal = tvRatioNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostSelectPictureActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no parent to produce layout params
    // from, and the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostSelectPictureActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the returned view is this layout's root. Attaching, when asked
    // for, happens through parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.post_select_picture_activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostSelectPictureActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the break carries the failing id. For example, if
    // iv_take_photo is missing, id equals R.id.iv_take_photo when control leaves the block, and
    // the message names it even if views checked later are also missing.
    missingId: {
      id = R.id.camera;
      // The assignment casts the found view to CameraPreviewWrapper. A different view type at this
      // id throws ClassCastException rather than the missing-view exception.
      CameraPreviewWrapper camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cover_camera_bottom_view;
      FrameLayout coverCameraBottomView = ViewBindings.findChildViewById(rootView, id);
      if (coverCameraBottomView == null) {
        break missingId;
      }

      id = R.id.cover_camera_top_view;
      FrameLayout coverCameraTopView = ViewBindings.findChildViewById(rootView, id);
      if (coverCameraTopView == null) {
        break missingId;
      }

      id = R.id.iv_last_image;
      ImageView ivLastImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLastImage == null) {
        break missingId;
      }

      id = R.id.iv_switch_camera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.iv_switch_flash_mode;
      ImageView ivSwitchFlashMode = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchFlashMode == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.ll_preview_area;
      LinearLayout llPreviewArea = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewArea == null) {
        break missingId;
      }

      id = R.id.ll_take_area;
      LinearLayout llTakeArea = ViewBindings.findChildViewById(rootView, id);
      if (llTakeArea == null) {
        break missingId;
      }

      id = R.id.ll_take_menu_area;
      FrameLayout llTakeMenuArea = ViewBindings.findChildViewById(rootView, id);
      if (llTakeMenuArea == null) {
        break missingId;
      }

      id = R.id.tv_close_camera;
      TextView tvCloseCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseCamera == null) {
        break missingId;
      }

      id = R.id.tv_preview_retake;
      TextView tvPreviewRetake = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewRetake == null) {
        break missingId;
      }

      id = R.id.tv_preview_sure;
      TextView tvPreviewSure = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewSure == null) {
        break missingId;
      }

      id = R.id.tv_ratio_11;
      TextView tvRatio11 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio11 == null) {
        break missingId;
      }

      id = R.id.tv_ratio_normal;
      TextView tvRatioNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioNormal == null) {
        break missingId;
      }

      // Every child has been found by this point. The root itself is only cast, so a root that is
      // not a ConstraintLayout throws ClassCastException.
      return new PostSelectPictureActivityCameraBinding((ConstraintLayout) rootView, camera,
          coverCameraBottomView, coverCameraTopView, ivLastImage, ivSwitchCamera, ivSwitchFlashMode,
          ivTakePhoto, llOperation, llPreviewArea, llTakeArea, llTakeMenuArea, tvCloseCamera,
          tvPreviewRetake, tvPreviewSure, tvRatio11, tvRatioNormal);
    }
    // Only reached through a break; getResourceName turns the id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

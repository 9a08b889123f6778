/*
 * Binds the base_share_poster_dialog layout, whose root is a LinearLayout, to thirteen typed view
 * fields. inflate produces the tree and hands its root to bind. bind resolves twelve descendants
 * by id one after another, reuses the root itself for the poster field, and only then calls the
 * private constructor. The first id that cannot be found stops the build with a
 * NullPointerException naming it, so a binding either holds every view or is never created.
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

public final class BaseSharePosterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so the view carrying this id must be one or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout cvGamCourseShareContainer;

  @NonNull
  public final FrameLayout flGamCourseShareImageContainer;

  @NonNull
  public final FrameLayout flGamCourseShareQrCode;

  @NonNull
  public final ImageView ivGamCourseShareCancel;

  @NonNull
  public final ImageView ivGamCourseShareIcon;

  @NonNull
  public final ImageView ivGamCourseShareImagebg;

  @NonNull
  public final ImageView ivGamCourseShareQrCode;

  @NonNull
  public final LinearLayout llGamCourseShareCover;

  /**
   * Same object as rootView: bind fills it with the cast root, not with a lookup.
   */
  @NonNull
  public final LinearLayout llGamCourseSharePoster;

  /**
   * The field type, RelativeLayout, is what the view with this id must be, because the cast in
   * bind follows the declared type.
   */
  @NonNull
  public final RelativeLayout llGamCourseShareQrCodeContainer;

  @NonNull
  public final LinearLayout llGamCourseShareSession;

  @NonNull
  public final LinearLayout llGamCourseShareTimeline;

  @NonNull
  public final RelativeLayout rlGamCourseShareBg;

  private BaseSharePosterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvGamCourseShareContainer,
      @NonNull FrameLayout flGamCourseShareImageContainer,
      @NonNull FrameLayout flGamCourseShareQrCode, @NonNull ImageView ivGamCourseShareCancel,
      @NonNull ImageView ivGamCourseShareIcon, @NonNull ImageView ivGamCourseShareImagebg,
      @NonNull ImageView ivGamCourseShareQrCode, @NonNull LinearLayout llGamCourseShareCover,
      @NonNull LinearLayout llGamCourseSharePoster,
      @NonNull RelativeLayout llGamCourseShareQrCodeContainer,
      @NonNull LinearLayout llGamCourseShareSession,
      @NonNull LinearLayout llGamCourseShareTimeline,
      @NonNull RelativeLayout rlGamCourseShareBg) {
    this.rootView = rootView;
    this.cvGamCourseShareContainer = cvGamCourseShareContainer;
    this.flGamCourseShareImageContainer = flGamCourseShareImageContainer;
    this.flGamCourseShareQrCode = flGamCourseShareQrCode;
    this.ivGamCourseShareCancel = ivGamCourseShareCancel;
    this.ivGamCourseShareIcon = ivGamCourseShareIcon;
    this.ivGamCourseShareImagebg = ivGamCourseShareImagebg;
    this.ivGamCourseShareQrCode = ivGamCourseShareQrCode;
    this.llGamCourseShareCover = llGamCourseShareCover;
    this.llGamCourseSharePoster = llGamCourseSharePoster;
    this.llGamCourseShareQrCodeContainer = llGamCourseShareQrCodeContainer;
    this.llGamCourseShareSession = llGamCourseShareSession;
    this.llGamCourseShareTimeline = llGamCourseShareTimeline;
    this.rlGamCourseShareBg = rlGamCourseShareBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSharePosterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSharePosterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root rather than the parent. Attaching
    // happens by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.base_share_poster_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSharePosterDialogBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, for the error message
    int id;
    // Twelve lookups run in field order, each storing its id first. A break therefore leaves id
    // pointing at the earliest missing view, and views after it are never searched.
    missingId: {
      id = R.id.cv_gam_course_share_container;
      LinearLayout cvGamCourseShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvGamCourseShareContainer == null) {
        break missingId;
      }

      id = R.id.fl_gam_course_share_image_container;
      FrameLayout flGamCourseShareImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGamCourseShareImageContainer == null) {
        break missingId;
      }

      id = R.id.fl_gam_course_share_qr_code;
      FrameLayout flGamCourseShareQrCode = ViewBindings.findChildViewById(rootView, id);
      if (flGamCourseShareQrCode == null) {
        break missingId;
      }

      id = R.id.iv_gam_course_share_cancel;
      ImageView ivGamCourseShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivGamCourseShareCancel == null) {
        break missingId;
      }

      id = R.id.iv_gam_course_share_icon;
      ImageView ivGamCourseShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGamCourseShareIcon == null) {
        break missingId;
      }

      id = R.id.iv_gam_course_share_imagebg;
      ImageView ivGamCourseShareImagebg = ViewBindings.findChildViewById(rootView, id);
      if (ivGamCourseShareImagebg == null) {
        break missingId;
      }

      id = R.id.iv_gam_course_share_qr_code;
      ImageView ivGamCourseShareQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivGamCourseShareQrCode == null) {
        break missingId;
      }

      id = R.id.ll_gam_course_share_cover;
      LinearLayout llGamCourseShareCover = ViewBindings.findChildViewById(rootView, id);
      if (llGamCourseShareCover == null) {
        break missingId;
      }

      // The poster field is the root itself, so this step writes no id and cannot break out. A
      // root that is not a LinearLayout throws ClassCastException here, after the first eight
      // lookups have already succeeded.
      LinearLayout llGamCourseSharePoster = (LinearLayout) rootView;

      id = R.id.ll_gam_course_share_qr_code_container;
      // The result is assigned to a RelativeLayout even though most of its neighbours are
      // LinearLayout. A mismatch with the layout file shows up as ClassCastException, not as the
      // missing-id error.
      RelativeLayout llGamCourseShareQrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGamCourseShareQrCodeContainer == null) {
        break missingId;
      }

      id = R.id.ll_gam_course_share_session;
      LinearLayout llGamCourseShareSession = ViewBindings.findChildViewById(rootView, id);
      if (llGamCourseShareSession == null) {
        break missingId;
      }

      id = R.id.ll_gam_course_share_timeline;
      LinearLayout llGamCourseShareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llGamCourseShareTimeline == null) {
        break missingId;
      }

      id = R.id.rl_gam_course_share_bg;
      RelativeLayout rlGamCourseShareBg = ViewBindings.findChildViewById(rootView, id);
      if (rlGamCourseShareBg == null) {
        break missingId;
      }

      // Reached only once every lookup above returned non-null. Each field gets exactly the view
      // found for its id, and two of them, rootView and the poster field, are the same object.
      return new BaseSharePosterDialogBinding((LinearLayout) rootView, cvGamCourseShareContainer,
          flGamCourseShareImageContainer, flGamCourseShareQrCode, ivGamCourseShareCancel,
          ivGamCourseShareIcon, ivGamCourseShareImagebg, ivGamCourseShareQrCode,
          llGamCourseShareCover, llGamCourseSharePoster, llGamCourseShareQrCodeContainer,
          llGamCourseShareSession, llGamCourseShareTimeline, rlGamCourseShareBg);
    }
    // Example: if both the icon and the timeline views are absent, the scan stops at the icon,
    // which is the fifth lookup, so only R.id.iv_gam_course_share_icon is named. The timeline gap
    // is reported only once the icon exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the series_activity_level3 layout: inflate builds the tree and passes it to bind, which
 * resolves eleven child views in a fixed order and throws if one is missing. Besides ordinary
 * views it exposes two ViewStubs, placeholders whose layouts can be inflated later, and the root
 * FrameLayout a second time as root. Callers read the public fields; the binding holds no other
 * state.
 */
package com.dorrotor.seriescourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.CheckedTextView;
import com.ralvavan.nicobox.R;

public final class SeriesActivityLevel3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view type in the layout under this ID is accepted without a cast
   * failure.
   */
  @NonNull
  public final View anchor;

  /**
   * Holds the ViewStub itself; ViewStub.inflate removes the stub from the hierarchy and puts the
   * inflated layout in its place, so after that this field no longer points at a view on screen.
   */
  @NonNull
  public final ViewStub clickPauseGuideStub;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout leftLay;

  @NonNull
  public final ViewStub playModeGuideStub;

  /**
   * Same object as rootView, which getRoot also returns, but publicly exposed under its own name.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvCourseTitle;

  /**
   * CheckedTextView here is the class from com.dorrotor.base_lib.widget, not
   * android.widget.CheckedTextView, as the import shows.
   */
  @NonNull
  public final CheckedTextView tvCourseVideo;

  @NonNull
  public final CheckedTextView tvPreparation;

  @NonNull
  public final CheckedTextView tvShowProduct;

  private SeriesActivityLevel3Binding(@NonNull FrameLayout rootView, @NonNull View anchor,
      @NonNull ViewStub clickPauseGuideStub, @NonNull LinearLayout content,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBack,
      @NonNull RelativeLayout leftLay, @NonNull ViewStub playModeGuideStub,
      @NonNull FrameLayout root, @NonNull TextView tvCourseTitle,
      @NonNull CheckedTextView tvCourseVideo, @NonNull CheckedTextView tvPreparation,
      @NonNull CheckedTextView tvShowProduct) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.clickPauseGuideStub = clickPauseGuideStub;
    this.content = content;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.leftLay = leftLay;
    this.playModeGuideStub = playModeGuideStub;
    this.root = root;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseVideo = tvCourseVideo;
    this.tvPreparation = tvPreparation;
    this.tvShowProduct = tvShowProduct;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesActivityLevel3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesActivityLevel3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.series_activity_level3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesActivityLevel3Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID being searched in id, so a failed lookup breaks out with id naming
    // the absent view for the message below.
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.click_pause_guide_stub;
      ViewStub clickPauseGuideStub = ViewBindings.findChildViewById(rootView, id);
      if (clickPauseGuideStub == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.left_lay;
      RelativeLayout leftLay = ViewBindings.findChildViewById(rootView, id);
      if (leftLay == null) {
        break missingId;
      }

      id = R.id.play_mode_guide_stub;
      ViewStub playModeGuideStub = ViewBindings.findChildViewById(rootView, id);
      if (playModeGuideStub == null) {
        break missingId;
      }

      // No lookup for root: it is rootView itself, cast to FrameLayout, so it can never be the
      // missing view and id is not updated here.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_video;
      CheckedTextView tvCourseVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseVideo == null) {
        break missingId;
      }

      id = R.id.tv_preparation;
      CheckedTextView tvPreparation = ViewBindings.findChildViewById(rootView, id);
      if (tvPreparation == null) {
        break missingId;
      }

      id = R.id.tv_show_product;
      CheckedTextView tvShowProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvShowProduct == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and root are passed as the same
      // FrameLayout.
      return new SeriesActivityLevel3Binding((FrameLayout) rootView, anchor, clickPauseGuideStub,
          content, flContainer, ivBack, leftLay, playModeGuideStub, root, tvCourseTitle,
          tvCourseVideo, tvPreparation, tvShowProduct);
    }
    // Example: if play_mode_guide_stub is absent, the lookups of tv_course_title and the later
    // views never run, and the message names play_mode_guide_stub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

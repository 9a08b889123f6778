/*
 * Wraps the share-poster layout's view tree and exposes its root, two images, several containers
 * and three view stubs as final fields. Both inflate overloads hand the inflated root to bind.
 * bind resolves each child by ID in a fixed order and either returns a fully populated binding or
 * throws naming the first ID it could not find. The root LinearLayout is held twice, as rootView
 * and as shareLlRoot.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

/**
 * A view binding class for the layout file R.layout.base_activity_share_poster
 */
public final class BaseActivitySharePosterBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as shareLlRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBgPosterCover;

  @NonNull
  public final ImageView ivClosePage;

  @NonNull
  public final LinearLayout llPostShareSession;

  @NonNull
  public final LinearLayout llPostShareTimeline;

  @NonNull
  public final LinearLayout llSharePostCover;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final LinearLayout shareLlRoot;

  @NonNull
  public final RelativeLayout viewstubContainer;

  /**
   * Holds the stub itself; a ViewStub removes itself from its parent when inflated, and the
   * inflated content is the view its inflate call returns.
   */
  @NonNull
  public final ViewStub viewstubSharePic1;

  @NonNull
  public final ViewStub viewstubSharePic2;

  @NonNull
  public final ViewStub viewstubSharePic3;

  private BaseActivitySharePosterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBgPosterCover, @NonNull ImageView ivClosePage,
      @NonNull LinearLayout llPostShareSession, @NonNull LinearLayout llPostShareTimeline,
      @NonNull LinearLayout llSharePostCover, @NonNull RelativeLayout rlBg,
      @NonNull LinearLayout shareLlRoot, @NonNull RelativeLayout viewstubContainer,
      @NonNull ViewStub viewstubSharePic1, @NonNull ViewStub viewstubSharePic2,
      @NonNull ViewStub viewstubSharePic3) {
    this.rootView = rootView;
    this.ivBgPosterCover = ivBgPosterCover;
    this.ivClosePage = ivClosePage;
    this.llPostShareSession = llPostShareSession;
    this.llPostShareTimeline = llPostShareTimeline;
    this.llSharePostCover = llSharePostCover;
    this.rlBg = rlBg;
    this.shareLlRoot = shareLlRoot;
    this.viewstubContainer = viewstubContainer;
    this.viewstubSharePic1 = viewstubSharePic1;
    this.viewstubSharePic2 = viewstubSharePic2;
    this.viewstubSharePic3 = viewstubSharePic3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the poster root, not the parent; when
    // attachToParent is true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.base_activity_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivitySharePosterBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves id on the view that was missing;
    // e.g. if rl_bg is absent, the four lookups after it never run and rl_bg's name is reported.
    missingId: {
      id = R.id.iv_bg_poster_cover;
      ImageView ivBgPosterCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBgPosterCover == null) {
        break missingId;
      }

      id = R.id.iv_close_page;
      ImageView ivClosePage = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePage == null) {
        break missingId;
      }

      id = R.id.ll_post_share_session;
      LinearLayout llPostShareSession = ViewBindings.findChildViewById(rootView, id);
      if (llPostShareSession == null) {
        break missingId;
      }

      id = R.id.ll_post_share_timeline;
      LinearLayout llPostShareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llPostShareTimeline == null) {
        break missingId;
      }

      id = R.id.ll_share_post_cover;
      LinearLayout llSharePostCover = ViewBindings.findChildViewById(rootView, id);
      if (llSharePostCover == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById only searches descendants; it does not change id,
      // so it is never the one reported missing.
      LinearLayout shareLlRoot = (LinearLayout) rootView;

      id = R.id.viewstub_container;
      RelativeLayout viewstubContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewstubContainer == null) {
        break missingId;
      }

      id = R.id.viewstub_share_pic1;
      // A stub is only findable while still un-inflated; once inflated it is gone from the tree,
      // so binding that tree again reaches the missing-ID path unless another view carries the
      // same ID.
      ViewStub viewstubSharePic1 = ViewBindings.findChildViewById(rootView, id);
      if (viewstubSharePic1 == null) {
        break missingId;
      }

      id = R.id.viewstub_share_pic2;
      ViewStub viewstubSharePic2 = ViewBindings.findChildViewById(rootView, id);
      if (viewstubSharePic2 == null) {
        break missingId;
      }

      id = R.id.viewstub_share_pic3;
      ViewStub viewstubSharePic3 = ViewBindings.findChildViewById(rootView, id);
      if (viewstubSharePic3 == null) {
        break missingId;
      }

      return new BaseActivitySharePosterBinding((LinearLayout) rootView, ivBgPosterCover,
          ivClosePage, llPostShareSession, llPostShareTimeline, llSharePostCover, rlBg,
          shareLlRoot, viewstubContainer, viewstubSharePic1, viewstubSharePic2, viewstubSharePic3);
    }
    // Runs only after a break; the resource name turns the numeric ID into readable text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

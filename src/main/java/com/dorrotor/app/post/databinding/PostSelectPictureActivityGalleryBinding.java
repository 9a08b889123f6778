/*
 * Exposes the views of the R.layout.post_select_picture_activity_gallery tree, whose root is a
 * LinearLayout, as final typed fields. inflate creates the tree and passes it to bind. bind finds
 * each required child by id, and it also stores the root under a second field. Once built, the
 * instance only holds these references. A missing child makes bind throw a NullPointerException
 * that names the first absent id in lookup order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.app.post.gallery.index.view.ConsumeEventLinearLayout;
import com.ralvavan.nicobox.R;

public final class PostSelectPictureActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClosePage;

  @NonNull
  public final ImageView ivGalleryArrow;

  @NonNull
  public final LinearLayout llMoreGallery;

  /**
   * Held as ConsumeEventLinearLayout, so bind needs that exact view class, or a subclass, at
   * ll_titleBar.
   */
  @NonNull
  public final ConsumeEventLinearLayout llTitleBar;

  @NonNull
  public final RecyclerView rvGalleryArea;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final LinearLayout selectPictureActivityGalleryEnsureZone;

  @NonNull
  public final FrameLayout selectPictureActivityGalleryPreviewContainer;

  @NonNull
  public final TextView tvGalleryName;

  @NonNull
  public final TextView tvSelectDesc;

  private PostSelectPictureActivityGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClosePage, @NonNull ImageView ivGalleryArrow,
      @NonNull LinearLayout llMoreGallery, @NonNull ConsumeEventLinearLayout llTitleBar,
      @NonNull RecyclerView rvGalleryArea, @NonNull LinearLayout scrollView,
      @NonNull LinearLayout selectPictureActivityGalleryEnsureZone,
      @NonNull FrameLayout selectPictureActivityGalleryPreviewContainer,
      @NonNull TextView tvGalleryName, @NonNull TextView tvSelectDesc) {
    this.rootView = rootView;
    this.ivClosePage = ivClosePage;
    this.ivGalleryArrow = ivGalleryArrow;
    this.llMoreGallery = llMoreGallery;
    this.llTitleBar = llTitleBar;
    this.rvGalleryArea = rvGalleryArea;
    this.scrollView = scrollView;
    this.selectPictureActivityGalleryEnsureZone = selectPictureActivityGalleryEnsureZone;
    this.selectPictureActivityGalleryPreviewContainer = selectPictureActivityGalleryPreviewContainer;
    this.tvGalleryName = tvGalleryName;
    this.tvSelectDesc = tvSelectDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostSelectPictureActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params; the caller is responsible for
    // attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostSelectPictureActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the layout's root. When attachToParent is true,
    // the root is added with parent.addView, so parent must not be null then.
    View root = inflater.inflate(R.layout.post_select_picture_activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostSelectPictureActivityGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Each check leaves id equal to the id it just tried, so breaking out of this block tells the
    // error path which view was missing.
    missingId: {
      id = R.id.iv_close_page;
      ImageView ivClosePage = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePage == null) {
        break missingId;
      }

      id = R.id.iv_gallery_arrow;
      ImageView ivGalleryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryArrow == null) {
        break missingId;
      }

      id = R.id.ll_more_gallery;
      LinearLayout llMoreGallery = ViewBindings.findChildViewById(rootView, id);
      if (llMoreGallery == null) {
        break missingId;
      }

      id = R.id.ll_titleBar;
      ConsumeEventLinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_gallery_area;
      RecyclerView rvGalleryArea = ViewBindings.findChildViewById(rootView, id);
      if (rvGalleryArea == null) {
        break missingId;
      }

      // This step comes between lookups but leaves id unchanged. A later missing view is still
      // reported by its own id. The cast needs a LinearLayout root, or it throws
      // ClassCastException.
      LinearLayout scrollView = (LinearLayout) rootView;

      id = R.id.select_picture_activity_gallery_ensure_zone;
      LinearLayout selectPictureActivityGalleryEnsureZone = ViewBindings.findChildViewById(rootView, id);
      if (selectPictureActivityGalleryEnsureZone == null) {
        break missingId;
      }

      id = R.id.select_picture_activity_gallery_preview_container;
      FrameLayout selectPictureActivityGalleryPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectPictureActivityGalleryPreviewContainer == null) {
        break missingId;
      }

      id = R.id.tv_gallery_name;
      TextView tvGalleryName = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryName == null) {
        break missingId;
      }

      id = R.id.tv_select_desc;
      TextView tvSelectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDesc == null) {
        break missingId;
      }

      // rootView and scrollView receive the same object, so getRoot() and scrollView can be used
      // interchangeably.
      return new PostSelectPictureActivityGalleryBinding((LinearLayout) rootView, ivClosePage,
          ivGalleryArrow, llMoreGallery, llTitleBar, rvGalleryArea, scrollView,
          selectPictureActivityGalleryEnsureZone, selectPictureActivityGalleryPreviewContainer,
          tvGalleryName, tvSelectDesc);
    }
    // getResourceName gives the id's package:type/name form for the message. An id without a
    // resource name would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

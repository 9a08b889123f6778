/*
 * Binds the gallery video screen layout and exposes its close button, title bar, gallery
 * RecyclerView, root LinearLayout and title text as fields. inflate builds the layout and hands it
 * to bind, which looks up each required child by ID. If any child is missing, bind throws a
 * NullPointerException naming that ID. The constructor is private, so an instance exists only
 * after every lookup has succeeded.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PostActivityGalleryVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClosePage;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RecyclerView rvGalleryArea;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final TextView tvTitle;

  private PostActivityGalleryVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClosePage, @NonNull LinearLayout llTitleBar,
      @NonNull RecyclerView rvGalleryArea, @NonNull LinearLayout scrollView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClosePage = ivClosePage;
    this.llTitleBar = llTitleBar;
    this.rvGalleryArea = rvGalleryArea;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostActivityGalleryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostActivityGalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added to the parent by hand afterwards. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.post_activity_gallery_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostActivityGalleryVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error below. id keeps the ID
    // that failed, so the message names the first missing view.
    missingId: {
      id = R.id.iv_close_page;
      ImageView ivClosePage = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePage == null) {
        break missingId;
      }

      id = R.id.ll_titleBar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_gallery_area;
      RecyclerView rvGalleryArea = ViewBindings.findChildViewById(rootView, id);
      if (rvGalleryArea == null) {
        break missingId;
      }

      // scrollView needs no lookup because it is the root view itself, cast to LinearLayout. The
      // same object is also stored as rootView.
      LinearLayout scrollView = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups have found their views.
      return new PostActivityGalleryVideoBinding((LinearLayout) rootView, ivClosePage, llTitleBar,
          rvGalleryArea, scrollView, tvTitle);
    }
    // Converts the failing numeric ID into its resource name, so the exception reads like "Missing
    // required view with ID: pkg:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the series_activity_post layout in typed, non-null fields so callers can
 * reach them without their own findViewById calls. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or call bind directly on a view tree that
 * already exists. bind looks up fourteen child views by ID, in a fixed order, and builds the
 * binding only when all of them are present. The first ID it cannot find stops the lookups and
 * becomes the named view in a NullPointerException.
 */
package com.dorrotor.seriescourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.span.NgmmSpanEditText;
import com.ralvavan.nicobox.R;

public final class SeriesActivityPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NgmmSpanEditText etContent;

  @NonNull
  public final TextView etCount;

  @NonNull
  public final RelativeLayout flVideo;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final LinearLayout llAddVideo;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewVideoDelete;

  private SeriesActivityPostBinding(@NonNull LinearLayout rootView,
      @NonNull NgmmSpanEditText etContent, @NonNull TextView etCount,
      @NonNull RelativeLayout flVideo, @NonNull RecyclerView imageRecycler,
      @NonNull ImageView ivClose, @NonNull ImageView ivVideoCover, @NonNull ImageView ivVideoIcon,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llAddImage,
      @NonNull LinearLayout llAddVideo, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvPublish, @NonNull TextView tvTitle,
      @NonNull FrameLayout viewVideoDelete) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etCount = etCount;
    this.flVideo = flVideo;
    this.imageRecycler = imageRecycler;
    this.ivClose = ivClose;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoIcon = ivVideoIcon;
    this.llAdd = llAdd;
    this.llAddImage = llAddImage;
    this.llAddVideo = llAddVideo;
    this.titleBar = titleBar;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
    this.viewVideoDelete = viewVideoDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the layout_
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds matching LayoutParams; attaching stays
    // false here and is done separately below.
    View root = inflater.inflate(R.layout.series_activity_post, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesActivityPostBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so that after a break it still names the view that
    // was missing.
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the exception
    // below.
    missingId: {
      id = R.id.etContent;
      NgmmSpanEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etCount;
      TextView etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.flVideo;
      RelativeLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.imageRecycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ivVideoIcon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llAddImage;
      LinearLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.llAddVideo;
      LinearLayout llAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (llAddVideo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_video_delete;
      FrameLayout viewVideoDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoDelete == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root must also be a LinearLayout, or
      // this cast throws a ClassCastException.
      return new SeriesActivityPostBinding((LinearLayout) rootView, etContent, etCount, flVideo,
          imageRecycler, ivClose, ivVideoCover, ivVideoIcon, llAdd, llAddImage, llAddVideo,
          titleBar, tvPublish, tvTitle, viewVideoDelete);
    }
    // For example, if etContent is found but etCount is not, id still holds R.id.etCount, so the
    // message ends with the full resource name, such as "…:id/etCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the post_gv_filter_image layout: a RelativeLayout root containing an image, a delete
 * container, a delete icon, an add-picture label and a duration label. inflate builds the tree and
 * calls bind. bind resolves the five children in a fixed order and constructs the binding only
 * after every lookup returned non-null; otherwise it reports the first missing ID. The returned
 * object holds these references for the caller.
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

import com.ralvavan.nicobox.R;

public final class PostGvFilterImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView postImg;

  @NonNull
  public final LinearLayout postLlDel;

  @NonNull
  public final ImageView postPreIvDel;

  @NonNull
  public final TextView postTvContentAddPicture;

  @NonNull
  public final TextView postTvDuration;

  private PostGvFilterImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView postImg,
      @NonNull LinearLayout postLlDel, @NonNull ImageView postPreIvDel,
      @NonNull TextView postTvContentAddPicture, @NonNull TextView postTvDuration) {
    this.rootView = rootView;
    this.postImg = postImg;
    this.postLlDel = postLlDel;
    this.postPreIvDel = postPreIvDel;
    this.postTvContentAddPicture = postTvContentAddPicture;
    this.postTvDuration = postTvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostGvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostGvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view manually keeps the inflater from returning the
    // parent instead of the new root, and bind needs the new root as its argument.
    View root = inflater.inflate(R.layout.post_gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostGvFilterImageBinding bind(@NonNull View rootView) {
    // A missing child view records its ID so the error can name it.
    int id;
    missingId: {
      ImageView postImg = ViewBindings.findChildViewById(rootView, R.id.post_img);
      if (postImg == null) {
        id = R.id.post_img;
        break missingId;
      }

      // postLlDel and postPreIvDel are each looked up from rootView, so the code does not require
      // the icon to sit inside the container.
      LinearLayout postLlDel = ViewBindings.findChildViewById(rootView, R.id.post_ll_del);
      if (postLlDel == null) {
        id = R.id.post_ll_del;
        break missingId;
      }

      ImageView postPreIvDel = ViewBindings.findChildViewById(rootView, R.id.post_pre_iv_del);
      if (postPreIvDel == null) {
        id = R.id.post_pre_iv_del;
        break missingId;
      }

      TextView postTvContentAddPicture = ViewBindings.findChildViewById(rootView, R.id.post_tv_content_add_picture);
      if (postTvContentAddPicture == null) {
        id = R.id.post_tv_content_add_picture;
        break missingId;
      }

      TextView postTvDuration = ViewBindings.findChildViewById(rootView, R.id.post_tv_duration);
      if (postTvDuration == null) {
        id = R.id.post_tv_duration;
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The two TextViews share a
      // type, so swapping them would still compile.
      return new PostGvFilterImageBinding((RelativeLayout) rootView, postImg, postLlDel,
          postPreIvDel, postTvContentAddPicture, postTvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

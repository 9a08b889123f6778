/*
 * Binds the post_tag_fragment layout, whose FrameLayout root is exposed twice, as rootView and as
 * flPostTagFragmentFrameLayout, over an image, a lead layout and a PostPictureTagsView. bind casts
 * the root first, then looks up the three children in order and throws naming the first id not
 * found.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.app.post.tag.widget.PostPictureTagsView;
import com.ralvavan.nicobox.R;

public final class PostTagFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout as rootView, since bind takes it from the root by casting rather than by
   * lookup.
   */
  @NonNull
  public final FrameLayout flPostTagFragmentFrameLayout;

  @NonNull
  public final ImageView ivPostTagFragmentImage;

  @NonNull
  public final LinearLayout llPostTagLead;

  /**
   * Typed as PostPictureTagsView, so the view under view_post_picture_tagsContainer must be that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PostPictureTagsView viewPostPictureTagsContainer;

  private PostTagFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPostTagFragmentFrameLayout, @NonNull ImageView ivPostTagFragmentImage,
      @NonNull LinearLayout llPostTagLead,
      @NonNull PostPictureTagsView viewPostPictureTagsContainer) {
    this.rootView = rootView;
    this.flPostTagFragmentFrameLayout = flPostTagFragmentFrameLayout;
    this.ivPostTagFragmentImage = ivPostTagFragmentImage;
    this.llPostTagLead = llPostTagLead;
    this.viewPostPictureTagsContainer = viewPostPictureTagsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTagFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the layout's own FrameLayout, detached, because attach is always false
    // at this call.
    View root = inflater.inflate(R.layout.post_tag_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTagFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id` so that a missing view can be reported below.
    FrameLayout flPostTagFragmentFrameLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      // The root cast above runs before this first lookup, so a non-FrameLayout root fails before
      // any child is searched.
      id = R.id.iv_post_tag_fragment_image;
      ImageView ivPostTagFragmentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPostTagFragmentImage == null) {
        break missingId;
      }

      id = R.id.ll_post_tag_lead;
      LinearLayout llPostTagLead = ViewBindings.findChildViewById(rootView, id);
      if (llPostTagLead == null) {
        break missingId;
      }

      id = R.id.view_post_picture_tagsContainer;
      PostPictureTagsView viewPostPictureTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPostPictureTagsContainer == null) {
        break missingId;
      }

      // The second cast repeats the earlier one on the same object and cannot fail once that one
      // passed.
      return new PostTagFragmentBinding((FrameLayout) rootView, flPostTagFragmentFrameLayout,
          ivPostTagFragmentImage, llPostTagLead, viewPostPictureTagsContainer);
    }
    // For example, with the image present but ll_post_tag_lead absent, id still holds
    // R.id.ll_post_tag_lead and the tags view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

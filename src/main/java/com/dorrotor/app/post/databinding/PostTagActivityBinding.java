/*
 * Binds the post_tag_activity layout, a LinearLayout root holding a back image, a container, three
 * text labels, a next label, a title and a ViewPager. bind walks eight ids in a fixed order, takes
 * the root itself as llPostTagLayout without a lookup, and either builds the binding or throws a
 * NullPointerException naming the first id it failed to find. The root is reachable both through
 * getRoot and through llPostTagLayout.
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

public final class PostTagActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPostTagBack;

  /**
   * Refers to the same LinearLayout as rootView; bind fills both from the single root.
   */
  @NonNull
  public final LinearLayout llPostTagLayout;

  @NonNull
  public final RelativeLayout rlPostTagContainer;

  /**
   * The three Addtag text views are separate required children, each checked on its own; none may
   * be absent.
   */
  @NonNull
  public final TextView tvPostTagAddtagText1;

  @NonNull
  public final TextView tvPostTagAddtagText2;

  @NonNull
  public final TextView tvPostTagAddtagText3;

  @NonNull
  public final TextView tvPostTagNext;

  @NonNull
  public final TextView tvPostTagTitle;

  @NonNull
  public final ViewPager vpPostTagViewpager;

  private PostTagActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPostTagBack,
      @NonNull LinearLayout llPostTagLayout, @NonNull RelativeLayout rlPostTagContainer,
      @NonNull TextView tvPostTagAddtagText1, @NonNull TextView tvPostTagAddtagText2,
      @NonNull TextView tvPostTagAddtagText3, @NonNull TextView tvPostTagNext,
      @NonNull TextView tvPostTagTitle, @NonNull ViewPager vpPostTagViewpager) {
    this.rootView = rootView;
    this.ivPostTagBack = ivPostTagBack;
    this.llPostTagLayout = llPostTagLayout;
    this.rlPostTagContainer = rlPostTagContainer;
    this.tvPostTagAddtagText1 = tvPostTagAddtagText1;
    this.tvPostTagAddtagText2 = tvPostTagAddtagText2;
    this.tvPostTagAddtagText3 = tvPostTagAddtagText3;
    this.tvPostTagNext = tvPostTagNext;
    this.tvPostTagTitle = tvPostTagTitle;
    this.vpPostTagViewpager = vpPostTagViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives its root; attaching, if asked, happens
    // in the next step.
    View root = inflater.inflate(R.layout.post_tag_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTagActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id` so that a missing view can be reported below.
    int id;
    // Any break below skips the constructor and lands on the error path with id naming the failed
    // lookup.
    missingId: {
      id = R.id.iv_post_tag_back;
      ImageView ivPostTagBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPostTagBack == null) {
        break missingId;
      }

      // Cast rather than looked up: the root cannot be missing, but a root of another type throws
      // ClassCastException here, after the back image was found and before the container is
      // checked.
      LinearLayout llPostTagLayout = (LinearLayout) rootView;

      id = R.id.rl_post_tag_container;
      RelativeLayout rlPostTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPostTagContainer == null) {
        break missingId;
      }

      // The three label lookups run text1, text2, text3 in turn, so if text2 and text3 are both
      // absent the error names tv_post_tag_addtag_text2.
      id = R.id.tv_post_tag_addtag_text1;
      TextView tvPostTagAddtagText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTagAddtagText1 == null) {
        break missingId;
      }

      id = R.id.tv_post_tag_addtag_text2;
      TextView tvPostTagAddtagText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTagAddtagText2 == null) {
        break missingId;
      }

      id = R.id.tv_post_tag_addtag_text3;
      TextView tvPostTagAddtagText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTagAddtagText3 == null) {
        break missingId;
      }

      id = R.id.tv_post_tag_next;
      TextView tvPostTagNext = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTagNext == null) {
        break missingId;
      }

      id = R.id.tv_post_tag_title;
      TextView tvPostTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTagTitle == null) {
        break missingId;
      }

      id = R.id.vp_post_tag_viewpager;
      // A view with this id that is not a ViewPager makes this assignment throw ClassCastException
      // rather than reach the error path.
      ViewPager vpPostTagViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpPostTagViewpager == null) {
        break missingId;
      }

      return new PostTagActivityBinding((LinearLayout) rootView, ivPostTagBack, llPostTagLayout,
          rlPostTagContainer, tvPostTagAddtagText1, tvPostTagAddtagText2, tvPostTagAddtagText3,
          tvPostTagNext, tvPostTagTitle, vpPostTagViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the children of the learn_social_class_item_view layout, rooted at a
 * SocialActivityClassItemView. The children are an RCRelativeLayout named content, background and
 * video-tag images, and name and time text views. Both inflate overloads end in bind, which is the
 * only caller of the private constructor. bind checks the five children in a fixed order. Unless
 * every one is found, it throws and names the first missing id, so each field of a returned
 * instance is set.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCRelativeLayout;
import com.dorrotor.niangaomama.learn.social.widget.SocialActivityClassItemView;
import com.ralvavan.nicobox.R;

public final class LearnSocialClassItemViewBinding implements ViewBinding {
  @NonNull
  private final SocialActivityClassItemView rootView;

  @NonNull
  public final RCRelativeLayout content;

  @NonNull
  public final ImageView learnSocialClassItemViewBg;

  @NonNull
  public final TextView learnSocialClassItemViewName;

  @NonNull
  public final TextView learnSocialClassItemViewTime;

  @NonNull
  public final ImageView learnSocialClassItemViewVideoTag;

  /**
   * Takes already-checked views from bind and only stores them; no lookup or validation happens
   * here.
   */
  private LearnSocialClassItemViewBinding(@NonNull SocialActivityClassItemView rootView,
      @NonNull RCRelativeLayout content, @NonNull ImageView learnSocialClassItemViewBg,
      @NonNull TextView learnSocialClassItemViewName, @NonNull TextView learnSocialClassItemViewTime,
      @NonNull ImageView learnSocialClassItemViewVideoTag) {
    this.rootView = rootView;
    this.content = content;
    this.learnSocialClassItemViewBg = learnSocialClassItemViewBg;
    this.learnSocialClassItemViewName = learnSocialClassItemViewName;
    this.learnSocialClassItemViewTime = learnSocialClassItemViewTime;
    this.learnSocialClassItemViewVideoTag = learnSocialClassItemViewVideoTag;
  }

  @Override
  @NonNull
  public SocialActivityClassItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnSocialClassItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnSocialClassItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params during inflation. Attaching happens below,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.learn_social_class_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnSocialClassItemViewBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported by name if that view is missing.
    int id;
    // Each failed lookup breaks out to the throw with id left at the view just tried. For example,
    // a layout with content, background and name but no time view reports
    // learn_social_class_item_view_time.
    missingId: {
      id = R.id.content;
      // content is found like the other children, by searching beneath rootView, so it must be a
      // descendant and not the root itself.
      RCRelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.learn_social_class_item_view_bg;
      ImageView learnSocialClassItemViewBg = ViewBindings.findChildViewById(rootView, id);
      if (learnSocialClassItemViewBg == null) {
        break missingId;
      }

      id = R.id.learn_social_class_item_view_name;
      TextView learnSocialClassItemViewName = ViewBindings.findChildViewById(rootView, id);
      if (learnSocialClassItemViewName == null) {
        break missingId;
      }

      id = R.id.learn_social_class_item_view_time;
      TextView learnSocialClassItemViewTime = ViewBindings.findChildViewById(rootView, id);
      if (learnSocialClassItemViewTime == null) {
        break missingId;
      }

      id = R.id.learn_social_class_item_view_video_tag;
      ImageView learnSocialClassItemViewVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (learnSocialClassItemViewVideoTag == null) {
        break missingId;
      }

      // The root cast is the last step, so a missing child is reported before a wrong root type
      // would be.
      return new LearnSocialClassItemViewBinding((SocialActivityClassItemView) rootView, content,
          learnSocialClassItemViewBg, learnSocialClassItemViewName, learnSocialClassItemViewTime,
          learnSocialClassItemViewVideoTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the post_sign_guide_share layout, a RelativeLayout root with one required ImageView,
 * learnSignGuideShareText. Both inflate overloads inflate the layout detached, optionally add it
 * to a parent, and hand the root to bind, which throws naming the id if the image view cannot be
 * found.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PostSignGuideShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView learnSignGuideShareText;

  private PostSignGuideShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView learnSignGuideShareText) {
    this.rootView = rootView;
    this.learnSignGuideShareText = learnSignGuideShareText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostSignGuideShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostSignGuideShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, passing it with attach false gives the root parent-based layout
    // params while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.post_sign_guide_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostSignGuideShareBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id` so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.learn_sign_guide_share_text;
      ImageView learnSignGuideShareText = ViewBindings.findChildViewById(rootView, id);
      if (learnSignGuideShareText == null) {
        break missingId;
      }

      // Reached only when the single lookup succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new PostSignGuideShareBinding((RelativeLayout) rootView, learnSignGuideShareText);
    }
    // Only a failed lookup of learn_sign_guide_share_text leads here, so that is the only name
    // this message can contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

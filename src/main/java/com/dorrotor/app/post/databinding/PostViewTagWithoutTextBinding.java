/*
 * Binds the post_view_tag_without_text layout, a FrameLayout root with three required ImageViews:
 * brandIcon, outerIcon1 and outerIcon2. Both inflate overloads produce the root and delegate to
 * bind, which looks the three up in that order and returns a binding only if all exist, otherwise
 * throwing with the missing id's resource name.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PostViewTagWithoutTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final ImageView outerIcon1;

  @NonNull
  public final ImageView outerIcon2;

  private PostViewTagWithoutTextBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView brandIcon, @NonNull ImageView outerIcon1,
      @NonNull ImageView outerIcon2) {
    this.rootView = rootView;
    this.brandIcon = brandIcon;
    this.outerIcon1 = outerIcon1;
    this.outerIcon2 = outerIcon2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostViewTagWithoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent-derived layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostViewTagWithoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_view_tag_without_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostViewTagWithoutTextBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id` so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.brandIcon;
      // id is set before each lookup and kept if the lookup fails, which lets the single error
      // path below name the right view.
      ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.outerIcon1;
      ImageView outerIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (outerIcon1 == null) {
        break missingId;
      }

      id = R.id.outerIcon2;
      ImageView outerIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (outerIcon2 == null) {
        break missingId;
      }

      // Needs the root to be a FrameLayout; the cast is the last check and runs only after all
      // three icons were found.
      return new PostViewTagWithoutTextBinding((FrameLayout) rootView, brandIcon, outerIcon1,
          outerIcon2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the learn_sign_guide_post layout, a RelativeLayout root holding one required ImageView.
 * inflate creates the tree and hands it to bind, which looks up the image, casts the root and
 * builds the binding, or throws naming the absent id.
 */
package com.dorrotor.niangaomama.learn.databinding;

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

public final class LearnSignGuidePostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView learnSignGuidePostText;

  private LearnSignGuidePostBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView learnSignGuidePostText) {
    this.rootView = rootView;
    this.learnSignGuidePostText = learnSignGuidePostText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnSignGuidePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnSignGuidePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using the parent for layout
    // params; attachment happens in the next step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.learn_sign_guide_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnSignGuidePostBinding bind(@NonNull View rootView) {
    // Each required child is looked up; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.learn_sign_guide_post_text;
      // Null means no view under rootView has this id; a view with the id that is not an ImageView
      // fails the assignment cast instead.
      ImageView learnSignGuidePostText = ViewBindings.findChildViewById(rootView, id);
      if (learnSignGuidePostText == null) {
        break missingId;
      }

      return new LearnSignGuidePostBinding((RelativeLayout) rootView, learnSignGuidePostText);
    }
    // Reached only through a break, when id still holds the lookup that failed, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the post_activity_sign_formal layout, a FrameLayout root holding one ImageView reached as
 * postLearnActivitySignBaseBack. Callers either call inflate, which creates the views and hands
 * them to bind, or call bind on a view that is already inflated. Both paths end in the private
 * constructor, so a binding exists only when every required child was found.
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

public final class PostActivitySignFormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView postLearnActivitySignBaseBack;

  private PostActivitySignFormalBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView postLearnActivitySignBaseBack) {
    this.rootView = rootView;
    this.postLearnActivitySignBaseBack = postLearnActivitySignBaseBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostActivitySignFormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostActivitySignFormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters. Attaching is
    // done by the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.post_activity_sign_formal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostActivitySignFormalBinding bind(@NonNull View rootView) {
    // A missing child view records its ID so the error can name it.
    int id;
    missingId: {
      ImageView postLearnActivitySignBaseBack = ViewBindings.findChildViewById(rootView, R.id.post_learn_activity_sign_base_back);
      if (postLearnActivitySignBaseBack == null) {
        id = R.id.post_learn_activity_sign_base_back;
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type fails here with
      // ClassCastException.
      return new PostActivitySignFormalBinding((FrameLayout) rootView, postLearnActivitySignBaseBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

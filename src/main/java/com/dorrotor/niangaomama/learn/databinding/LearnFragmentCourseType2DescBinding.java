/*
 * Binds the type-2 description layout, whose only required child is a LinearLayout container, to a
 * typed field. Both inflate overloads route through bind, so a binding is returned only when that
 * container is found and the root is a RelativeLayout.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnFragmentCourseType2DescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The container is taken from the layout as is; this binding adds or removes no children itself.
   */
  @NonNull
  public final LinearLayout llWebviewContainer;

  private LearnFragmentCourseType2DescBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llWebviewContainer) {
    this.rootView = rootView;
    this.llWebviewContainer = llWebviewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnFragmentCourseType2DescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnFragmentCourseType2DescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so a null parent is allowed when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.learn_fragment_course_type2_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnFragmentCourseType2DescBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_webview_container;
      LinearLayout llWebviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWebviewContainer == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new LearnFragmentCourseType2DescBinding((RelativeLayout) rootView, llWebviewContainer);
    }
    // With a single lookup, reaching here always means the container id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

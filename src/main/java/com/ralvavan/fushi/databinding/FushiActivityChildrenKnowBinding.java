/*
 * Wraps the fushi_activity_children_know layout: a LinearLayout root that holds a FrameLayout with
 * id fragment_container and an included title view, which is exposed as a
 * BaseWidgetViewTitleBinding. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by ID and either returns a binding that holds all of them or
 * throws. Callers then reach the views through the public final fields and getRoot.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;

public final class FushiActivityChildrenKnowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final BaseWidgetViewTitleBinding tbTitle;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field is
   * filled only after its lookup has succeeded.
   */
  private FushiActivityChildrenKnowBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull BaseWidgetViewTitleBinding tbTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiActivityChildrenKnowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters have nothing to be resolved against, and
    // the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiActivityChildrenKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the parent only supplies layout parameters.
    // Attaching happens below, so attachToParent true needs a non-null parent, otherwise addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fushi_activity_children_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiActivityChildrenKnowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      // fragment_container is checked before tbTitle. If both are absent, the exception names
      // fragment_container.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      View tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }
      // The included title is wrapped in its own binding type rather than kept as a plain View.
      BaseWidgetViewTitleBinding binding_tbTitle = BaseWidgetViewTitleBinding.bind(tbTitle);

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FushiActivityChildrenKnowBinding((LinearLayout) rootView, fragmentContainer,
          binding_tbTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

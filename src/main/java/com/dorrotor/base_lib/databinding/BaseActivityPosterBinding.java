/*
 * Binds the base_activity_poster layout, a LinearLayout root holding three LinearLayout action
 * views and a FrameLayout top container, to typed fields. Either inflate method builds the tree
 * and passes its root to bind, or a caller hands an existing root to bind. bind looks up four ids
 * in turn and throws a NullPointerException naming the first one that is missing. The fifth field
 * is not looked up but is the root itself, so getRoot() and baseActivityPosterView return the same
 * object.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseActivityPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseActivityPosterSavePostCover;

  @NonNull
  public final LinearLayout baseActivityPosterShareSession;

  @NonNull
  public final LinearLayout baseActivityPosterShareTimeline;

  @NonNull
  public final FrameLayout baseActivityPosterTopContainer;

  /**
   * Set to the same object as rootView, not found by a child lookup.
   */
  @NonNull
  public final LinearLayout baseActivityPosterView;

  private BaseActivityPosterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseActivityPosterSavePostCover,
      @NonNull LinearLayout baseActivityPosterShareSession,
      @NonNull LinearLayout baseActivityPosterShareTimeline,
      @NonNull FrameLayout baseActivityPosterTopContainer,
      @NonNull LinearLayout baseActivityPosterView) {
    this.rootView = rootView;
    this.baseActivityPosterSavePostCover = baseActivityPosterSavePostCover;
    this.baseActivityPosterShareSession = baseActivityPosterShareSession;
    this.baseActivityPosterShareTimeline = baseActivityPosterShareTimeline;
    this.baseActivityPosterTopContainer = baseActivityPosterTopContainer;
    this.baseActivityPosterView = baseActivityPosterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind casts, rather than
    // parent.
    View root = inflater.inflate(R.layout.base_activity_poster, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityPosterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each of the four lookups, so a failed check leaves the missing view's
    // id for the message. For example, a missing share_timeline view stops the lookup before
    // top_container is searched.
    missingId: {
      id = R.id.base_activity_poster_save_post_cover;
      LinearLayout baseActivityPosterSavePostCover = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityPosterSavePostCover == null) {
        break missingId;
      }

      id = R.id.base_activity_poster_share_session;
      LinearLayout baseActivityPosterShareSession = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityPosterShareSession == null) {
        break missingId;
      }

      id = R.id.base_activity_poster_share_timeline;
      LinearLayout baseActivityPosterShareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityPosterShareTimeline == null) {
        break missingId;
      }

      id = R.id.base_activity_poster_top_container;
      FrameLayout baseActivityPosterTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityPosterTopContainer == null) {
        break missingId;
      }

      // findChildViewById skips the root, so the view for this field is taken from the root
      // directly. The cast fails if the root is not a LinearLayout.
      LinearLayout baseActivityPosterView = (LinearLayout) rootView;

      // Reached only after all four lookups returned non-null views.
      return new BaseActivityPosterBinding((LinearLayout) rootView,
          baseActivityPosterSavePostCover, baseActivityPosterShareSession,
          baseActivityPosterShareTimeline, baseActivityPosterTopContainer, baseActivityPosterView);
    }
    // Turns the stored numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

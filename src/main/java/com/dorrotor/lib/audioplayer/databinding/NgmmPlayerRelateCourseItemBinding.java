/*
 * Holds typed references to the views of the layout ngmm_player_relate_course_item, whose root is
 * a LinearLayout. inflate inflates the layout and passes its root to bind. bind finds the image
 * and two text views by id and uses the root itself as the container. It builds the binding only
 * when all three lookups succeed, and otherwise throws with the name of the first missing id.
 */
package com.dorrotor.lib.audioplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class NgmmPlayerRelateCourseItemBinding implements ViewBinding {
  /**
   * The same object as llRelateCourseContainer; both come from the root view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an RCImageView in the layout, or bind fails with ClassCastException on assignment.
   */
  @NonNull
  public final RCImageView ivRelateCourseImage;

  @NonNull
  public final LinearLayout llRelateCourseContainer;

  @NonNull
  public final TextView tvRelateCourseSubscribersStr;

  @NonNull
  public final TextView tvRelateCourseTitle;

  private NgmmPlayerRelateCourseItemBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivRelateCourseImage, @NonNull LinearLayout llRelateCourseContainer,
      @NonNull TextView tvRelateCourseSubscribersStr, @NonNull TextView tvRelateCourseTitle) {
    this.rootView = rootView;
    this.ivRelateCourseImage = ivRelateCourseImage;
    this.llRelateCourseContainer = llRelateCourseContainer;
    this.tvRelateCourseSubscribersStr = tvRelateCourseSubscribersStr;
    this.tvRelateCourseTitle = tvRelateCourseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NgmmPlayerRelateCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgmmPlayerRelateCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the layout root rather than the parent; the parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.ngmm_player_relate_course_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgmmPlayerRelateCourseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break from here skips construction and leaves id on the id that failed.
    missingId: {
      id = R.id.iv_relate_course_image;
      RCImageView ivRelateCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRelateCourseImage == null) {
        break missingId;
      }

      // The container is the root itself, cast after the image lookup. If the image is missing,
      // the missing-view error names iv_relate_course_image before a non-LinearLayout root would
      // ever cause a ClassCastException.
      LinearLayout llRelateCourseContainer = (LinearLayout) rootView;

      // The id keeps the mixed case subscribersStr exactly as it appears in the layout's resource
      // name.
      id = R.id.tv_relate_course_subscribersStr;
      TextView tvRelateCourseSubscribersStr = ViewBindings.findChildViewById(rootView, id);
      if (tvRelateCourseSubscribersStr == null) {
        break missingId;
      }

      id = R.id.tv_relate_course_title;
      TextView tvRelateCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelateCourseTitle == null) {
        break missingId;
      }

      return new NgmmPlayerRelateCourseItemBinding((LinearLayout) rootView, ivRelateCourseImage,
          llRelateCourseContainer, tvRelateCourseSubscribersStr, tvRelateCourseTitle);
    }
    // Only a failed lookup reaches this point, so id is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

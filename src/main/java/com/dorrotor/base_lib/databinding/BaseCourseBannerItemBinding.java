/*
 * Binds the base_course_banner_item layout, a LinearLayout root holding one required RCImageView,
 * so callers get the image through a field. inflate creates the tree and hands it to bind, which
 * either returns a binding with both references set or throws with the missing id's name.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class BaseCourseBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView baseCourseBannerItemImg;

  private BaseCourseBannerItemBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView baseCourseBannerItemImg) {
    this.rootView = rootView;
    this.baseCourseBannerItemImg = baseCourseBannerItemImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCourseBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCourseBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added to parent only when attachToParent is true, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.base_course_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCourseBannerItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.base_course_banner_item_img;
      // This is the only lookup, so the message below names base_course_banner_item_img whenever
      // it is reached.
      RCImageView baseCourseBannerItemImg = ViewBindings.findChildViewById(rootView, id);
      if (baseCourseBannerItemImg == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here even though the image was found.
      return new BaseCourseBannerItemBinding((LinearLayout) rootView, baseCourseBannerItemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

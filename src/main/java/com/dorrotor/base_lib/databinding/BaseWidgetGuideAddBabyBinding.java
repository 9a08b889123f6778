/*
 * Binds the add-baby guide layout. inflate creates the root and passes it to bind. bind looks up
 * three children by id in a fixed order: the icon, an ExLinearLayout container and the
 * description. It either returns a binding holding them with the root LinearLayout or throws
 * naming the first missing id. Unlike the similar bindings, the container here is found by id as a
 * child and is not the root.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.ralvavan.nicobox.R;

public final class BaseWidgetGuideAddBabyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddIcon;

  @NonNull
  public final ExLinearLayout llAddBabyExposure;

  @NonNull
  public final TextView tvAddDesc;

  /**
   * Private constructor fed only by bind, so all three child references and the root are non-null
   * once built.
   */
  private BaseWidgetGuideAddBabyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddIcon, @NonNull ExLinearLayout llAddBabyExposure,
      @NonNull TextView tvAddDesc) {
    this.rootView = rootView;
    this.ivAddIcon = ivAddIcon;
    this.llAddBabyExposure = llAddBabyExposure;
    this.tvAddDesc = tvAddDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWidgetGuideAddBabyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWidgetGuideAddBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root. attachToParent then adds it through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_widget_guide_add_baby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWidgetGuideAddBabyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.iv_add_icon;
      ImageView ivAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddIcon == null) {
        break missingId;
      }

      // This container is a separate child looked up by id, not the root, so the layout must
      // contain a view with this id that is an ExLinearLayout.
      id = R.id.ll_add_baby_exposure;
      ExLinearLayout llAddBabyExposure = ViewBindings.findChildViewById(rootView, id);
      if (llAddBabyExposure == null) {
        break missingId;
      }

      id = R.id.tv_add_desc;
      TextView tvAddDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDesc == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed, so a root that is not a
      // LinearLayout fails after the child checks rather than before them.
      return new BaseWidgetGuideAddBabyBinding((LinearLayout) rootView, ivAddIcon,
          llAddBabyExposure, tvAddDesc);
    }
    // Lookups run icon, container, description, so if several are missing, id and the message name
    // the earliest in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

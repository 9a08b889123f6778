/*
 * Binds the fullscreen Lottie popup layout, rooted in a LinearLayout, exposing the root and the
 * LottieAnimationView found under the id iv. The inflate overloads delegate to bind, which looks
 * up that one child and throws a NullPointerException with its resource name if it is absent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ralvavan.nicobox.R;

public final class BaseLottieFullscreenPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView iv;

  private BaseLottieFullscreenPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLottieFullscreenPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLottieFullscreenPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned; attaching, if asked for, is done on the
    // next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.base_lottie_fullscreen_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLottieFullscreenPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before the lookup so the failure path below can name the id.
      id = R.id.iv;
      LottieAnimationView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Reached only when the child was found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new BaseLottieFullscreenPopupBinding((LinearLayout) rootView, iv);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated base_fragment_advert layout, a RelativeLayout holding one AdvertView. The
 * inflate methods create the view tree and call bind. bind looks up the AdvertView by ID and
 * throws a NullPointerException naming view_advert if it is absent.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.advert.widget.AdvertView;
import com.ralvavan.nicobox.R;

public final class BaseFragmentAdvertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved by ID in bind, so it is never null once the binding exists.
   */
  @NonNull
  public final AdvertView viewAdvert;

  private BaseFragmentAdvertBinding(@NonNull RelativeLayout rootView,
      @NonNull AdvertView viewAdvert) {
    this.rootView = rootView;
    this.viewAdvert = viewAdvert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_fragment_advert, parent, false);
    // Adds the root itself when asked, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentAdvertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AdvertView viewAdvert;
      id = R.id.view_advert;
      viewAdvert = ViewBindings.findChildViewById(rootView, R.id.view_advert);
      if (viewAdvert == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new BaseFragmentAdvertBinding((RelativeLayout) rootView, viewAdvert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

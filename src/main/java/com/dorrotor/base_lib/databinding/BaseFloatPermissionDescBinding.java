/*
 * Wraps the inflated base_float_permission_desc layout, a LinearLayout with an info TextView and a
 * title TextView. The root is exposed twice, through getRoot and as floatPermissionDescRoot.
 * inflate builds the tree and passes it to bind. bind requires both text views to be found by ID
 * and otherwise throws naming the first one absent.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseFloatPermissionDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final LinearLayout floatPermissionDescRoot;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private BaseFloatPermissionDescBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout floatPermissionDescRoot, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.floatPermissionDescRoot = floatPermissionDescRoot;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFloatPermissionDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFloatPermissionDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_float_permission_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFloatPermissionDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root fills this field by a cast, so it needs no missing-ID check.
      LinearLayout floatPermissionDescRoot = (LinearLayout) rootView;

      TextView tvInfo;
      id = R.id.tv_info;
      // tvInfo is checked before tvTitle, so when both are absent the message names tv_info.
      tvInfo = ViewBindings.findChildViewById(rootView, R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      TextView tvTitle;
      id = R.id.tv_title;
      tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, once above and once here, and both casts must
      // succeed for the binding to be built.
      return new BaseFloatPermissionDescBinding((LinearLayout) rootView, floatPermissionDescRoot,
          tvInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the app_update_version_dialog layout: a FrameLayout root holding a description
 * text, a close image, a title text and an update text. bind looks up the children in the order
 * desc, iv_close, title, tv_update and stops at the first missing one. The error it throws names
 * that view's resource, so a layout change that drops or renames an id fails at bind time rather
 * than later.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class AppUpdateVersionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUpdate;

  private AppUpdateVersionDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView desc,
      @NonNull ImageView ivClose, @NonNull TextView title, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.desc = desc;
    this.ivClose = ivClose;
    this.title = title;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; it is added to parent only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.app_update_version_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateVersionDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id being looked up, so breaking out leaves the first missing view's id for the
    // message; if desc and iv_close exist but title does not, it names title.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root is cast to FrameLayout.
      return new AppUpdateVersionDialogBinding((FrameLayout) rootView, desc, ivClose, title,
          tvUpdate);
    }
    // Converts the failing id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

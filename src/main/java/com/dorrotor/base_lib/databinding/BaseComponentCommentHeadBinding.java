/*
 * Wraps the base_component_comment_head layout, whose root is itself a TextView with no children.
 * The binding exposes that TextView through getRoot, and both inflate overloads end in bind, which
 * null-checks and casts it.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class BaseComponentCommentHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BaseComponentCommentHeadBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseComponentCommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseComponentCommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. A true attachToParent adds the
    // root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.base_component_comment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseComponentCommentHeadBinding bind(@NonNull View rootView) {
    // This check is the only validation, since there is no child lookup to fail. The message is
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    return new BaseComponentCommentHeadBinding((TextView) rootView);
  }
}

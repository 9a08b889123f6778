/*
 * Gives typed access to the four TextViews of a dialog layout with a LinearLayout root. inflate
 * builds the tree, optionally adds it to a parent, and passes it to bind. bind searches for the
 * agree, disagree, inform and title views in that order, then either builds the binding or throws
 * naming the first id not found. Since instances come only from bind, each field holds a view from
 * the same inflated tree.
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

public final class BaseLayoutSpecialPrivacyInformDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvInform;

  @NonNull
  public final TextView tvTitle;

  private BaseLayoutSpecialPrivacyInformDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgree, @NonNull TextView tvDisagree, @NonNull TextView tvInform,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvInform = tvInform;
    this.tvTitle = tvTitle;
  }

  @Override@NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutSpecialPrivacyInformDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutSpecialPrivacyInformDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the LinearLayout as the returned view for bind's cast; a true
    // attachToParent then needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.base_layout_special_privacy_inform_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutSpecialPrivacyInformDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    missingId: {
      // If tv_disagree and tv_title are both missing, the message names tv_disagree, since it is
      // checked second and the block exits there.
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_inform;
      TextView tvInform = ViewBindings.findChildViewById(rootView, id);
      if (tvInform == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root other than LinearLayout throws
      // ClassCastException only once every child was found.
      return new BaseLayoutSpecialPrivacyInformDialogBinding((LinearLayout) rootView, tvAgree,
          tvDisagree, tvInform, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

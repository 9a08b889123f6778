/*
 * Connects a list-item layout with a RelativeLayout root to its single required child, the
 * LinearLayout ll_addContent. inflate builds the tree and passes it to bind. bind either wraps
 * both views or throws a NullPointerException naming the missing id.
 */
package com.ralvavan.nicobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class NicoboxBabyListItemAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAddContent;

  private NicoboxBabyListItemAddBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAddContent) {
    this.rootView = rootView;
    this.llAddContent = llAddContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NicoboxBabyListItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NicoboxBabyListItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. Attaching is done by hand afterwards, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nicobox_baby_list_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NicoboxBabyListItemAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches below the root only, so the root itself cannot match this id.
      id = R.id.ll_addContent;
      LinearLayout llAddContent = ViewBindings.findChildViewById(rootView, id);
      if (llAddContent == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A root that is not a RelativeLayout
      // therefore throws ClassCastException only when ll_addContent is present.
      return new NicoboxBabyListItemAddBinding((RelativeLayout) rootView, llAddContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

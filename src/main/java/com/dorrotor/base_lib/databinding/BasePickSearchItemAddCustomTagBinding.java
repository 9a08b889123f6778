/*
 * Binds a RelativeLayout row that holds a LinearLayout and a TextView. The root is exposed twice:
 * through getRoot and through the rlAdd field. bind looks up ll_add and then tv_custom_tag, and
 * takes the root by cast between those two lookups. Both inflate overloads end in bind.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BasePickSearchItemAddCustomTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * The same object as the root that getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final TextView tvCustomTag;

  private BasePickSearchItemAddCustomTagBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull RelativeLayout rlAdd, @NonNull TextView tvCustomTag) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.rlAdd = rlAdd;
    this.tvCustomTag = tvCustomTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePickSearchItemAddCustomTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePickSearchItemAddCustomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching during inflation. A non-null parent only shapes layout params, and addView does
    // any attach.
    View root = inflater.inflate(R.layout.base_pick_search_item_add_custom_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePickSearchItemAddCustomTagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_add;
      // findChildViewById searches below the root, not the root itself, so this finds a descendant
      // or returns null.
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // rlAdd is the root view itself, so it is taken by casting instead of by lookup. id is not
      // updated here because nothing can be missing.
      RelativeLayout rlAdd = (RelativeLayout) rootView;

      id = R.id.tv_custom_tag;
      TextView tvCustomTag = ViewBindings.findChildViewById(rootView, id);
      // If this lookup fails, id still holds tv_custom_tag, so that is the id the exception names.
      if (tvCustomTag == null) {
        break missingId;
      }

      return new BasePickSearchItemAddCustomTagBinding((RelativeLayout) rootView, llAdd, rlAdd,
          tvCustomTag);
    }
    // This is reached only by a break. For example, a missing ll_add gives a message naming
    // package:id/ll_add, and tv_custom_tag is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

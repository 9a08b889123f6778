/*
 * Keeps direct references to the seven child views of one baby row, so the code that fills the row
 * does not have to look them up again. There are two ways in. The inflate methods build the row
 * layout and can attach it to a parent, and bind wraps a view that is already inflated. Both end
 * in bind, which finds every child by ID and returns a binding only when all of them are present.
 * The row's root must be a RelativeLayout, because bind casts it to that type.
 */
package com.ralvavan.nicobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

/**
 * Binding for one baby row of the baby list: avatar, name, age, selection state and the edit and delete actions.
 */
public final class NicoboxBabyListItemBabyBinding implements ViewBinding {
  /**
   * This is the same view that bind received, and getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectState;

  private NicoboxBabyListItemBabyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon, @NonNull ImageView ivSelect, @NonNull TextView tvAge, @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvName, @NonNull TextView tvSelectState) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvAge = tvAge;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvSelectState = tvSelectState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NicoboxBabyListItemBabyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NicoboxBabyListItemBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because attaching there would return the parent
    // instead of the row. The addView below attaches instead, so bind always receives the row
    // itself. A parent that is given still supplies the layout params.
    View root = inflater.inflate(R.layout.nicobox_baby_list_item_baby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NicoboxBabyListItemBabyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing.
    // When several views are missing, the first one in this order is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select_state;
      TextView tvSelectState = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectState == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded. The cast throws
      // ClassCastException if the root of the row is not a RelativeLayout.
      return new NicoboxBabyListItemBabyBinding((RelativeLayout) rootView, ivIcon, ivSelect, tvAge, tvDelete, tvEdit, tvName, tvSelectState);
    }
    // Turns the numeric ID into a readable name in package:type/entry form. For example, a row
    // without iv_select fails with a message that ends in id/iv_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

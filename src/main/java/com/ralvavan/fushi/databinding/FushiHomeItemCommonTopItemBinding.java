/*
 * Binds a small ConstraintLayout-rooted layout whose only required child is a TextView. It can be
 * inflated on its own through inflate. It is also bound as a nested section by
 * FushiHomeItemLayoutBinding.bind, which passes the included view to this class's bind. That makes
 * this bind's failures surface from the outer bind as well.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class FushiHomeItemCommonTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fushiHomeItemCommonTopItemName;

  private FushiHomeItemCommonTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fushiHomeItemCommonTopItemName) {
    this.rootView = rootView;
    this.fushiHomeItemCommonTopItemName = fushiHomeItemCommonTopItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiHomeItemCommonTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiHomeItemCommonTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching happens in the branch below only, and it throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fushi_home_item_common_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiHomeItemCommonTopItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean the name TextView is missing, and the message
    // names that ID.
    missingId: {
      id = R.id.fushi_home_item_common_top_item_name;
      TextView fushiHomeItemCommonTopItemName = ViewBindings.findChildViewById(rootView, id);
      if (fushiHomeItemCommonTopItemName == null) {
        break missingId;
      }

      // ClassCastException here means the view passed in, including one handed over by an
      // enclosing binding, is not a ConstraintLayout.
      return new FushiHomeItemCommonTopItemBinding((ConstraintLayout) rootView,
          fushiHomeItemCommonTopItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

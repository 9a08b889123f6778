/*
 * Binds the fushi_item_food_babyinfo_old layout, whose LinearLayout root carries a CircleImageView
 * photo plus titleView and descView texts. Creation goes inflate, then bind, then the private
 * constructor. bind is also the entry point for a view tree inflated elsewhere.
 */
package com.ralvavan.fushi.databinding;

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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FushiItemFoodBabyinfoOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * The photoView view must be a CircleImageView; a different widget type makes bind throw
   * ClassCastException at the lookup.
   */
  @NonNull
  public final CircleImageView photoView;

  @NonNull
  public final TextView titleView;

  private FushiItemFoodBabyinfoOldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descView, @NonNull LinearLayout llRoot, @NonNull CircleImageView photoView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.descView = descView;
    this.llRoot = llRoot;
    this.photoView = photoView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiItemFoodBabyinfoOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiItemFoodBabyinfoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false. When a parent is given, inflation can
    // use its layout params even though attaching waits for addView.
    View root = inflater.inflate(R.layout.fushi_item_food_babyinfo_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiItemFoodBabyinfoOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checks run descView, photoView, titleView. Example: if descView is present and photoView
      // is missing, the break happens with id at R.id.photoView, and titleView is never searched.
      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      // Cast, not looked up: the root view is itself llRoot.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.photoView;
      CircleImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new FushiItemFoodBabyinfoOldBinding((LinearLayout) rootView, descView, llRoot,
          photoView, titleView);
    }
    // Reports the missing view by resource name as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose RelativeLayout root holds two required children: the TextView tv and the
 * view v_indicator. The inflate overloads inflate the layout and delegate to bind. bind looks the
 * children up in the order tv, then v_indicator, and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutStoreyItemFloor2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  /**
   * This field is typed as a plain View, so bind accepts a view of any class at v_indicator.
   */
  @NonNull
  public final View vIndicator;

  private LibraryMicroLayoutStoreyItemFloor2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView tv, @NonNull View vIndicator) {
    this.rootView = rootView;
    this.tv = tv;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutStoreyItemFloor2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutStoreyItemFloor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_layout_storey_item_floor2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutStoreyItemFloor2Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    missingId: {
      // When both children are missing, the error names tv, because the break happens before id is
      // set to v_indicator.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      // Because the target type is View, this lookup cannot fail through a type mismatch; it fails
      // only when no descendant carries the id.
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      // The root is passed through a cast, since findChildViewById only searches descendants and
      // so cannot supply the root.
      return new LibraryMicroLayoutStoreyItemFloor2Binding((RelativeLayout) rootView, tv,
          vIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the library_layout_goods_prop layout: a LinearLayout root holding a FlexboxLayout at
 * flex_options and a TextView at tv_prop_name. Both inflate overloads end in bind, which throws
 * rather than return a binding with a null field.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.ralvavan.nicobox.R;

public final class LibraryLayoutGoodsPropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so if both child views are absent the exception names flex_options.
   */
  @NonNull
  public final FlexboxLayout flexOptions;

  @NonNull
  public final TextView tvPropName;

  private LibraryLayoutGoodsPropBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexOptions, @NonNull TextView tvPropName) {
    this.rootView = rootView;
    this.flexOptions = flexOptions;
    this.tvPropName = tvPropName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryLayoutGoodsPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryLayoutGoodsPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned View is this layout's root; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.library_layout_goods_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryLayoutGoodsPropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled byte code for size and performance.
    int id;
    missingId: {
      id = R.id.flex_options;
      FlexboxLayout flexOptions = ViewBindings.findChildViewById(rootView, id);
      if (flexOptions == null) {
        break missingId;
      }

      id = R.id.tv_prop_name;
      TextView tvPropName = ViewBindings.findChildViewById(rootView, id);
      if (tvPropName == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LibraryLayoutGoodsPropBinding((LinearLayout) rootView, flexOptions, tvPropName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

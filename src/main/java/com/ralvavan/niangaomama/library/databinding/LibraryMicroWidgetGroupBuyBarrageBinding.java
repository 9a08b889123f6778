/*
 * Wraps the group-buy barrage layout, whose root is a MicroGroupBuyBarrageView, and resolves its
 * arrow, background, flipper and text children into final fields once, so callers avoid repeated
 * lookups. Both inflate overloads funnel into bind, which is also the entry point for a view
 * inflated elsewhere. The private constructor is reached only from bind, after every child has
 * been found.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.CustomFlipperView;
import com.ralvavan.niangaomama.micropage.widget.MicroGroupBuyBarrageView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroWidgetGroupBuyBarrageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose covariant return type hands callers the custom
   * barrage view without a cast.
   */
  @NonNull
  private final MicroGroupBuyBarrageView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View bg;

  @NonNull
  public final CustomFlipperView libraryMicroWidgetGroupBuyBarrageFlipper;

  @NonNull
  public final TextView text;

  private LibraryMicroWidgetGroupBuyBarrageBinding(@NonNull MicroGroupBuyBarrageView rootView,
      @NonNull ImageView arrow, @NonNull View bg,
      @NonNull CustomFlipperView libraryMicroWidgetGroupBuyBarrageFlipper, @NonNull TextView text) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bg = bg;
    this.libraryMicroWidgetGroupBuyBarrageFlipper = libraryMicroWidgetGroupBuyBarrageFlipper;
    this.text = text;
  }

  @Override
  @NonNull
  public MicroGroupBuyBarrageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroWidgetGroupBuyBarrageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroWidgetGroupBuyBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while still returning
    // the layout's own root. Passing true to the inflater would return parent instead, and bind
    // would then cast the wrong view.
    View root = inflater.inflate(R.layout.library_micro_widget_group_buy_barrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroWidgetGroupBuyBarrageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // child. For example, if bg is missing the search stops there and the message reports bg, not
    // text.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.library_micro_widget_group_buy_barrage_flipper;
      CustomFlipperView libraryMicroWidgetGroupBuyBarrageFlipper = ViewBindings.findChildViewById(rootView, id);
      if (libraryMicroWidgetGroupBuyBarrageFlipper == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MicroGroupBuyBarrageView.
      return new LibraryMicroWidgetGroupBuyBarrageBinding((MicroGroupBuyBarrageView) rootView,
          arrow, bg, libraryMicroWidgetGroupBuyBarrageFlipper, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

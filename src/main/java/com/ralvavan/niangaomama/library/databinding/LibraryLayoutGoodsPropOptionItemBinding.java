/*
 * Binds the library_layout_goods_prop_option_item layout, whose root is itself a
 * GoodsPropOptionView, to that root and to a TextView at tv_option. The root is exposed twice,
 * through getRoot and through llOption, and both refer to the same object.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.niangaomama.mall.sku.widget.GoodsPropOptionView;
import com.ralvavan.nicobox.R;

public final class LibraryLayoutGoodsPropOptionItemBinding implements ViewBinding {
  @NonNull
  private final GoodsPropOptionView rootView;

  /**
   * Same instance as rootView; bind casts the root instead of searching for it, so this field has
   * no lookup that can fail.
   */
  @NonNull
  public final GoodsPropOptionView llOption;

  @NonNull
  public final TextView tvOption;

  private LibraryLayoutGoodsPropOptionItemBinding(@NonNull GoodsPropOptionView rootView,
      @NonNull GoodsPropOptionView llOption, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.llOption = llOption;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public GoodsPropOptionView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryLayoutGoodsPropOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryLayoutGoodsPropOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the option root; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.library_layout_goods_prop_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryLayoutGoodsPropOptionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled byte code for size and performance.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when tv_option is present.
      GoodsPropOptionView llOption = (GoodsPropOptionView) rootView;

      // This is the only lookup that can break out, and id is assigned just before it, so the code
      // after the block has an id to report.
      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new LibraryLayoutGoodsPropOptionItemBinding((GoodsPropOptionView) rootView, llOption,
          tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

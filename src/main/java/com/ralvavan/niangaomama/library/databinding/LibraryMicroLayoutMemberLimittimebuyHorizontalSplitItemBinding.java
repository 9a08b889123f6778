/*
 * Wraps a layout whose root is a LinearLayout and whose children are not referenced, so the
 * binding holds only the root. inflate creates the view from the split item layout and passes it
 * to bind, which checks for null and casts.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutMemberLimittimebuyHorizontalSplitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LibraryMicroLayoutMemberLimittimebuyHorizontalSplitItemBinding(
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutMemberLimittimebuyHorizontalSplitItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutMemberLimittimebuyHorizontalSplitItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.library_micro_layout_member_limittimebuy_horizontal_split_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutMemberLimittimebuyHorizontalSplitItemBinding bind(
      @NonNull View rootView) {
    // Without this check a null would pass the cast and be stored, and getRoot would return null
    // despite its annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new LibraryMicroLayoutMemberLimittimebuyHorizontalSplitItemBinding((LinearLayout) rootView);
  }
}

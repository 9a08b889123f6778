/*
 * Binds a guide layout whose root is a LinearLayout holding two LinearLayouts and an ImageView.
 * The inflate calls inflate the layout and hand its root to bind. bind finds the three children by
 * id in order and throws a NullPointerException that names the first one it cannot find.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LibraryColumnTabFragmentGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout guide1;

  @NonNull
  public final LinearLayout guide2;

  @NonNull
  public final ImageView thumb1;

  private LibraryColumnTabFragmentGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout guide1, @NonNull LinearLayout guide2, @NonNull ImageView thumb1) {
    this.rootView = rootView;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.thumb1 = thumb1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryColumnTabFragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryColumnTabFragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching is done by hand on the next lines
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.library_column_tab_fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryColumnTabFragmentGuideBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the exception after this block names the view that was
    // not found.
    missingId: {
      id = R.id.guide1;
      LinearLayout guide1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.guide1);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      LinearLayout guide2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.guide2);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.thumb1;
      // If thumb1 is missing, guide1 and guide2 have already been found, but no binding is built.
      ImageView thumb1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.thumb1);
      if (thumb1 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type fails here.
      return new LibraryColumnTabFragmentGuideBinding((LinearLayout) rootView, guide1, guide2,
          thumb1);
    }
    // Converts the saved id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

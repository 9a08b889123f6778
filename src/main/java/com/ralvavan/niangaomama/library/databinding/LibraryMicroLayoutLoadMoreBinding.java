/*
 * Binds the load-more layout resource to typed view references. Callers either inflate the layout
 * through one of the inflate overloads, which always end in bind, or pass an already inflated root
 * to bind directly. bind looks up the one required child text view and builds an instance that
 * holds it together with the root, or throws if that child is absent.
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

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ExLinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for it among the children.
   */
  @NonNull
  public final ExLinearLayout llMicroLoadmoreContainer;

  @NonNull
  public final TextView tvLoadMore;

  private LibraryMicroLayoutLoadMoreBinding(@NonNull ExLinearLayout rootView,
      @NonNull ExLinearLayout llMicroLoadmoreContainer, @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.llMicroLoadmoreContainer = llMicroLoadmoreContainer;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching, so the parent only supplies layout parameters. When
   * attachToParent is true the parent must be non-null, because the view is added to it before
   * binding.
   */
  @NonNull
  public static LibraryMicroLayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_layout_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException when the given root is not an ExLinearLayout.
   */
  @NonNull
  public static LibraryMicroLayoutLoadMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    ExLinearLayout llMicroLoadmoreContainer = (ExLinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      return new LibraryMicroLayoutLoadMoreBinding((ExLinearLayout) rootView,
          llMicroLoadmoreContainer, tvLoadMore);
    }
    // This line is reached only through the break, so id still holds the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

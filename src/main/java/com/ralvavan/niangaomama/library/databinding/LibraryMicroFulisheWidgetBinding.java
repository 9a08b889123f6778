/*
 * Binds the library_micro_fulishe_widget layout: a LinearLayout root with one required TextView,
 * tv_fulishi. The inflate overloads produce the tree, and bind either wraps it or throws.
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

import com.ralvavan.nicobox.R;

public final class LibraryMicroFulisheWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFulishi;

  private LibraryMicroFulisheWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFulishi) {
    this.rootView = rootView;
    this.tvFulishi = tvFulishi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroFulisheWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroFulisheWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_fulishe_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroFulisheWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is required. If tv_fulishi is absent, the block breaks with id still set to it,
    // and the exception names it.
    missingId: {
      id = R.id.tv_fulishi;
      TextView tvFulishi = ViewBindings.findChildViewById(rootView, id);
      if (tvFulishi == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException even though
      // the child lookup succeeded.
      return new LibraryMicroFulisheWidgetBinding((LinearLayout) rootView, tvFulishi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

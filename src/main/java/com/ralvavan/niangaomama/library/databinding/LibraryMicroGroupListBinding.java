/*
 * Binds the library_micro_group_list layout. The LinearLayout root also serves as
 * llBaseMicroGroupContainer, and bind requires a RecyclerView descendant. bind returns the
 * binding, or it throws with the missing id's resource name.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LibraryMicroGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBaseMicroGroupContainer;

  @NonNull
  public final RecyclerView rvBaseMicroGroupRecyclerview;

  private LibraryMicroGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBaseMicroGroupContainer,
      @NonNull RecyclerView rvBaseMicroGroupRecyclerview) {
    this.rootView = rootView;
    this.llBaseMicroGroupContainer = llBaseMicroGroupContainer;
    this.rvBaseMicroGroupRecyclerview = rvBaseMicroGroupRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroGroupListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root cast, not a lookup, and the cast happens before any id check. A
      // root that is not a LinearLayout therefore throws ClassCastException before the
      // missing-view path can run.
      LinearLayout llBaseMicroGroupContainer = (LinearLayout) rootView;

      // The RecyclerView is the only view searched for. Its absence is the only case that reaches
      // the exception below.
      id = R.id.rv_base_micro_group_recyclerview;
      RecyclerView rvBaseMicroGroupRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvBaseMicroGroupRecyclerview == null) {
        break missingId;
      }

      return new LibraryMicroGroupListBinding((LinearLayout) rootView, llBaseMicroGroupContainer,
          rvBaseMicroGroupRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

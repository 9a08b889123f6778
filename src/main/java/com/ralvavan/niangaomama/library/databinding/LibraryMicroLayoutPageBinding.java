/*
 * Binds the library_micro_layout_page layout, whose FrameLayout root holds a list, a container and
 * a ViewStub. inflate creates the tree, and bind collects those three children by id together with
 * the root. bind throws rather than return a holder with a missing view.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout llWebContainer;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Kept as the stub itself. Once the stub is inflated it removes itself from the hierarchy, so
   * this reference then no longer points at a view in the tree.
   */
  @NonNull
  public final ViewStub vsFloorview2;

  private LibraryMicroLayoutPageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull LinearLayout llWebContainer, @NonNull RecyclerView rvList,
      @NonNull ViewStub vsFloorview2) {
    this.rootView = rootView;
    this.frame = frame;
    this.llWebContainer = llWebContainer;
    this.rvList = rvList;
    this.vsFloorview2 = vsFloorview2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_layout_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    FrameLayout frame = (FrameLayout) rootView;

    int id;
    // frame, cast above before any lookup, is the root itself, so frame and rootView in the
    // returned holder are the same object. A root that is not a FrameLayout fails with
    // ClassCastException before any id is checked.
    missingId: {
      id = R.id.ll_web_container;
      LinearLayout llWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWebContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.vs_floorview2;
      ViewStub vsFloorview2 = ViewBindings.findChildViewById(rootView, id);
      if (vsFloorview2 == null) {
        break missingId;
      }

      return new LibraryMicroLayoutPageBinding((FrameLayout) rootView, frame, llWebContainer,
          rvList, vsFloorview2);
    }
    // id holds whichever of the three lookups returned null first, e.g. vs_floorview2 when the
    // first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

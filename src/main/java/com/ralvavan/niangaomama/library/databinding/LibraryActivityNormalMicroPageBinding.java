/*
 * Binds a layout whose root is a RelativeLayout holding a FrameLayout, a plain View and a
 * ViewStub. The inflate methods inflate the layout resource and pass its root to bind. bind looks
 * up each child by id in declaration order and builds the binding only if all three are found.
 * Otherwise it throws a NullPointerException that names the first id not found.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LibraryActivityNormalMicroPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameMicroPage;

  @NonNull
  public final View mbtEmpty;

  @NonNull
  public final ViewStub vsMbt;

  private LibraryActivityNormalMicroPageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameMicroPage, @NonNull View mbtEmpty, @NonNull ViewStub vsMbt) {
    this.rootView = rootView;
    this.frameMicroPage = frameMicroPage;
    this.mbtEmpty = mbtEmpty;
    this.vsMbt = vsMbt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryActivityNormalMicroPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryActivityNormalMicroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; if attachToParent is true it is added by hand, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.library_activity_normal_micro_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryActivityNormalMicroPageBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id currently being looked up, so a break leaves the missing view's id for the
    // message below.
    missingId: {
      id = R.id.frame_micro_page;
      FrameLayout frameMicroPage = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frame_micro_page);
      if (frameMicroPage == null) {
        break missingId;
      }

      id = R.id.mbt_empty;
      View mbtEmpty = ViewBindings.findChildViewById(rootView, R.id.mbt_empty);
      if (mbtEmpty == null) {
        break missingId;
      }

      id = R.id.vs_mbt;
      ViewStub vsMbt = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.vs_mbt);
      if (vsMbt == null) {
        break missingId;
      }

      // Assumes the layout's root is a RelativeLayout; any other root type fails the cast.
      return new LibraryActivityNormalMicroPageBinding((RelativeLayout) rootView, frameMicroPage,
          mbtEmpty, vsMbt);
    }
    // getResourceName returns the full resource name of the id, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

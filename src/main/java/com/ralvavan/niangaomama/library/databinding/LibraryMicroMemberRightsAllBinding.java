/*
 * Binds the views of the library_micro_member_rights_all layout, a ConstraintLayout root holding
 * an image, a RecyclerView and a title, to typed fields. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent only on request, and then call bind. bind finds the
 * three children by ID and either builds the immutable binding or throws, naming the first ID it
 * could not find.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LibraryMicroMemberRightsAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private LibraryMicroMemberRightsAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller is responsible for adding getRoot() to a container.
   */
  @NonNull
  public static LibraryMicroMemberRightsAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroMemberRightsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, not the parent;
    // attaching is done separately below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.library_micro_member_rights_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's children in the order iv_bg, recyclerView, title; id always holds the ID
   * of the current lookup, so a break leaves it naming the missing view.
   */
  @NonNull
  public static LibraryMicroMemberRightsAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new LibraryMicroMemberRightsAllBinding((ConstraintLayout) rootView, ivBg, recyclerView,
          title);
    }
    // The resource name from getResourceName is appended to the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

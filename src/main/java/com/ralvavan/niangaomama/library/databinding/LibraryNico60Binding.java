/*
 * Binds the library_nico60 layout: an ExRelativeLayout root holding an ExLinearLayout, a top
 * LinearLayout, a title TextView and a RecyclerView. The root appears both as rootView and as
 * llRoot. bind finds the children in a fixed order, casting the root between lookups, and builds
 * the binding only when all four children exist; otherwise it throws with the first missing id.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.ralvavan.nicobox.R;

public final class LibraryNico60Binding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  @NonNull
  public final ExLinearLayout llAll;

  /**
   * Same instance as rootView, obtained by casting the root rather than by a child search.
   */
  @NonNull
  public final ExRelativeLayout llRoot;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView nico60sTitle;

  @NonNull
  public final RecyclerView rv;

  private LibraryNico60Binding(@NonNull ExRelativeLayout rootView, @NonNull ExLinearLayout llAll,
      @NonNull ExRelativeLayout llRoot, @NonNull LinearLayout llTop,
      @NonNull TextView nico60sTitle, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llRoot = llRoot;
    this.llTop = llTop;
    this.nico60sTitle = nico60sTitle;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ExRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryNico60Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryNico60Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation happens detached so bind always receives the ExRelativeLayout itself. addView then
    // attaches it when requested.
    View root = inflater.inflate(R.layout.library_nico60, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryNico60Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_all;
      ExLinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      // The cast sits between lookups. With a wrong root type, a missing ll_all is still reported,
      // but a missing ll_top or later id is hidden by the ClassCastException thrown here.
      ExRelativeLayout llRoot = (ExRelativeLayout) rootView;

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nico_60s_title;
      TextView nico60sTitle = ViewBindings.findChildViewById(rootView, id);
      if (nico60sTitle == null) {
        break missingId;
      }

      // rv is the last lookup, so its id reaches the message only when every earlier child was
      // found.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new LibraryNico60Binding((ExRelativeLayout) rootView, llAll, llRoot, llTop,
          nico60sTitle, rv);
    }
    // Reached only through a break, with id set by the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

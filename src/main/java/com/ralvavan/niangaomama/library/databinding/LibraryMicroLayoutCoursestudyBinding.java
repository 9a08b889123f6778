/*
 * Binds the course-study block layout to typed fields: an ExFrameLayout root holding a head row
 * with a title and icon, a body container and a RecyclerView. The inflate overloads create the
 * tree from R.layout.library_micro_layout_coursestudy and call bind. bind resolves the five
 * children in a fixed order and builds the instance through the private constructor, or throws
 * with the first missing ID.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.ralvavan.nicobox.R;

/**
 * A view binding class for the layout file R.layout.library_micro_layout_coursestudy.
 */
public final class LibraryMicroLayoutCoursestudyBinding implements ViewBinding {
  /**
   * Root of the layout, typed as ExFrameLayout and returned by getRoot.
   */
  @NonNull
  private final ExFrameLayout rootView;

  /**
   * The view field associated with the ID all_icon.
   */
  @NonNull
  public final ImageView allIcon;

  /**
   * The view field associated with the ID llBody.
   */
  @NonNull
  public final ExLinearLayout llBody;

  /**
   * The view field associated with the ID rlHead.
   */
  @NonNull
  public final ExRelativeLayout rlHead;

  /**
   * The view field associated with the ID rv_recyclerview.
   */
  @NonNull
  public final RecyclerView rvRecyclerview;

  /**
   * The view field associated with the ID tvHead.
   */
  @NonNull
  public final TextView tvHead;

  /**
   * Private, so instances come only from bind once every child has been found.
   */
  private LibraryMicroLayoutCoursestudyBinding(@NonNull ExFrameLayout rootView,
      @NonNull ImageView allIcon, @NonNull ExLinearLayout llBody, @NonNull ExRelativeLayout rlHead,
      @NonNull RecyclerView rvRecyclerview, @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.allIcon = allIcon;
    this.llBody = llBody;
    this.rlHead = rlHead;
    this.rvRecyclerview = rvRecyclerview;
    this.tvHead = tvHead;
  }

  /**
   * Narrows the ViewBinding return type to ExFrameLayout; it is the view passed to bind.
   */
  @Override
  @NonNull
  public ExFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not generated from a container.
   */
  @NonNull
  public static LibraryMicroLayoutCoursestudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutCoursestudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can build layout params; attaching is done below, and
    // only when requested.
    View root = inflater.inflate(R.layout.library_micro_layout_coursestudy, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is all_icon, llBody, rlHead, rv_recyclerview, tvHead; id follows that order,
   * so the exception names the first absent ID.
   */
  @NonNull
  public static LibraryMicroLayoutCoursestudyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_icon;
      ImageView allIcon = ViewBindings.findChildViewById(rootView, id);
      if (allIcon == null) {
        break missingId;
      }

      id = R.id.llBody;
      // The generic result is cast to ExLinearLayout on assignment, so a plain LinearLayout under
      // llBody throws ClassCastException rather than being reported missing.
      ExLinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.rlHead;
      ExRelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      // The ExFrameLayout cast runs only after all five lookups succeed; a root of another class
      // throws ClassCastException here.
      return new LibraryMicroLayoutCoursestudyBinding((ExFrameLayout) rootView, allIcon, llBody,
          rlHead, rvRecyclerview, tvHead);
    }
    // Reached only by a break; the name has the form package:id/tvHead when tvHead is the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

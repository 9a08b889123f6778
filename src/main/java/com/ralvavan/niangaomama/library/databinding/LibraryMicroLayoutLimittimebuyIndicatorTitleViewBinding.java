/*
 * Binds the limittimebuy indicator title view layout: a LinearLayout root holding a summary text
 * and a title text. inflate creates the tree and calls bind, which resolves tv_summary and then
 * tv_title by ID. bind builds the binding only if both are present, and otherwise throws a
 * NullPointerException naming the first missing one.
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

public final class LibraryMicroLayoutLimittimebuyIndicatorTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  private LibraryMicroLayoutLimittimebuyIndicatorTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSummary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutLimittimebuyIndicatorTitleViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutLimittimebuyIndicatorTitleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. When attachToParent is true, the root is
    // added explicitly, so a non-null parent is required.
    View root = inflater.inflate(R.layout.library_micro_layout_limittimebuy_indicator_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutLimittimebuyIndicatorTitleViewBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      // tv_title is an ID name used in another binding as well. The search is limited to this
      // rootView's tree, so it finds only this layout's title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. A root that is not a LinearLayout
      // then fails with ClassCastException.
      return new LibraryMicroLayoutLimittimebuyIndicatorTitleViewBinding((LinearLayout) rootView,
          tvSummary, tvTitle);
    }
    // If tv_summary is missing, the search stops before tv_title, so the message names only
    // tv_summary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

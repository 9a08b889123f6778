/*
 * Binds the week radio row layout: an ExFrameLayout root holding a SearchWeekBookView. inflate
 * loads R.layout.search_all_adapter_week_radio, attaches it to parent only on request, and calls
 * bind. bind requires the book view and fills both rootView and viewWeekbookRoot from the root.
 */
package com.dorrotor.niangaomama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.dorrotor.niangaomama.search.widget.SearchWeekBookView;
import com.ralvavan.nicobox.R;

public final class SearchAllAdapterWeekRadioBinding implements ViewBinding {
  @NonNull
  private final ExFrameLayout rootView;

  @NonNull
  public final SearchWeekBookView searchWeekBookView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ExFrameLayout viewWeekbookRoot;

  private SearchAllAdapterWeekRadioBinding(@NonNull ExFrameLayout rootView,
      @NonNull SearchWeekBookView searchWeekBookView, @NonNull ExFrameLayout viewWeekbookRoot) {
    this.rootView = rootView;
    this.searchWeekBookView = searchWeekBookView;
    this.viewWeekbookRoot = viewWeekbookRoot;
  }

  @Override
  @NonNull
  public ExFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAllAdapterWeekRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAllAdapterWeekRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the view from being added to a parent it
    // already has, which would throw IllegalStateException.
    View root = inflater.inflate(R.layout.search_all_adapter_week_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAllAdapterWeekRadioBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // With a single lookup, a NullPointerException from this method always names
    // search_week_book_view.
    missingId: {
      id = R.id.search_week_book_view;
      SearchWeekBookView searchWeekBookView = ViewBindings.findChildViewById(rootView, id);
      if (searchWeekBookView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below the
      // root. A root of another type throws ClassCastException.
      ExFrameLayout viewWeekbookRoot = (ExFrameLayout) rootView;

      return new SearchAllAdapterWeekRadioBinding((ExFrameLayout) rootView, searchWeekBookView,
          viewWeekbookRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

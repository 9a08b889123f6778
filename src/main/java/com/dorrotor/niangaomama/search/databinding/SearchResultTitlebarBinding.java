/*
 * Wraps the search_result_titlebar layout, a LinearLayout root holding an ImageView and a
 * TextView, in typed fields. inflate creates the tree and passes it to bind. bind finds
 * iv_search_cancel, takes the root as llSearchTop, then finds tv_search_text, throwing on the
 * first missing child.
 */
package com.dorrotor.niangaomama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class SearchResultTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchCancel;

  @NonNull
  public final LinearLayout llSearchTop;

  @NonNull
  public final TextView tvSearchText;

  private SearchResultTitlebarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchCancel, @NonNull LinearLayout llSearchTop,
      @NonNull TextView tvSearchText) {
    this.rootView = rootView;
    this.ivSearchCancel = ivSearchCancel;
    this.llSearchTop = llSearchTop;
    this.tvSearchText = tvSearchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent and attachment from the addView call below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.search_result_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultTitlebarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_search_cancel;
      ImageView ivSearchCancel = ViewBindings.findChildViewById(rootView, R.id.iv_search_cancel);
      if (ivSearchCancel == null) {
        break missingId;
      }

      // llSearchTop is the root under its own id, so it is the same object as rootView. This cast
      // precedes the tv_search_text lookup, so a non-LinearLayout root throws ClassCastException
      // before that child is checked.
      LinearLayout llSearchTop = (LinearLayout) rootView;

      id = R.id.tv_search_text;
      TextView tvSearchText = ViewBindings.findChildViewById(rootView, R.id.tv_search_text);
      if (tvSearchText == null) {
        break missingId;
      }

      return new SearchResultTitlebarBinding((LinearLayout) rootView, ivSearchCancel, llSearchTop,
          tvSearchText);
    }
    // If iv_search_cancel is found and tv_search_text is not, id is tv_search_text and its full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

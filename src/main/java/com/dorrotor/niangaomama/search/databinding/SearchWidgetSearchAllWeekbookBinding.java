/*
 * Wraps the search_widget_search_all_weekbook layout, a ConstraintLayout root with one cover
 * ImageView and three TextViews, in typed fields. Either inflate overload builds the tree and
 * calls bind, and bind can also wrap a tree the caller already has. It finds the children in the
 * order cover, listen count, name, title and throws at the first missing one, so a returned
 * binding holds all four.
 */
package com.dorrotor.niangaomama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class SearchWidgetSearchAllWeekbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWeekbookCover;

  @NonNull
  public final TextView tvWeekbookListenNum;

  @NonNull
  public final TextView tvWeekbookName;

  @NonNull
  public final TextView tvWeekbookTitle;

  private SearchWidgetSearchAllWeekbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWeekbookCover, @NonNull TextView tvWeekbookListenNum,
      @NonNull TextView tvWeekbookName, @NonNull TextView tvWeekbookTitle) {
    this.rootView = rootView;
    this.ivWeekbookCover = ivWeekbookCover;
    this.tvWeekbookListenNum = tvWeekbookListenNum;
    this.tvWeekbookName = tvWeekbookName;
    this.tvWeekbookTitle = tvWeekbookTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchWidgetSearchAllWeekbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchWidgetSearchAllWeekbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout parameters. The root is attached
    // by addView, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.search_widget_search_all_weekbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchWidgetSearchAllWeekbookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_weekbook_cover;
      ImageView ivWeekbookCover = ViewBindings.findChildViewById(rootView, R.id.iv_weekbook_cover);
      if (ivWeekbookCover == null) {
        break missingId;
      }

      id = R.id.tv_weekbook_listen_num;
      TextView tvWeekbookListenNum = ViewBindings.findChildViewById(rootView, R.id.tv_weekbook_listen_num);
      if (tvWeekbookListenNum == null) {
        break missingId;
      }

      // Name and title are separate TextViews with separate ids. Each lookup sets id first so the
      // throw names the right one.
      id = R.id.tv_weekbook_name;
      TextView tvWeekbookName = ViewBindings.findChildViewById(rootView, R.id.tv_weekbook_name);
      if (tvWeekbookName == null) {
        break missingId;
      }

      id = R.id.tv_weekbook_title;
      TextView tvWeekbookTitle = ViewBindings.findChildViewById(rootView, R.id.tv_weekbook_title);
      if (tvWeekbookTitle == null) {
        break missingId;
      }

      // No field is the root itself. The root is cast to ConstraintLayout only after all four
      // children are found, and another root type throws ClassCastException.
      return new SearchWidgetSearchAllWeekbookBinding((ConstraintLayout) rootView, ivWeekbookCover,
          tvWeekbookListenNum, tvWeekbookName, tvWeekbookTitle);
    }
    // For example, with cover and listen count found but the name missing, id is tv_weekbook_name
    // and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

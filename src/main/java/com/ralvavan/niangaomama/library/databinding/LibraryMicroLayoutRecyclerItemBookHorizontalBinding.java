/*
 * Binds the horizontal book item layout to typed fields, so callers reach its views without
 * repeating lookups. Both inflate overloads read the layout and pass its root to bind. bind looks
 * up each required child by id in a fixed order. It either builds the binding or throws, naming
 * the first child it could not find. The root is an ExLinearLayout and is exposed both through
 * getRoot and as itemContainer, so both refer to the same view object.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.niangaomama.micropage.component.booklist.widget.ratestar.RatingStarView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecyclerItemBookHorizontalBinding implements ViewBinding {
  @NonNull
  private final ExLinearLayout rootView;

  @NonNull
  public final RCImageView bookIconHorizontal;

  @NonNull
  public final TextView bookListenNumberHorizontal;

  @NonNull
  public final RatingStarView bookRatingStar;

  @NonNull
  public final TextView bookScoreHorizontal;

  @NonNull
  public final TextView bookTitleHorizontal;

  @NonNull
  public final ExFrameLayout flFrontcover;

  @NonNull
  public final ExLinearLayout itemContainer;

  /**
   * Private, so instances come only from bind, which has already checked that every child argument
   * is non-null.
   */
  private LibraryMicroLayoutRecyclerItemBookHorizontalBinding(@NonNull ExLinearLayout rootView,
      @NonNull RCImageView bookIconHorizontal, @NonNull TextView bookListenNumberHorizontal,
      @NonNull RatingStarView bookRatingStar, @NonNull TextView bookScoreHorizontal,
      @NonNull TextView bookTitleHorizontal, @NonNull ExFrameLayout flFrontcover,
      @NonNull ExLinearLayout itemContainer) {
    this.rootView = rootView;
    this.bookIconHorizontal = bookIconHorizontal;
    this.bookListenNumberHorizontal = bookListenNumberHorizontal;
    this.bookRatingStar = bookRatingStar;
    this.bookScoreHorizontal = bookScoreHorizontal;
    this.bookTitleHorizontal = bookTitleHorizontal;
    this.flFrontcover = flFrontcover;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build layout
   * params from, and the view is left detached.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemBookHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attach set to false, so the inflater can build layout params from it
   * without adding the view. The view is added afterwards, and only when attachToParent is true.
   * In that case parent is dereferenced, so it must be non-null.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemBookHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_book_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemBookHorizontalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order written, and the first null breaks to the throw below, skipping the
    // rest. For example, if book_icon_horizontal is found but book_listen_number_horizontal is
    // not, the break leaves that second id assigned, and the message names
    // book_listen_number_horizontal.
    missingId: {
      id = R.id.book_icon_horizontal;
      RCImageView bookIconHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (bookIconHorizontal == null) {
        break missingId;
      }

      id = R.id.book_listen_number_horizontal;
      TextView bookListenNumberHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (bookListenNumberHorizontal == null) {
        break missingId;
      }

      id = R.id.book_rating_star;
      RatingStarView bookRatingStar = ViewBindings.findChildViewById(rootView, id);
      if (bookRatingStar == null) {
        break missingId;
      }

      id = R.id.book_score_horizontal;
      TextView bookScoreHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (bookScoreHorizontal == null) {
        break missingId;
      }

      id = R.id.book_title_horizontal;
      TextView bookTitleHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleHorizontal == null) {
        break missingId;
      }

      id = R.id.fl_frontcover;
      ExFrameLayout flFrontcover = ViewBindings.findChildViewById(rootView, id);
      if (flFrontcover == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the container that is the root itself
      // is taken by casting instead. A root of any other type throws ClassCastException here.
      ExLinearLayout itemContainer = (ExLinearLayout) rootView;

      return new LibraryMicroLayoutRecyclerItemBookHorizontalBinding((ExLinearLayout) rootView,
          bookIconHorizontal, bookListenNumberHorizontal, bookRatingStar, bookScoreHorizontal,
          bookTitleHorizontal, flFrontcover, itemContainer);
    }
    // Reached only through a break. getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

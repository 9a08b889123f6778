/*
 * Binds the vertical book item layout, with an ExRelativeLayout root, to typed fields for its
 * title, subtitle, cover, label flow and play views. Either inflate overload hands the inflated
 * root to bind. bind checks nine child ids in sequence and either returns a binding or throws for
 * the first missing one. itemContainer is not looked up at all: it is the root itself, so it and
 * getRoot return the same view.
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

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.dorrotor.base_lib.widget.flowlayout.SearchFlowLayout;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecyclerItemBookVerticalBinding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  @NonNull
  public final RCImageView bookIconVertical;

  @NonNull
  public final SearchFlowLayout bookLabel;

  @NonNull
  public final TextView bookListenNumberVertical;

  @NonNull
  public final ExRelativeLayout bookRelPlay;

  @NonNull
  public final TextView bookSubtitleVertical;

  @NonNull
  public final TextView bookTitleVertical;

  @NonNull
  public final ExFrameLayout flFrontcover;

  @NonNull
  public final ExRelativeLayout itemContainer;

  @NonNull
  public final LinearLayout linPlay;

  @NonNull
  public final LinearLayout linTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so the fields it stores are never
   * null.
   */
  private LibraryMicroLayoutRecyclerItemBookVerticalBinding(@NonNull ExRelativeLayout rootView,
      @NonNull RCImageView bookIconVertical, @NonNull SearchFlowLayout bookLabel,
      @NonNull TextView bookListenNumberVertical, @NonNull ExRelativeLayout bookRelPlay,
      @NonNull TextView bookSubtitleVertical, @NonNull TextView bookTitleVertical,
      @NonNull ExFrameLayout flFrontcover, @NonNull ExRelativeLayout itemContainer,
      @NonNull LinearLayout linPlay, @NonNull LinearLayout linTv) {
    this.rootView = rootView;
    this.bookIconVertical = bookIconVertical;
    this.bookLabel = bookLabel;
    this.bookListenNumberVertical = bookListenNumberVertical;
    this.bookRelPlay = bookRelPlay;
    this.bookSubtitleVertical = bookSubtitleVertical;
    this.bookTitleVertical = bookTitleVertical;
    this.flFrontcover = flFrontcover;
    this.itemContainer = itemContainer;
    this.linPlay = linPlay;
    this.linTv = linTv;
  }

  @Override
  @NonNull
  public ExRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent and no attaching, so the returned root is detached and has no
   * container-derived layout params.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemBookVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets the root's layout_ attributes become layout
   * params while the caller keeps control of adding it. The addView call below runs only when
   * attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemBookVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_book_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemBookVerticalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the throw after the block. Lookups stop at the
    // first gap, so with both book_label and lin_tv missing, only book_label is reported.
    missingId: {
      id = R.id.book_icon_vertical;
      RCImageView bookIconVertical = ViewBindings.findChildViewById(rootView, id);
      if (bookIconVertical == null) {
        break missingId;
      }

      id = R.id.book_label;
      SearchFlowLayout bookLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookLabel == null) {
        break missingId;
      }

      id = R.id.book_listen_number_vertical;
      TextView bookListenNumberVertical = ViewBindings.findChildViewById(rootView, id);
      if (bookListenNumberVertical == null) {
        break missingId;
      }

      id = R.id.book_rel_play;
      ExRelativeLayout bookRelPlay = ViewBindings.findChildViewById(rootView, id);
      if (bookRelPlay == null) {
        break missingId;
      }

      id = R.id.book_subtitle_vertical;
      TextView bookSubtitleVertical = ViewBindings.findChildViewById(rootView, id);
      if (bookSubtitleVertical == null) {
        break missingId;
      }

      id = R.id.book_title_vertical;
      TextView bookTitleVertical = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleVertical == null) {
        break missingId;
      }

      id = R.id.fl_frontcover;
      ExFrameLayout flFrontcover = ViewBindings.findChildViewById(rootView, id);
      if (flFrontcover == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches children only, so it is cast
      // directly. This step sits between lookups but never breaks. If lin_play is missing next,
      // the message names lin_play, not fl_frontcover. A root that is not an ExRelativeLayout
      // throws ClassCastException.
      ExRelativeLayout itemContainer = (ExRelativeLayout) rootView;

      id = R.id.lin_play;
      LinearLayout linPlay = ViewBindings.findChildViewById(rootView, id);
      if (linPlay == null) {
        break missingId;
      }

      id = R.id.lin_tv;
      LinearLayout linTv = ViewBindings.findChildViewById(rootView, id);
      if (linTv == null) {
        break missingId;
      }

      // The same cast root is stored as both the private root field and itemContainer.
      return new LibraryMicroLayoutRecyclerItemBookVerticalBinding((ExRelativeLayout) rootView,
          bookIconVertical, bookLabel, bookListenNumberVertical, bookRelPlay, bookSubtitleVertical,
          bookTitleVertical, flFrontcover, itemContainer, linPlay, linTv);
    }
    // Only the failure path gets here. The name comes from the id left assigned by the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

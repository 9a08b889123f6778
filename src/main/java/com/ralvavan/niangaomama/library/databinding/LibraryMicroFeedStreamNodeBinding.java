/*
 * Inflates the node layout of the micro feed stream and holds its book container, book cover,
 * category title row, title, subtitle and book title views, plus the root itself under a second
 * name. bind finds seven children by id in a fixed order and throws on the first absent one. Both
 * inflate methods end in bind.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class LibraryMicroFeedStreamNodeBinding implements ViewBinding {
  @NonNull
  private final ExLinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under
   * content_new_purchased_recently_common_das.
   */
  @NonNull
  public final View contentNewPurchasedRecentlyCommonDas;

  @NonNull
  public final ExRelativeLayout flBookContainer;

  @NonNull
  public final ImageView ivWikiBookCover;

  @NonNull
  public final LinearLayout llCategoryTitle;

  /**
   * Same object as rootView, exposed as a public field besides getRoot.
   */
  @NonNull
  public final ExLinearLayout llContainer;

  @NonNull
  public final EmojiconTextView tvNodeBookTitle;

  @NonNull
  public final EmojiconTextView tvNodeSubtitle;

  @NonNull
  public final EmojiconTextView tvNodeTitle;

  private LibraryMicroFeedStreamNodeBinding(@NonNull ExLinearLayout rootView,
      @NonNull View contentNewPurchasedRecentlyCommonDas, @NonNull ExRelativeLayout flBookContainer,
      @NonNull ImageView ivWikiBookCover, @NonNull LinearLayout llCategoryTitle,
      @NonNull ExLinearLayout llContainer, @NonNull EmojiconTextView tvNodeBookTitle,
      @NonNull EmojiconTextView tvNodeSubtitle, @NonNull EmojiconTextView tvNodeTitle) {
    this.rootView = rootView;
    this.contentNewPurchasedRecentlyCommonDas = contentNewPurchasedRecentlyCommonDas;
    this.flBookContainer = flBookContainer;
    this.ivWikiBookCover = ivWikiBookCover;
    this.llCategoryTitle = llCategoryTitle;
    this.llContainer = llContainer;
    this.tvNodeBookTitle = tvNodeBookTitle;
    this.tvNodeSubtitle = tvNodeSubtitle;
    this.tvNodeTitle = tvNodeTitle;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroFeedStreamNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroFeedStreamNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the layout's top view; with attach true the inflater would return parent
    // instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.library_micro_feed_stream_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroFeedStreamNodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.content_new_purchased_recently_common_das;
      View contentNewPurchasedRecentlyCommonDas = ViewBindings.findChildViewById(rootView, id);
      if (contentNewPurchasedRecentlyCommonDas == null) {
        break missingId;
      }

      id = R.id.fl_book_container;
      // The found view is assigned to an ExRelativeLayout variable, so a view of another class
      // under fl_book_container throws ClassCastException.
      ExRelativeLayout flBookContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBookContainer == null) {
        break missingId;
      }

      id = R.id.iv_wiki_book_cover;
      ImageView ivWikiBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivWikiBookCover == null) {
        break missingId;
      }

      id = R.id.ll_category_title;
      LinearLayout llCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryTitle == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root's own id could never be found.
      // llContainer is therefore the cast root, taken without a lookup and without setting id.
      ExLinearLayout llContainer = (ExLinearLayout) rootView;

      // The id left from ll_category_title is overwritten here, so a missing tv_node_book_title is
      // still reported under its own name.
      id = R.id.tv_node_book_title;
      EmojiconTextView tvNodeBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_node_subtitle;
      EmojiconTextView tvNodeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_node_title;
      EmojiconTextView tvNodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llContainer.
      return new LibraryMicroFeedStreamNodeBinding((ExLinearLayout) rootView,
          contentNewPurchasedRecentlyCommonDas, flBookContainer, ivWikiBookCover, llCategoryTitle,
          llContainer, tvNodeBookTitle, tvNodeSubtitle, tvNodeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName runs only here, after a lookup failed, to put the full resource name in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the flipper item layout, a MicroGroupBuyBarrageItemView root holding a circular head image
 * and a text view, so an item can be inflated or wrapped and its two children reached as fields.
 * The inflate overloads end in bind, which looks up both children in order and constructs the
 * binding only when both exist; otherwise it throws, naming the missing id.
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

import com.ralvavan.niangaomama.micropage.widget.MicroGroupBuyBarrageItemView;
import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LibraryMicroWidgetGroupBuyBarrageFlipperItemBinding implements ViewBinding {
  /**
   * Private root returned by getRoot typed as the item view, so callers need no cast.
   */
  @NonNull
  private final MicroGroupBuyBarrageItemView rootView;

  @NonNull
  public final CircleImageView libraryMicroWidgetGroupBuyBarrageFlipperItemHead;

  @NonNull
  public final TextView libraryMicroWidgetGroupBuyBarrageFlipperItemText;

  private LibraryMicroWidgetGroupBuyBarrageFlipperItemBinding(
      @NonNull MicroGroupBuyBarrageItemView rootView,
      @NonNull CircleImageView libraryMicroWidgetGroupBuyBarrageFlipperItemHead,
      @NonNull TextView libraryMicroWidgetGroupBuyBarrageFlipperItemText) {
    this.rootView = rootView;
    this.libraryMicroWidgetGroupBuyBarrageFlipperItemHead = libraryMicroWidgetGroupBuyBarrageFlipperItemHead;
    this.libraryMicroWidgetGroupBuyBarrageFlipperItemText = libraryMicroWidgetGroupBuyBarrageFlipperItemText;
  }

  @Override
  @NonNull
  public MicroGroupBuyBarrageItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroWidgetGroupBuyBarrageFlipperItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no container creates LayoutParams for the root, so its layout_ attributes
    // have no effect until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroWidgetGroupBuyBarrageFlipperItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching is done by addView afterwards so that
    // bind receives the inflated root, not the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.library_micro_widget_group_buy_barrage_flipper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroWidgetGroupBuyBarrageFlipperItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a shared failure exit: any null lookup breaks out and skips the
    // constructor, and id still holds the failed id, e.g. the text id when only the head was
    // found.
    missingId: {
      id = R.id.library_micro_widget_group_buy_barrage_flipper_item_head;
      CircleImageView libraryMicroWidgetGroupBuyBarrageFlipperItemHead = ViewBindings.findChildViewById(rootView, id);
      if (libraryMicroWidgetGroupBuyBarrageFlipperItemHead == null) {
        break missingId;
      }

      id = R.id.library_micro_widget_group_buy_barrage_flipper_item_text;
      TextView libraryMicroWidgetGroupBuyBarrageFlipperItemText = ViewBindings.findChildViewById(rootView, id);
      if (libraryMicroWidgetGroupBuyBarrageFlipperItemText == null) {
        break missingId;
      }

      return new LibraryMicroWidgetGroupBuyBarrageFlipperItemBinding((MicroGroupBuyBarrageItemView) rootView, libraryMicroWidgetGroupBuyBarrageFlipperItemHead, libraryMicroWidgetGroupBuyBarrageFlipperItemText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. This
    // line is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

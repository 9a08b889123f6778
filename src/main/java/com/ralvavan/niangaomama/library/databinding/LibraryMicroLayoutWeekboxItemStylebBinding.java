/*
 * Binds a layout with a RelativeLayout root and three required children: the RCImageView
 * iv_book_cover_micro_weekBook_styleB, the ImageView iv_book_play_micro_weekBook_styleB, and the
 * ImageView iv_new_flag. The two inflate overloads inflate the layout, optionally attach it, and
 * pass the root to bind. bind resolves the three ids in that order. The first one it cannot find
 * stops the sequence and is reported by resource name in a NullPointerException.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutWeekboxItemStylebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivBookCoverMicroWeekBookStyleB;

  @NonNull
  public final ImageView ivBookPlayMicroWeekBookStyleB;

  @NonNull
  public final ImageView ivNewFlag;

  private LibraryMicroLayoutWeekboxItemStylebBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivBookCoverMicroWeekBookStyleB,
      @NonNull ImageView ivBookPlayMicroWeekBookStyleB, @NonNull ImageView ivNewFlag) {
    this.rootView = rootView;
    this.ivBookCoverMicroWeekBookStyleB = ivBookCoverMicroWeekBookStyleB;
    this.ivBookPlayMicroWeekBookStyleB = ivBookPlayMicroWeekBookStyleB;
    this.ivNewFlag = ivNewFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutWeekboxItemStylebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from the XML and is not attached. The caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutWeekboxItemStylebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_layout_weekbox_item_styleb, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException. The
    // view is added before bind, so it stays attached even if bind then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutWeekboxItemStylebBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    missingId: {
      // The cover view is checked first, so with, say, the cover and the new-flag view both
      // missing, the error names iv_book_cover_micro_weekBook_styleB.
      id = R.id.iv_book_cover_micro_weekBook_styleB;
      RCImageView ivBookCoverMicroWeekBookStyleB = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCoverMicroWeekBookStyleB == null) {
        break missingId;
      }

      id = R.id.iv_book_play_micro_weekBook_styleB;
      // The lookup is typed as ImageView, so a descendant of another class at this id throws a
      // ClassCastException here instead of reaching the missing-view error.
      ImageView ivBookPlayMicroWeekBookStyleB = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPlayMicroWeekBookStyleB == null) {
        break missingId;
      }

      id = R.id.iv_new_flag;
      ImageView ivNewFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivNewFlag == null) {
        break missingId;
      }

      // All three children were found by this point, so every public field is non-null. The cast
      // then requires the root to be a RelativeLayout.
      return new LibraryMicroLayoutWeekboxItemStylebBinding((RelativeLayout) rootView,
          ivBookCoverMicroWeekBookStyleB, ivBookPlayMicroWeekBookStyleB, ivNewFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

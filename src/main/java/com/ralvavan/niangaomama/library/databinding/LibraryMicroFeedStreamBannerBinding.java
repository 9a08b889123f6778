/*
 * Binds one library_micro_feed_stream_banner layout to typed fields for its banner image, subtitle
 * and title, with an ExRelativeLayout as the root. Both inflate overloads route into bind, and
 * bind is also the entry point for a root that was inflated elsewhere. bind checks the three
 * children in a fixed order and fails on the first one it cannot find, so a constructed instance
 * has every field non-null.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class LibraryMicroFeedStreamBannerBinding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  @NonNull
  public final RCImageView ivBanner;

  @NonNull
  public final EmojiconTextView tvSubtitle;

  @NonNull
  public final EmojiconTextView tvTitle;

  private LibraryMicroFeedStreamBannerBinding(@NonNull ExRelativeLayout rootView,
      @NonNull RCImageView ivBanner, @NonNull EmojiconTextView tvSubtitle,
      @NonNull EmojiconTextView tvTitle) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ExRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroFeedStreamBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives the same result as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroFeedStreamBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent is used only for layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.library_micro_feed_stream_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroFeedStreamBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_banner, tv_subtitle, tv_title. Each break leaves id on the view
    // that failed, so the exception below reports exactly that one.
    missingId: {
      id = R.id.iv_banner;
      RCImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      EmojiconTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EmojiconTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be an ExRelativeLayout, otherwise this cast throws.
      return new LibraryMicroFeedStreamBannerBinding((ExRelativeLayout) rootView, ivBanner,
          tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id back into its readable package:type/entry name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the post item layout of the micro feed stream and holds its author avatar, post image
 * and title views. The inflate methods and bind share one path: inflate without attaching and
 * attach by hand if asked. Then bind finds the three children by id and either builds the binding
 * or throws for the first absent id.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class LibraryMicroFeedStreamItemPostBinding implements ViewBinding {
  @NonNull
  private final ExLinearLayout rootView;

  /**
   * Round avatar view found under the id iv_base_micro_post_list_authorAvatar; the field name is
   * that id in camel case.
   */
  @NonNull
  public final CircleImageView ivBaseMicroPostListAuthorAvatar;

  @NonNull
  public final RCImageView ivBaseMicroPostListPostImage;

  @NonNull
  public final EmojiconTextView tvBaseMicroPostListTitle;

  private LibraryMicroFeedStreamItemPostBinding(@NonNull ExLinearLayout rootView,
      @NonNull CircleImageView ivBaseMicroPostListAuthorAvatar,
      @NonNull RCImageView ivBaseMicroPostListPostImage,
      @NonNull EmojiconTextView tvBaseMicroPostListTitle) {
    this.rootView = rootView;
    this.ivBaseMicroPostListAuthorAvatar = ivBaseMicroPostListAuthorAvatar;
    this.ivBaseMicroPostListPostImage = ivBaseMicroPostListPostImage;
    this.tvBaseMicroPostListTitle = tvBaseMicroPostListTitle;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroFeedStreamItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroFeedStreamItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_feed_stream_item_post, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroFeedStreamItemPostBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_base_micro_post_list_authorAvatar;
      // findChildViewById searches below the root only, so each of these ids must sit on a
      // descendant of rootView, not on the root itself.
      CircleImageView ivBaseMicroPostListAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseMicroPostListAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_base_micro_post_list_postImage;
      RCImageView ivBaseMicroPostListPostImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseMicroPostListPostImage == null) {
        break missingId;
      }

      id = R.id.tv_base_micro_post_list_title;
      EmojiconTextView tvBaseMicroPostListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseMicroPostListTitle == null) {
        break missingId;
      }

      // The ExLinearLayout cast is unchecked; a root of any other type throws ClassCastException
      // instead of the missing-view exception.
      return new LibraryMicroFeedStreamItemPostBinding((ExLinearLayout) rootView,
          ivBaseMicroPostListAuthorAvatar, ivBaseMicroPostListPostImage, tvBaseMicroPostListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

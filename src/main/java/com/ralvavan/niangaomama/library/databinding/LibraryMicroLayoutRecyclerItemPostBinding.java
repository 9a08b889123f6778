/*
 * Binds a post list item rooted at an ExLinearLayout. It exposes an author avatar, a post image
 * and two emoji text views, plus the root again as the container field. bind finds the four
 * children by id and stops at the first absent one, reporting its name. Otherwise it builds the
 * holder.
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

public final class LibraryMicroLayoutRecyclerItemPostBinding implements ViewBinding {
  @NonNull
  private final ExLinearLayout rootView;

  @NonNull
  public final CircleImageView ivBaseMicroPostListAuthorAvatar;

  @NonNull
  public final RCImageView ivBaseMicroPostListPostImage;

  /**
   * Holds the same object as rootView; it is not a separate child.
   */
  @NonNull
  public final ExLinearLayout llBaseMicroPostContainer;

  @NonNull
  public final EmojiconTextView tvBaseMicroPostListIntroduction;

  @NonNull
  public final EmojiconTextView tvBaseMicroPostListTitle;

  private LibraryMicroLayoutRecyclerItemPostBinding(@NonNull ExLinearLayout rootView,
      @NonNull CircleImageView ivBaseMicroPostListAuthorAvatar,
      @NonNull RCImageView ivBaseMicroPostListPostImage,
      @NonNull ExLinearLayout llBaseMicroPostContainer,
      @NonNull EmojiconTextView tvBaseMicroPostListIntroduction,
      @NonNull EmojiconTextView tvBaseMicroPostListTitle) {
    this.rootView = rootView;
    this.ivBaseMicroPostListAuthorAvatar = ivBaseMicroPostListAuthorAvatar;
    this.ivBaseMicroPostListPostImage = ivBaseMicroPostListPostImage;
    this.llBaseMicroPostContainer = llBaseMicroPostContainer;
    this.tvBaseMicroPostListIntroduction = tvBaseMicroPostListIntroduction;
    this.tvBaseMicroPostListTitle = tvBaseMicroPostListTitle;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here and done below only when asked, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemPostBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Checks run in the order avatar, post image, introduction, title, and the first absent one is
    // the one reported.
    missingId: {
      id = R.id.iv_base_micro_post_list_authorAvatar;
      CircleImageView ivBaseMicroPostListAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseMicroPostListAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_base_micro_post_list_postImage;
      RCImageView ivBaseMicroPostListPostImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseMicroPostListPostImage == null) {
        break missingId;
      }

      // No lookup is made for the container, because findChildViewById searches only the root's
      // descendants and never returns the root itself, so the root is cast and reused.
      ExLinearLayout llBaseMicroPostContainer = (ExLinearLayout) rootView;

      id = R.id.tv_base_micro_post_list_introduction;
      EmojiconTextView tvBaseMicroPostListIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseMicroPostListIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_base_micro_post_list_title;
      EmojiconTextView tvBaseMicroPostListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseMicroPostListTitle == null) {
        break missingId;
      }

      // The root is cast twice, here and above, to the same ExLinearLayout, so getRoot and
      // llBaseMicroPostContainer return one object.
      return new LibraryMicroLayoutRecyclerItemPostBinding((ExLinearLayout) rootView,
          ivBaseMicroPostListAuthorAvatar, ivBaseMicroPostListPostImage, llBaseMicroPostContainer,
          tvBaseMicroPostListIntroduction, tvBaseMicroPostListTitle);
    }
    // id still holds the last value set before the break, which is the lookup that failed; the
    // container step sets no id, so it can never be the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the post_learn_sign_img_item layout, whose root is a RelativeLayout, to four typed child
 * views. inflate builds the layout and hands its root to bind, which finds each child by id in
 * order and either passes them to the private constructor or throws a NullPointerException naming
 * the first id not found.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PostLearnSignImgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final LinearLayout postLearnSignImgItemCoverTag;

  @NonNull
  public final ImageView postLearnSignImgItemDelete;

  @NonNull
  public final ImageView postLearnSignImgItemImg;

  /**
   * Private, so every instance comes from bind with all four views already checked.
   */
  private PostLearnSignImgItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardContent, @NonNull LinearLayout postLearnSignImgItemCoverTag,
      @NonNull ImageView postLearnSignImgItemDelete, @NonNull ImageView postLearnSignImgItemImg) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.postLearnSignImgItemCoverTag = postLearnSignImgItemCoverTag;
    this.postLearnSignImgItemDelete = postLearnSignImgItemDelete;
    this.postLearnSignImgItemImg = postLearnSignImgItemImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostLearnSignImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostLearnSignImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the item's own root; addView then attaches
    // it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.post_learn_sign_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostLearnSignImgItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup: if this card and the delete view are both missing, only this id appears in
      // the error.
      id = R.id.card_content;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_img_item_cover_tag;
      LinearLayout postLearnSignImgItemCoverTag = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignImgItemCoverTag == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_img_item_delete;
      ImageView postLearnSignImgItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignImgItemDelete == null) {
        break missingId;
      }

      id = R.id.post_learn_sign_img_item_img;
      ImageView postLearnSignImgItemImg = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignImgItemImg == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a RelativeLayout
      // throws ClassCastException instead of a missing-id message.
      return new PostLearnSignImgItemBinding((RelativeLayout) rootView, cardContent,
          postLearnSignImgItemCoverTag, postLearnSignImgItemDelete, postLearnSignImgItemImg);
    }
    // id still holds the failed lookup's value, which getResourceName turns into the name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

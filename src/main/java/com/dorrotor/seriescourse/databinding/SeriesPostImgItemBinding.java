/*
 * Binds the series_post_img_item layout, a RelativeLayout root, to four typed children:
 * card_content, post_learn_sign_img_item_cover_tag, post_learn_sign_img_item_img and
 * view_item__delete. The inflate overloads create the tree and hand it to bind. bind looks the ids
 * up in that order and either builds an instance with all four set or throws, naming the first id
 * that was not found.
 */
package com.dorrotor.seriescourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class SeriesPostImgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final LinearLayout postLearnSignImgItemCoverTag;

  @NonNull
  public final ImageView postLearnSignImgItemImg;

  @NonNull
  public final FrameLayout viewItemDelete;

  /**
   * Only bind calls this, so each field is non-null and fixed for the life of the binding.
   */
  private SeriesPostImgItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardContent, @NonNull LinearLayout postLearnSignImgItemCoverTag,
      @NonNull ImageView postLearnSignImgItemImg, @NonNull FrameLayout viewItemDelete) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.postLearnSignImgItemCoverTag = postLearnSignImgItemCoverTag;
    this.postLearnSignImgItemImg = postLearnSignImgItemImg;
    this.viewItemDelete = viewItemDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesPostImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesPostImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. The separate
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.series_post_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesPostImgItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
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

      id = R.id.post_learn_sign_img_item_img;
      ImageView postLearnSignImgItemImg = ViewBindings.findChildViewById(rootView, id);
      if (postLearnSignImgItemImg == null) {
        break missingId;
      }

      // The resource id has a double underscore while the field name viewItemDelete has none, so a
      // miss here reports view_item__delete.
      id = R.id.view_item__delete;
      FrameLayout viewItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewItemDelete == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for any other root type, after all
      // four lookups have passed.
      return new SeriesPostImgItemBinding((RelativeLayout) rootView, cardContent,
          postLearnSignImgItemCoverTag, postLearnSignImgItemImg, viewItemDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds base_layout_share_poster_content1, a RelativeLayout root, to twelve typed views: eleven
 * descendants found by id plus llSharePic, which is the root itself. Both inflate overloads
 * produce a root and pass it to bind. bind walks the ids in a fixed order, exits the labeled block
 * at the first one not found, and turns that id into a resource name for a NullPointerException.
 * Only when all are present does it call the private constructor, where every public final field
 * is assigned once.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class BaseLayoutSharePosterContent1Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout descRoot;

  @NonNull
  public final CardView imgCareview;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivSharePic;

  @NonNull
  public final ImageView ivTopType;

  /**
   * Typed as CircleImageView, so the layout entry for iv_user_avatar must be that class; otherwise
   * the assignment of findChildViewById's result fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  /**
   * Same object as rootView, held again under this name.
   */
  @NonNull
  public final RelativeLayout llSharePic;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceType;

  @NonNull
  public final EmojiconTextView tvAuthorName;

  @NonNull
  public final EmojiconTextView tvBottomTitle;

  @NonNull
  public final EmojiconTextView tvTopGoodsName;

  private BaseLayoutSharePosterContent1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout descRoot, @NonNull CardView imgCareview, @NonNull ImageView ivQrcode,
      @NonNull ImageView ivSharePic, @NonNull ImageView ivTopType,
      @NonNull CircleImageView ivUserAvatar, @NonNull RelativeLayout llSharePic,
      @NonNull TextView price, @NonNull TextView priceType,
      @NonNull EmojiconTextView tvAuthorName, @NonNull EmojiconTextView tvBottomTitle,
      @NonNull EmojiconTextView tvTopGoodsName) {
    this.rootView = rootView;
    this.descRoot = descRoot;
    this.imgCareview = imgCareview;
    this.ivQrcode = ivQrcode;
    this.ivSharePic = ivSharePic;
    this.ivTopType = ivTopType;
    this.ivUserAvatar = ivUserAvatar;
    this.llSharePic = llSharePic;
    this.price = price;
    this.priceType = priceType;
    this.tvAuthorName = tvAuthorName;
    this.tvBottomTitle = tvBottomTitle;
    this.tvTopGoodsName = tvTopGoodsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutSharePosterContent1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutSharePosterContent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root so that bind can cast it.
    // The parent, when given, still supplies layout parameters. addView below attaches the root
    // only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_layout_share_poster_content1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutSharePosterContent1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.desc_root;
      LinearLayout descRoot = ViewBindings.findChildViewById(rootView, id);
      if (descRoot == null) {
        break missingId;
      }

      id = R.id.img_careview;
      CardView imgCareview = ViewBindings.findChildViewById(rootView, id);
      if (imgCareview == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_share_pic;
      ImageView ivSharePic = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePic == null) {
        break missingId;
      }

      id = R.id.iv_top_type;
      ImageView ivTopType = ViewBindings.findChildViewById(rootView, id);
      if (ivTopType == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // No lookup: the root doubles as this field, so id is not changed between ivUserAvatar and
      // price. The cast fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout llSharePic = (RelativeLayout) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_type;
      TextView priceType = ViewBindings.findChildViewById(rootView, id);
      if (priceType == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      EmojiconTextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      EmojiconTextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      // Example: with every other child present but tv_top_goods_name missing, all ten earlier
      // lookups succeed and id is left at R.id.tv_top_goods_name. The thrown message then ends
      // with that entry name.
      id = R.id.tv_top_goods_name;
      EmojiconTextView tvTopGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopGoodsName == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters. Adjacent arguments of the same type,
      // such as price and priceType, would still compile if swapped and would bind the wrong
      // views.
      return new BaseLayoutSharePosterContent1Binding((RelativeLayout) rootView, descRoot,
          imgCareview, ivQrcode, ivSharePic, ivTopType, ivUserAvatar, llSharePic, price, priceType,
          tvAuthorName, tvBottomTitle, tvTopGoodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the knowledge poster layout, whose RelativeLayout root holds text, image and QR views plus
 * a CardView container and a price-flag label. Both inflate overloads hand their inflated view to
 * bind. bind looks up all eight children in turn and builds the immutable binding through the
 * private constructor, or throws naming the first ID that is absent.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseLayoutSharePosterContentKnowledgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baseLayoutSharePosterContentKnowledgeDesc;

  @NonNull
  public final ImageView baseLayoutSharePosterContentKnowledgeImg;

  @NonNull
  public final TextView baseLayoutSharePosterContentKnowledgeName;

  @NonNull
  public final TextView baseLayoutSharePosterContentKnowledgeOriginPrice;

  @NonNull
  public final ImageView baseLayoutSharePosterContentKnowledgeQr;

  @NonNull
  public final TextView baseLayoutSharePosterContentKnowledgeSellPrice;

  /**
   * Typed as CardView, unlike the ImageView field for the knowledge image, so its lookup casts to
   * CardView and fails if the layout puts another widget class under knowledge_img.
   */
  @NonNull
  public final CardView knowledgeImg;

  @NonNull
  public final TextView tvKnowledgePriceFlag;

  private BaseLayoutSharePosterContentKnowledgeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView baseLayoutSharePosterContentKnowledgeDesc,
      @NonNull ImageView baseLayoutSharePosterContentKnowledgeImg,
      @NonNull TextView baseLayoutSharePosterContentKnowledgeName,
      @NonNull TextView baseLayoutSharePosterContentKnowledgeOriginPrice,
      @NonNull ImageView baseLayoutSharePosterContentKnowledgeQr,
      @NonNull TextView baseLayoutSharePosterContentKnowledgeSellPrice,
      @NonNull CardView knowledgeImg, @NonNull TextView tvKnowledgePriceFlag) {
    this.rootView = rootView;
    this.baseLayoutSharePosterContentKnowledgeDesc = baseLayoutSharePosterContentKnowledgeDesc;
    this.baseLayoutSharePosterContentKnowledgeImg = baseLayoutSharePosterContentKnowledgeImg;
    this.baseLayoutSharePosterContentKnowledgeName = baseLayoutSharePosterContentKnowledgeName;
    this.baseLayoutSharePosterContentKnowledgeOriginPrice = baseLayoutSharePosterContentKnowledgeOriginPrice;
    this.baseLayoutSharePosterContentKnowledgeQr = baseLayoutSharePosterContentKnowledgeQr;
    this.baseLayoutSharePosterContentKnowledgeSellPrice = baseLayoutSharePosterContentKnowledgeSellPrice;
    this.knowledgeImg = knowledgeImg;
    this.tvKnowledgePriceFlag = tvKnowledgePriceFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutSharePosterContentKnowledgeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutSharePosterContentKnowledgeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding manually keeps root as the layout itself; a given parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.base_layout_share_poster_content_knowledge, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since the call is made on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutSharePosterContentKnowledgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first null. The break skips the return and
    // leaves id on the absent view; for instance, a layout without tv_knowledge_price_flag passes
    // the first seven checks and exits with id set to R.id.tv_knowledge_price_flag.
    missingId: {
      id = R.id.base_layout_share_poster_content_knowledge_desc;
      TextView baseLayoutSharePosterContentKnowledgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentKnowledgeDesc == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_knowledge_img;
      ImageView baseLayoutSharePosterContentKnowledgeImg = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentKnowledgeImg == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_knowledge_name;
      TextView baseLayoutSharePosterContentKnowledgeName = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentKnowledgeName == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_knowledge_origin_price;
      TextView baseLayoutSharePosterContentKnowledgeOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentKnowledgeOriginPrice == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_knowledge_qr;
      ImageView baseLayoutSharePosterContentKnowledgeQr = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentKnowledgeQr == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_knowledge_sell_price;
      TextView baseLayoutSharePosterContentKnowledgeSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentKnowledgeSellPrice == null) {
        break missingId;
      }

      id = R.id.knowledge_img;
      // The assignment casts the found view to CardView, so a different class under this ID throws
      // ClassCastException rather than reaching the missing-ID error.
      CardView knowledgeImg = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeImg == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_price_flag;
      TextView tvKnowledgePriceFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgePriceFlag == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout, so bind accepts only views whose root element is that
      // type.
      return new BaseLayoutSharePosterContentKnowledgeBinding((RelativeLayout) rootView,
          baseLayoutSharePosterContentKnowledgeDesc, baseLayoutSharePosterContentKnowledgeImg,
          baseLayoutSharePosterContentKnowledgeName, baseLayoutSharePosterContentKnowledgeOriginPrice,
          baseLayoutSharePosterContentKnowledgeQr, baseLayoutSharePosterContentKnowledgeSellPrice,
          knowledgeImg, tvKnowledgePriceFlag);
    }
    // The integer ID is converted to its resource name for the NullPointerException message. When
    // several views are missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

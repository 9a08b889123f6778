/*
 * Gives typed, non-null access to the children of a poster layout with a RelativeLayout root: four
 * TextViews, two ImageViews and one CardView. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each child by resource id in a fixed order, then either calls the
 * private constructor or throws for the first id not found. Since the constructor is only called
 * from bind, every field refers to a view from the same tree.
 * BaseLayoutSharePosterContentNewSmallBinding uses bind to wrap this layout when it is included in
 * a larger one.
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

public final class BaseLayoutSharePosterContentKnowledgeSmallBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view to RelativeLayout only after all seven lookups
   * succeed, so a missing child is reported before a wrong root type can cause ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baseLayoutSharePosterContentKnowledgeSmallDesc;

  @NonNull
  public final ImageView baseLayoutSharePosterContentKnowledgeSmallImg;

  @NonNull
  public final TextView baseLayoutSharePosterContentKnowledgeSmallName;

  @NonNull
  public final TextView baseLayoutSharePosterContentKnowledgeSmallOriginPrice;

  @NonNull
  public final ImageView baseLayoutSharePosterContentKnowledgeSmallQr;

  @NonNull
  public final TextView baseLayoutSharePosterContentKnowledgeSmallSellPrice;

  /**
   * Looked up last in bind, under R.id.knowledge_img, so its absence is reported only when every
   * other child was found.
   */
  @NonNull
  public final CardView knowledgeImg;

  private BaseLayoutSharePosterContentKnowledgeSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView baseLayoutSharePosterContentKnowledgeSmallDesc,
      @NonNull ImageView baseLayoutSharePosterContentKnowledgeSmallImg,
      @NonNull TextView baseLayoutSharePosterContentKnowledgeSmallName,
      @NonNull TextView baseLayoutSharePosterContentKnowledgeSmallOriginPrice,
      @NonNull ImageView baseLayoutSharePosterContentKnowledgeSmallQr,
      @NonNull TextView baseLayoutSharePosterContentKnowledgeSmallSellPrice,
      @NonNull CardView knowledgeImg) {
    // Only assigns; bind has already rejected every null, so the @NonNull annotations hold for
    // each instance.
    this.rootView = rootView;
    this.baseLayoutSharePosterContentKnowledgeSmallDesc = baseLayoutSharePosterContentKnowledgeSmallDesc;
    this.baseLayoutSharePosterContentKnowledgeSmallImg = baseLayoutSharePosterContentKnowledgeSmallImg;
    this.baseLayoutSharePosterContentKnowledgeSmallName = baseLayoutSharePosterContentKnowledgeSmallName;
    this.baseLayoutSharePosterContentKnowledgeSmallOriginPrice = baseLayoutSharePosterContentKnowledgeSmallOriginPrice;
    this.baseLayoutSharePosterContentKnowledgeSmallQr = baseLayoutSharePosterContentKnowledgeSmallQr;
    this.baseLayoutSharePosterContentKnowledgeSmallSellPrice = baseLayoutSharePosterContentKnowledgeSmallSellPrice;
    this.knowledgeImg = knowledgeImg;
  }

  @Override@NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type instead of plain View, so callers can use layout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static BaseLayoutSharePosterContentKnowledgeSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutSharePosterContentKnowledgeSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's own root, which bind
    // needs; with a non-null parent the inflater still uses it for layout params.
    View root = inflater.inflate(R.layout.base_layout_share_poster_content_knowledge_small, parent, false);
    // Passing true with a null parent throws NullPointerException at addView; otherwise the root
    // is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutSharePosterContentKnowledgeSmallBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    // A null at any step breaks to the throw below, so the return is reached only when all seven
    // lookups succeed. The order decides which id is reported: with both name and qr missing, name
    // is checked third, before qr, so its id appears in the message.
    missingId: {
      id = R.id.base_layout_share_poster_content_knowledge_small_desc;
      TextView baseLayoutSharePosterContentKnowledgeSmallDesc = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentKnowledgeSmallDesc == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_knowledge_small_img;
      ImageView baseLayoutSharePosterContentKnowledgeSmallImg = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentKnowledgeSmallImg == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_knowledge_small_name;
      TextView baseLayoutSharePosterContentKnowledgeSmallName = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentKnowledgeSmallName == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_knowledge_small_origin_price;
      TextView baseLayoutSharePosterContentKnowledgeSmallOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentKnowledgeSmallOriginPrice == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_knowledge_small_qr;
      ImageView baseLayoutSharePosterContentKnowledgeSmallQr = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentKnowledgeSmallQr == null) {
        break missingId;
      }

      id = R.id.base_layout_share_poster_content_knowledge_small_sell_price;
      TextView baseLayoutSharePosterContentKnowledgeSmallSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutSharePosterContentKnowledgeSmallSellPrice == null) {
        break missingId;
      }

      id = R.id.knowledge_img;
      CardView knowledgeImg = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeImg == null) {
        break missingId;
      }

      return new BaseLayoutSharePosterContentKnowledgeSmallBinding((RelativeLayout) rootView, baseLayoutSharePosterContentKnowledgeSmallDesc, baseLayoutSharePosterContentKnowledgeSmallImg, baseLayoutSharePosterContentKnowledgeSmallName, baseLayoutSharePosterContentKnowledgeSmallOriginPrice, baseLayoutSharePosterContentKnowledgeSmallQr, baseLayoutSharePosterContentKnowledgeSmallSellPrice, knowledgeImg);
    }
    // getResourceName turns the int into its package:type/entry name, so the message shows an
    // entry such as id/knowledge_img rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

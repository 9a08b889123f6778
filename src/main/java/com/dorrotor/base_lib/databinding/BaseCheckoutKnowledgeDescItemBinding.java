/*
 * Wraps the knowledge-description checkout item layout, holding its LinearLayout root and three
 * child views. inflate creates the tree and hands it to bind, which requires all three children by
 * ID and throws naming the first that is absent.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

/**
 * A view binding class for the layout file R.layout.base_checkout_knowledge_desc_item
 */
public final class BaseCheckoutKnowledgeDescItemBinding implements ViewBinding {
  /**
   * The root has no public alias here; getRoot is the only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivKnowledgeImage;

  @NonNull
  public final TextView tvKnowledgeDesc;

  @NonNull
  public final TextView tvKnowledgePrice;

  private BaseCheckoutKnowledgeDescItemBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivKnowledgeImage, @NonNull TextView tvKnowledgeDesc,
      @NonNull TextView tvKnowledgePrice) {
    this.rootView = rootView;
    this.ivKnowledgeImage = ivKnowledgeImage;
    this.tvKnowledgeDesc = tvKnowledgeDesc;
    this.tvKnowledgePrice = tvKnowledgePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCheckoutKnowledgeDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCheckoutKnowledgeDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its root; addView attaches it only
    // when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.base_checkout_knowledge_desc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCheckoutKnowledgeDescItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it on the missing view; with
    // tv_knowledge_price absent the two earlier views are found and tv_knowledge_price is
    // reported.
    missingId: {
      id = R.id.iv_knowledge_image;
      RCImageView ivKnowledgeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivKnowledgeImage == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_desc;
      TextView tvKnowledgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgeDesc == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_price;
      TextView tvKnowledgePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgePrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a root of another class throws
      // ClassCastException here, after all lookups succeeded.
      return new BaseCheckoutKnowledgeDescItemBinding((LinearLayout) rootView, ivKnowledgeImage,
          tvKnowledgeDesc, tvKnowledgePrice);
    }
    // Turns the numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

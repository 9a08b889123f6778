/*
 * Binds a poster layout whose FrameLayout root holds two included sub-layouts, wrapping each in
 * its own binding object instead of exposing raw views. inflate builds the tree and passes it to
 * bind. bind finds each included root by id and delegates to that sub-binding's bind before moving
 * on. A child id that is not found ends bind with a NullPointerException naming that id.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseLayoutSharePosterContentNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPostContentNew;

  @NonNull
  public final BaseLayoutSharePosterContentGoodsBinding layoutGoods;

  @NonNull
  public final BaseLayoutSharePosterContentKnowledgeBinding layoutKnowledge;

  private BaseLayoutSharePosterContentNewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPostContentNew,
      @NonNull BaseLayoutSharePosterContentGoodsBinding layoutGoods,
      @NonNull BaseLayoutSharePosterContentKnowledgeBinding layoutKnowledge) {
    this.rootView = rootView;
    this.flPostContentNew = flPostContentNew;
    this.layoutGoods = layoutGoods;
    this.layoutKnowledge = layoutKnowledge;
  }

  @Override@NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutSharePosterContentNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutSharePosterContentNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the FrameLayout itself as the returned view, which bind's casts
    // need; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.base_layout_share_poster_content_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutSharePosterContentNewBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even if both children exist.
      FrameLayout flPostContentNew = (FrameLayout) rootView;

      id = R.id.layout_goods;
      View layoutGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoods == null) {
        break missingId;
      }
      // The goods sub-binding is built before the knowledge child is searched, so anything it
      // throws surfaces first.
      BaseLayoutSharePosterContentGoodsBinding binding_layoutGoods = BaseLayoutSharePosterContentGoodsBinding.bind(layoutGoods);

      id = R.id.layout_knowledge;
      View layoutKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (layoutKnowledge == null) {
        break missingId;
      }
      BaseLayoutSharePosterContentKnowledgeBinding binding_layoutKnowledge = BaseLayoutSharePosterContentKnowledgeBinding.bind(layoutKnowledge);

      return new BaseLayoutSharePosterContentNewBinding((FrameLayout) rootView, flPostContentNew,
          binding_layoutGoods, binding_layoutKnowledge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

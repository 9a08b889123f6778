/*
 * Binds a FrameLayout root holding two included sub-layouts and wraps them as
 * BaseLayoutSharePosterContentGoodsSmallBinding and
 * BaseLayoutSharePosterContentKnowledgeSmallBinding. inflate builds the tree and hands it to bind.
 * bind finds each included root by id and binds it, then moves to the next. Unlike
 * BaseLayoutSharePosterContentNewBinding, no named field aliases the root; it is reached only
 * through getRoot.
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

public final class BaseLayoutSharePosterContentNewSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseLayoutSharePosterContentGoodsSmallBinding layoutGoods;

  @NonNull
  public final BaseLayoutSharePosterContentKnowledgeSmallBinding layoutKnowledge;

  private BaseLayoutSharePosterContentNewSmallBinding(@NonNull FrameLayout rootView,
      @NonNull BaseLayoutSharePosterContentGoodsSmallBinding layoutGoods,
      @NonNull BaseLayoutSharePosterContentKnowledgeSmallBinding layoutKnowledge) {
    this.rootView = rootView;
    this.layoutGoods = layoutGoods;
    this.layoutKnowledge = layoutKnowledge;
  }

  @Override@NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutSharePosterContentNewSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutSharePosterContentNewSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout that bind casts; attaching, if
    // asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.base_layout_share_poster_content_new_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutSharePosterContentNewSmallBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    missingId: {
      id = R.id.layout_goods;
      View layoutGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoods == null) {
        break missingId;
      }
      BaseLayoutSharePosterContentGoodsSmallBinding binding_layoutGoods = BaseLayoutSharePosterContentGoodsSmallBinding.bind(layoutGoods);

      id = R.id.layout_knowledge;
      View layoutKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (layoutKnowledge == null) {
        break missingId;
      }
      // That bind looks up seven views of its own and throws NullPointerException for the first
      // missing one. An error raised here can therefore name an id inside the included layout
      // rather than layout_knowledge. It also requires the included root to be a RelativeLayout.
      BaseLayoutSharePosterContentKnowledgeSmallBinding binding_layoutKnowledge = BaseLayoutSharePosterContentKnowledgeSmallBinding.bind(layoutKnowledge);

      // The root cast comes only after both sub-bindings succeed, so missing children are reported
      // ahead of a wrong root type.
      return new BaseLayoutSharePosterContentNewSmallBinding((FrameLayout) rootView, binding_layoutGoods,
          binding_layoutKnowledge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

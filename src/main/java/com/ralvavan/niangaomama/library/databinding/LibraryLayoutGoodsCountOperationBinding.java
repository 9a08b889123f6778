/*
 * Binds the library_layout_goods_count_operation layout, rooted at a ConstraintLayout, to seven
 * child views: two ImageViews, a LinearLayout and four TextViews. inflate creates the view tree
 * and delegates to bind. bind resolves each id in the order the fields are declared and builds the
 * binding only when all seven are present. Code that already holds the tree can call bind directly
 * with its root.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LibraryLayoutGoodsCountOperationBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCountAdd;

  @NonNull
  public final ImageView ivCountSub;

  @NonNull
  public final LinearLayout rcrCountOperate;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLimitCount;

  @NonNull
  public final TextView tvStock;

  /**
   * Only bind calls this, after it has checked every reference against null.
   */
  private LibraryLayoutGoodsCountOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCountAdd, @NonNull ImageView ivCountSub,
      @NonNull LinearLayout rcrCountOperate, @NonNull TextView tvCount, @NonNull TextView tvLabel,
      @NonNull TextView tvLimitCount, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.ivCountAdd = ivCountAdd;
    this.ivCountSub = ivCountSub;
    this.rcrCountOperate = rcrCountOperate;
    this.tvCount = tvCount;
    this.tvLabel = tvLabel;
    this.tvLimitCount = tvLimitCount;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryLayoutGoodsCountOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has no parent and takes no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryLayoutGoodsCountOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root; the parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.library_layout_goods_count_operation, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryLayoutGoodsCountOperationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled byte code for size and performance.
    int id;
    // Any null lookup breaks out of this block with id still holding the id that failed; for
    // example, a layout lacking only tv_stock passes the first six checks and then reports
    // tv_stock.
    missingId: {
      id = R.id.iv_count_add;
      ImageView ivCountAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCountAdd == null) {
        break missingId;
      }

      id = R.id.iv_count_sub;
      ImageView ivCountSub = ViewBindings.findChildViewById(rootView, id);
      if (ivCountSub == null) {
        break missingId;
      }

      id = R.id.rcr_count_operate;
      LinearLayout rcrCountOperate = ViewBindings.findChildViewById(rootView, id);
      if (rcrCountOperate == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_limit_count;
      TextView tvLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitCount == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LibraryLayoutGoodsCountOperationBinding((ConstraintLayout) rootView, ivCountAdd,
          ivCountSub, rcrCountOperate, tvCount, tvLabel, tvLimitCount, tvStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

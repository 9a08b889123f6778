/*
 * Binds a goods-list popup layout: a RelativeLayout root holding a close ImageView, a ListView and
 * a count TextView. The root is also exposed as rlGoodsPopwindowLayout. bind looks up the close
 * button and the list, takes the root by cast, and then looks up the count text. It stops at the
 * first missing view and names it in the exception. Both inflate overloads hand their root to
 * bind.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BasePopwindowGoodsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoodlistClose;

  @NonNull
  public final ListView listview;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlGoodsPopwindowLayout;

  @NonNull
  public final TextView tvGoodsNum;

  private BasePopwindowGoodsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoodlistClose, @NonNull ListView listview,
      @NonNull RelativeLayout rlGoodsPopwindowLayout, @NonNull TextView tvGoodsNum) {
    this.rootView = rootView;
    this.ivGoodlistClose = ivGoodlistClose;
    this.listview = listview;
    this.rlGoodsPopwindowLayout = rlGoodsPopwindowLayout;
    this.tvGoodsNum = tvGoodsNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePopwindowGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePopwindowGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; a parent only shapes layout params. attachToParent true triggers
    // the addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.base_popwindow_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePopwindowGoodsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_goodlist_close;
      ImageView ivGoodlistClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodlistClose == null) {
        break missingId;
      }

      id = R.id.listview;
      // The generic lookup casts at this assignment, so the view with id listview must be a
      // ListView or a subclass of it.
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // The root is taken by cast because the lookup helper searches only beneath it. id keeps
      // listview here, and that value is never read, because no break follows until id is set
      // again.
      RelativeLayout rlGoodsPopwindowLayout = (RelativeLayout) rootView;

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      // The constructor runs only after all three lookups have returned non-null.
      return new BasePopwindowGoodsListBinding((RelativeLayout) rootView, ivGoodlistClose, listview,
          rlGoodsPopwindowLayout, tvGoodsNum);
    }
    // For example, if the close icon and list exist but tv_goods_num does not, the message names
    // package:id/tv_goods_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

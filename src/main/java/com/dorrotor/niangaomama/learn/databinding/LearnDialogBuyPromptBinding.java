/*
 * Binds R.layout.learn_dialog_buy_prompt to a holder with a FrameLayout root and four ImageView
 * children. inflate creates the view tree and hands it to bind. bind looks up each child by id in
 * a fixed order and builds the holder only when all four are found. The first child that is
 * missing ends the lookups and is reported by its resource name.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnDialogBuyPromptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPic;

  private LearnDialogBuyPromptBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivBuy, @NonNull ImageView ivClose,
      @NonNull ImageView ivMore, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBuy = ivBuy;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnDialogBuyPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnDialogBuyPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only provides layout params; attachToParent then
    // adds the root by hand, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.learn_dialog_buy_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnDialogBuyPromptBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // No lookup happens here, so this field can never be the one reported as missing; the cast
      // requires the layout's root to be a FrameLayout.
      FrameLayout flContent = (FrameLayout) rootView;

      // The checks run in the order iv_buy, iv_close, iv_more, iv_pic. For example, if both
      // iv_close and iv_pic are absent, id still holds R.id.iv_close when the block is left, so
      // the message names iv_close.
      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      return new LearnDialogBuyPromptBinding((FrameLayout) rootView, flContent, ivBuy, ivClose,
          ivMore, ivPic);
    }
    // getResourceName turns the int saved in id into its full package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

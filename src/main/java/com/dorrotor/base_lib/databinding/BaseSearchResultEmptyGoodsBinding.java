/*
 * Binds the base_search_result_empty_goods layout: a LinearLayout root with a TextView and an
 * ImageView, both required. inflate builds the tree, and bind finds tv_empty_desc, then
 * tv_msg_empty. bind returns a binding only when both exist and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseSearchResultEmptyGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyDesc;

  /**
   * Typed as ImageView despite its tv prefix; bind assigns the view found under tv_msg_empty to
   * that type.
   */
  @NonNull
  public final ImageView tvMsgEmpty;

  private BaseSearchResultEmptyGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmptyDesc, @NonNull ImageView tvMsgEmpty) {
    this.rootView = rootView;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvMsgEmpty = tvMsgEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSearchResultEmptyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSearchResultEmptyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching happens separately, so bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.base_search_result_empty_goods, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSearchResultEmptyGoodsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_msg_empty;
      ImageView tvMsgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgEmpty == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new BaseSearchResultEmptyGoodsBinding((LinearLayout) rootView, tvEmptyDesc,
          tvMsgEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

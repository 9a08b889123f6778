/*
 * Binds the price row layout, which is inflated into a parent the caller gives and has no root of
 * its own. inflate attaches the layout's views to parent and binds parent, so both the lookups and
 * getRoot refer to that container. bind finds the seven required views in a fixed order and throws
 * with the first absent id.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import java.util.Objects;

public final class FushiWidgetFoodChooseMemberLinePriceBinding implements ViewBinding {
  /**
   * A plain View because the root is the caller's container, not a view this layout builds.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout rlGroupBuy;

  @NonNull
  public final RelativeLayout rlMember;

  @NonNull
  public final TextView tvGroupBuyPrice;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final ImageView vMemberFlag1;

  @NonNull
  public final ImageView vMemberFlag2;

  private FushiWidgetFoodChooseMemberLinePriceBinding(@NonNull View rootView,
      @NonNull RelativeLayout rlGroupBuy, @NonNull RelativeLayout rlMember,
      @NonNull TextView tvGroupBuyPrice, @NonNull TextView tvLinePrice,
      @NonNull TextView tvMemberPrice, @NonNull ImageView vMemberFlag1,
      @NonNull ImageView vMemberFlag2) {
    this.rootView = rootView;
    this.rlGroupBuy = rlGroupBuy;
    this.rlMember = rlMember;
    this.tvGroupBuyPrice = tvGroupBuyPrice;
    this.tvLinePrice = tvLinePrice;
    this.tvMemberPrice = tvMemberPrice;
    this.vMemberFlag1 = vMemberFlag1;
    this.vMemberFlag2 = vMemberFlag2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required, and there is no overload that inflates the layout on its own.
   */
  @NonNull
  public static FushiWidgetFoodChooseMemberLinePriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message parent if none is given, before any inflation.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this inflate call attaches the new views to parent.
    inflater.inflate(R.layout.fushi_widget_food_choose_member_line_price, parent);
    // Binds the container, so the search covers the views just added to it.
    return bind(parent);
  }

  @NonNull
  public static FushiWidgetFoodChooseMemberLinePriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is rl_group_buy, rl_member, the three price texts, then vMemberFlag1 and
    // vMemberFlag2. When only vMemberFlag2 is absent, all six earlier lookups succeed and the
    // error names vMemberFlag2.
    missingId: {
      id = R.id.rl_group_buy;
      RelativeLayout rlGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupBuy == null) {
        break missingId;
      }

      id = R.id.rl_member;
      RelativeLayout rlMember = ViewBindings.findChildViewById(rootView, id);
      if (rlMember == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_price;
      TextView tvGroupBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_line_price;
      TextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tv_member_price;
      TextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.vMemberFlag1;
      ImageView vMemberFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (vMemberFlag1 == null) {
        break missingId;
      }

      id = R.id.vMemberFlag2;
      ImageView vMemberFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (vMemberFlag2 == null) {
        break missingId;
      }

      // No cast is applied, so the root can be any View that holds all seven ids.
      return new FushiWidgetFoodChooseMemberLinePriceBinding(rootView, rlGroupBuy, rlMember,
          tvGroupBuyPrice, tvLinePrice, tvMemberPrice, vMemberFlag1, vMemberFlag2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

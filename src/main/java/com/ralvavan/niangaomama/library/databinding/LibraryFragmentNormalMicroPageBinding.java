/*
 * Holds typed references to the fourteen looked-up child views of the
 * library_fragment_normal_micro_page layout, plus its ConstraintLayout root exposed through both
 * getRoot and the root field. The inflate overloads build the tree and pass its root to bind,
 * which resolves each id in field order and returns a binding only if all fourteen are present.
 * The first missing id stops the remaining lookups and is reported by resource name. Five of the
 * fields are ViewStubs, so the views behind them exist only once a caller inflates those stubs.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.ToolbarShopCartView;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the library_fragment_normal_micro_page layout; {@link #bind} throws when a required view is absent.
 */
public final class LibraryFragmentNormalMicroPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView baseDistributionTagText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout ivShareContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same object as rootView; it comes from the cast root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ToolbarShopCartView shopCartView;

  /**
   * Typed as ConstraintLayout here, while LibraryFragmentBlackCardHomeBinding types its title_bar
   * as LinearLayout. findChildViewById casts to the declared type, so a layout whose view differs
   * from the field type fails with ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * A ViewStub is replaced in the hierarchy by the view it inflates. After inflation this field
   * still references the detached stub, and inflating it again fails.
   */
  @NonNull
  public final ViewStub vsAudioplayer;

  @NonNull
  public final ViewStub vsFulishe;

  @NonNull
  public final ViewStub vsGroupBuyBarrage;

  @NonNull
  public final ViewStub vsGroupBuyCouponFloorview;

  @NonNull
  public final ViewStub vsResourcebannerbaike;

  /**
   * Called only from bind, after all fourteen lookups returned non-null, so every field holds a
   * live view from the same tree.
   */
  private LibraryFragmentNormalMicroPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView baseDistributionTagText, @NonNull ImageView ivClose,
      @NonNull ImageView ivKefu, @NonNull ImageView ivShare,
      @NonNull RelativeLayout ivShareContainer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout root, @NonNull ToolbarShopCartView shopCartView,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvTitle,
      @NonNull ViewStub vsAudioplayer, @NonNull ViewStub vsFulishe,
      @NonNull ViewStub vsGroupBuyBarrage, @NonNull ViewStub vsGroupBuyCouponFloorview,
      @NonNull ViewStub vsResourcebannerbaike) {
    this.rootView = rootView;
    this.baseDistributionTagText = baseDistributionTagText;
    this.ivClose = ivClose;
    this.ivKefu = ivKefu;
    this.ivShare = ivShare;
    this.ivShareContainer = ivShareContainer;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.shopCartView = shopCartView;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.vsAudioplayer = vsAudioplayer;
    this.vsFulishe = vsFulishe;
    this.vsGroupBuyBarrage = vsGroupBuyBarrage;
    this.vsGroupBuyCouponFloorview = vsGroupBuyCouponFloorview;
    this.vsResourcebannerbaike = vsResourcebannerbaike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryFragmentNormalMicroPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated unattached and then added with addView when attachToParent is true, so a
   * true flag needs a non-null parent. bind always receives the layout's own root.
   */
  @NonNull
  public static LibraryFragmentNormalMicroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_fragment_normal_micro_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryFragmentNormalMicroPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If everything up to shop_cart_view resolves but title_bar does not, id holds R.id.title_bar
    // when the break fires. The remaining six lookups are then skipped, and the message names
    // title_bar.
    missingId: {
      id = R.id.base_distribution_tag_text;
      TextView baseDistributionTagText = ViewBindings.findChildViewById(rootView, id);
      if (baseDistributionTagText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_container;
      RelativeLayout ivShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivShareContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is not looked up, so id keeps R.id.refresh_layout here, and the next lookup
      // overwrites it before any break can happen. A root that is not a ConstraintLayout throws
      // ClassCastException instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.shop_cart_view;
      ToolbarShopCartView shopCartView = ViewBindings.findChildViewById(rootView, id);
      if (shopCartView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vs_audioplayer;
      ViewStub vsAudioplayer = ViewBindings.findChildViewById(rootView, id);
      if (vsAudioplayer == null) {
        break missingId;
      }

      id = R.id.vs_fulishe;
      ViewStub vsFulishe = ViewBindings.findChildViewById(rootView, id);
      if (vsFulishe == null) {
        break missingId;
      }

      id = R.id.vs_group_buy_barrage;
      ViewStub vsGroupBuyBarrage = ViewBindings.findChildViewById(rootView, id);
      if (vsGroupBuyBarrage == null) {
        break missingId;
      }

      id = R.id.vs_group_buy_coupon_floorview;
      ViewStub vsGroupBuyCouponFloorview = ViewBindings.findChildViewById(rootView, id);
      if (vsGroupBuyCouponFloorview == null) {
        break missingId;
      }

      id = R.id.vs_resourcebannerbaike;
      ViewStub vsResourcebannerbaike = ViewBindings.findChildViewById(rootView, id);
      if (vsResourcebannerbaike == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The same rootView is passed both as the private
      // root and as the public root field.
      return new LibraryFragmentNormalMicroPageBinding((ConstraintLayout) rootView,
          baseDistributionTagText, ivClose, ivKefu, ivShare, ivShareContainer, refreshLayout, root,
          shopCartView, titleBar, tvTitle, vsAudioplayer, vsFulishe, vsGroupBuyBarrage,
          vsGroupBuyCouponFloorview, vsResourcebannerbaike);
    }
    // Runs only after a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

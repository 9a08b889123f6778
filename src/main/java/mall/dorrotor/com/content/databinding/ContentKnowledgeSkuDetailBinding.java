/*
 * Binds the views of the content_knowledge_sku_detail layout to typed fields so callers can reach
 * each child without doing their own lookups. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or call bind directly on a root that is
 * already inflated. bind casts the root to CollapsingToolbarLayout and then looks up 34 required
 * descendants by resource id in a fixed order. It stops at the first one that is absent by
 * throwing a NullPointerException that names that id. The finished binding holds only final
 * references and never changes the view hierarchy itself.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorrotor.base_lib.widget.IntegralItemView;
import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.content.widget.ContentToolBar;

public final class ContentKnowledgeSkuDetailBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot; bind passes the same cast root for this field
   * and for collapseToolbarLayout, so both refer to one object.
   */
  @NonNull
  private final CollapsingToolbarLayout rootView;

  /**
   * Refers to the root itself rather than to a descendant, so anything set through this field
   * applies to the whole layout.
   */
  @NonNull
  public final CollapsingToolbarLayout collapseToolbarLayout;

  /**
   * Typed only as View, so callers get just the base View API here and must cast for anything more
   * specific; the same holds for contentKnowledgeSkuDivider1.
   */
  @NonNull
  public final View contentKnowledgeGroupBuyProtect;

  /**
   * Like the other three ViewStub fields, this keeps the stub reference for the binding's
   * lifetime; after ViewStub.inflate replaces the stub in the hierarchy, the field still points at
   * the detached stub, so callers should use the view that inflate returns.
   */
  @NonNull
  public final ViewStub contentKnowledgeMemberLine;

  @NonNull
  public final ViewStub contentKnowledgeSkuDetailAtmosphere;

  @NonNull
  public final ViewStub contentKnowledgeSkuDetailGroupBuying;

  @NonNull
  public final FrameLayout contentKnowledgeSkuDetailSale;

  @NonNull
  public final View contentKnowledgeSkuDivider1;

  @NonNull
  public final ViewStub contentKnowledgeSkuFloatingTipsStub;

  @NonNull
  public final CardView cvContentKnowledgeSkuGoods;

  @NonNull
  public final IntegralItemView integralItemView;

  @NonNull
  public final RatioCornerImageView ivContentKnowledgeSkuCover;

  @NonNull
  public final ImageView ivContentKnowledgeSkuGoodsCover;

  @NonNull
  public final ImageView ivContentKnowledgeSkuPlayicon;

  @NonNull
  public final LinearLayout llCardview;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentKnowledgeCustomerService;

  @NonNull
  public final LinearLayout llContentKnowledgeSkuDiscounts;

  @NonNull
  public final LinearLayout llContentKnowledgeSkuGiftContainer;

  @NonNull
  public final LinearLayout llContentKnowledgeSkuGoodsCustomerService;

  @NonNull
  public final LinearLayout llContentKnowledgeSkuGoodsSubscribes;

  @NonNull
  public final LinearLayout llContentKnowledgeSkuTimecounterContainer;

  @NonNull
  public final RelativeLayout rlContentKnowledgeSkuSubscribes;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContentKnowledgeSkuDiscountsLeft;

  @NonNull
  public final TextView tvContentKnowledgeSkuDiscountsRight;

  @NonNull
  public final TextView tvContentKnowledgeSkuGoodsDivision;

  @NonNull
  public final TextView tvContentKnowledgeSkuGoodsName;

  @NonNull
  public final TextView tvContentKnowledgeSkuGoodsPeriods;

  @NonNull
  public final TextView tvContentKnowledgeSkuGoodsSubscribes;

  @NonNull
  public final TextView tvContentKnowledgeSkuName;

  @NonNull
  public final TextView tvContentKnowledgeSkuSubscribes;

  @NonNull
  public final TextView tvContentKnowledgeSkuSubtitle;

  @NonNull
  public final TextView tvContentKnowledgeSkuTimeCounterDesc;

  /**
   * bind looks this view up last, so its absence is reported only when all 33 earlier lookups have
   * succeeded.
   */
  @NonNull
  public final ContentToolBar viewContentTitleBar;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null; the
   * constructor just stores references and does no lookups or checks of its own.
   */
  private ContentKnowledgeSkuDetailBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull CollapsingToolbarLayout collapseToolbarLayout,
      @NonNull View contentKnowledgeGroupBuyProtect, @NonNull ViewStub contentKnowledgeMemberLine,
      @NonNull ViewStub contentKnowledgeSkuDetailAtmosphere,
      @NonNull ViewStub contentKnowledgeSkuDetailGroupBuying,
      @NonNull FrameLayout contentKnowledgeSkuDetailSale, @NonNull View contentKnowledgeSkuDivider1,
      @NonNull ViewStub contentKnowledgeSkuFloatingTipsStub, @NonNull CardView cvContentKnowledgeSkuGoods,
      @NonNull IntegralItemView integralItemView, @NonNull RatioCornerImageView ivContentKnowledgeSkuCover,
      @NonNull ImageView ivContentKnowledgeSkuGoodsCover, @NonNull ImageView ivContentKnowledgeSkuPlayicon,
      @NonNull LinearLayout llCardview, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llContentKnowledgeCustomerService,
      @NonNull LinearLayout llContentKnowledgeSkuDiscounts,
      @NonNull LinearLayout llContentKnowledgeSkuGiftContainer,
      @NonNull LinearLayout llContentKnowledgeSkuGoodsCustomerService,
      @NonNull LinearLayout llContentKnowledgeSkuGoodsSubscribes,
      @NonNull LinearLayout llContentKnowledgeSkuTimecounterContainer,
      @NonNull RelativeLayout rlContentKnowledgeSkuSubscribes, @NonNull RelativeLayout rlToolbar,
      @NonNull Toolbar toolbar, @NonNull TextView tvContentKnowledgeSkuDiscountsLeft,
      @NonNull TextView tvContentKnowledgeSkuDiscountsRight,
      @NonNull TextView tvContentKnowledgeSkuGoodsDivision,
      @NonNull TextView tvContentKnowledgeSkuGoodsName,
      @NonNull TextView tvContentKnowledgeSkuGoodsPeriods,
      @NonNull TextView tvContentKnowledgeSkuGoodsSubscribes,
      @NonNull TextView tvContentKnowledgeSkuName,
      @NonNull TextView tvContentKnowledgeSkuSubscribes,
      @NonNull TextView tvContentKnowledgeSkuSubtitle,
      @NonNull TextView tvContentKnowledgeSkuTimeCounterDesc,
      @NonNull ContentToolBar viewContentTitleBar) {
    this.rootView = rootView;
    this.collapseToolbarLayout = collapseToolbarLayout;
    this.contentKnowledgeGroupBuyProtect = contentKnowledgeGroupBuyProtect;
    this.contentKnowledgeMemberLine = contentKnowledgeMemberLine;
    this.contentKnowledgeSkuDetailAtmosphere = contentKnowledgeSkuDetailAtmosphere;
    this.contentKnowledgeSkuDetailGroupBuying = contentKnowledgeSkuDetailGroupBuying;
    this.contentKnowledgeSkuDetailSale = contentKnowledgeSkuDetailSale;
    this.contentKnowledgeSkuDivider1 = contentKnowledgeSkuDivider1;
    this.contentKnowledgeSkuFloatingTipsStub = contentKnowledgeSkuFloatingTipsStub;
    this.cvContentKnowledgeSkuGoods = cvContentKnowledgeSkuGoods;
    this.integralItemView = integralItemView;
    this.ivContentKnowledgeSkuCover = ivContentKnowledgeSkuCover;
    this.ivContentKnowledgeSkuGoodsCover = ivContentKnowledgeSkuGoodsCover;
    this.ivContentKnowledgeSkuPlayicon = ivContentKnowledgeSkuPlayicon;
    this.llCardview = llCardview;
    this.llContent = llContent;
    this.llContentKnowledgeCustomerService = llContentKnowledgeCustomerService;
    this.llContentKnowledgeSkuDiscounts = llContentKnowledgeSkuDiscounts;
    this.llContentKnowledgeSkuGiftContainer = llContentKnowledgeSkuGiftContainer;
    this.llContentKnowledgeSkuGoodsCustomerService = llContentKnowledgeSkuGoodsCustomerService;
    this.llContentKnowledgeSkuGoodsSubscribes = llContentKnowledgeSkuGoodsSubscribes;
    this.llContentKnowledgeSkuTimecounterContainer = llContentKnowledgeSkuTimecounterContainer;
    this.rlContentKnowledgeSkuSubscribes = rlContentKnowledgeSkuSubscribes;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.tvContentKnowledgeSkuDiscountsLeft = tvContentKnowledgeSkuDiscountsLeft;
    this.tvContentKnowledgeSkuDiscountsRight = tvContentKnowledgeSkuDiscountsRight;
    this.tvContentKnowledgeSkuGoodsDivision = tvContentKnowledgeSkuGoodsDivision;
    this.tvContentKnowledgeSkuGoodsName = tvContentKnowledgeSkuGoodsName;
    this.tvContentKnowledgeSkuGoodsPeriods = tvContentKnowledgeSkuGoodsPeriods;
    this.tvContentKnowledgeSkuGoodsSubscribes = tvContentKnowledgeSkuGoodsSubscribes;
    this.tvContentKnowledgeSkuName = tvContentKnowledgeSkuName;
    this.tvContentKnowledgeSkuSubscribes = tvContentKnowledgeSkuSubscribes;
    this.tvContentKnowledgeSkuSubtitle = tvContentKnowledgeSkuSubtitle;
    this.tvContentKnowledgeSkuTimeCounterDesc = tvContentKnowledgeSkuTimeCounterDesc;
    this.viewContentTitleBar = viewContentTitleBar;
  }

  /**
   * Narrows the ViewBinding return type to CollapsingToolbarLayout, so callers can use its methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not applied; the
   * caller must still put the root into a hierarchy before it is shown.
   */
  @NonNull
  public static ContentKnowledgeSkuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed at false, so the parent only supplies LayoutParams for the root, and the
   * root is added by hand when attachToParent is true; parent must therefore be non-null whenever
   * attachToParent is true, or the addView call fails.
   */
  @NonNull
  public static ContentKnowledgeSkuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_knowledge_sku_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required id fails at inflation time
    // rather than at first use.
    return bind(root);
  }

  /**
   * Accepts any View, but the root must be a CollapsingToolbarLayout and must contain every
   * required id among its descendants; otherwise an exception is thrown and no binding is
   * returned.
   */
  @NonNull
  public static ContentKnowledgeSkuDetailBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // even if every child exists.
    CollapsingToolbarLayout collapseToolbarLayout = (CollapsingToolbarLayout) rootView;

    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, and the
    // block's last statement is a return, so the error path runs only after a break.
    missingId: {
      id = R.id.content_knowledge_group_buy_protect;
      // findChildViewById searches the root's descendants and returns null when none has this id;
      // the result is assigned to the declared type with an implicit cast, so a view of the wrong
      // class under this id surfaces as ClassCastException rather than as the missing-view error.
      View contentKnowledgeGroupBuyProtect = ViewBindings.findChildViewById(rootView, id);
      if (contentKnowledgeGroupBuyProtect == null) {
        break missingId;
      }

      id = R.id.content_knowledge_member_line;
      ViewStub contentKnowledgeMemberLine = ViewBindings.findChildViewById(rootView, id);
      if (contentKnowledgeMemberLine == null) {
        break missingId;
      }

      id = R.id.content_knowledge_sku_detail_atmosphere;
      ViewStub contentKnowledgeSkuDetailAtmosphere = ViewBindings.findChildViewById(rootView, id);
      if (contentKnowledgeSkuDetailAtmosphere == null) {
        break missingId;
      }

      id = R.id.content_knowledge_sku_detail_group_buying;
      ViewStub contentKnowledgeSkuDetailGroupBuying = ViewBindings.findChildViewById(rootView, id);
      if (contentKnowledgeSkuDetailGroupBuying == null) {
        break missingId;
      }

      id = R.id.content_knowledge_sku_detail_sale;
      FrameLayout contentKnowledgeSkuDetailSale = ViewBindings.findChildViewById(rootView, id);
      if (contentKnowledgeSkuDetailSale == null) {
        break missingId;
      }

      id = R.id.content_knowledge_sku_divider_1;
      View contentKnowledgeSkuDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (contentKnowledgeSkuDivider1 == null) {
        break missingId;
      }

      id = R.id.content_knowledge_sku_floating_tips_stub;
      ViewStub contentKnowledgeSkuFloatingTipsStub = ViewBindings.findChildViewById(rootView, id);
      if (contentKnowledgeSkuFloatingTipsStub == null) {
        break missingId;
      }

      id = R.id.cv_content_knowledge_sku_goods;
      CardView cvContentKnowledgeSkuGoods = ViewBindings.findChildViewById(rootView, id);
      if (cvContentKnowledgeSkuGoods == null) {
        break missingId;
      }

      id = R.id.integralItemView;
      IntegralItemView integralItemView = ViewBindings.findChildViewById(rootView, id);
      if (integralItemView == null) {
        break missingId;
      }

      id = R.id.iv_content_knowledge_sku_cover;
      RatioCornerImageView ivContentKnowledgeSkuCover = ViewBindings.findChildViewById(rootView, id);
      if (ivContentKnowledgeSkuCover == null) {
        break missingId;
      }

      id = R.id.iv_content_knowledge_sku_goods_cover;
      ImageView ivContentKnowledgeSkuGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivContentKnowledgeSkuGoodsCover == null) {
        break missingId;
      }

      id = R.id.iv_content_knowledge_sku_playicon;
      ImageView ivContentKnowledgeSkuPlayicon = ViewBindings.findChildViewById(rootView, id);
      if (ivContentKnowledgeSkuPlayicon == null) {
        break missingId;
      }

      id = R.id.ll_cardview;
      LinearLayout llCardview = ViewBindings.findChildViewById(rootView, id);
      if (llCardview == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_knowledge_customer_service;
      LinearLayout llContentKnowledgeCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llContentKnowledgeCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_content_knowledge_sku_discounts;
      LinearLayout llContentKnowledgeSkuDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (llContentKnowledgeSkuDiscounts == null) {
        break missingId;
      }

      id = R.id.ll_content_knowledge_sku_gift_container;
      LinearLayout llContentKnowledgeSkuGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentKnowledgeSkuGiftContainer == null) {
        break missingId;
      }

      id = R.id.ll_content_knowledge_sku_goods_customer_service;
      LinearLayout llContentKnowledgeSkuGoodsCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llContentKnowledgeSkuGoodsCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_content_knowledge_sku_goods_subscribes;
      LinearLayout llContentKnowledgeSkuGoodsSubscribes = ViewBindings.findChildViewById(rootView, id);
      if (llContentKnowledgeSkuGoodsSubscribes == null) {
        break missingId;
      }

      id = R.id.ll_content_knowledge_sku_timecounter_container;
      LinearLayout llContentKnowledgeSkuTimecounterContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentKnowledgeSkuTimecounterContainer == null) {
        break missingId;
      }

      id = R.id.rl_content_knowledge_sku_subscribes;
      RelativeLayout rlContentKnowledgeSkuSubscribes = ViewBindings.findChildViewById(rootView, id);
      if (rlContentKnowledgeSkuSubscribes == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content_knowledge_sku_discounts_left;
      TextView tvContentKnowledgeSkuDiscountsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvContentKnowledgeSkuDiscountsLeft == null) {
        break missingId;
      }

      id = R.id.tv_content_knowledge_sku_discounts_right;
      TextView tvContentKnowledgeSkuDiscountsRight = ViewBindings.findChildViewById(rootView, id);
      if (tvContentKnowledgeSkuDiscountsRight == null) {
        break missingId;
      }

      id = R.id.tv_content_knowledge_sku_goods_division;
      TextView tvContentKnowledgeSkuGoodsDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvContentKnowledgeSkuGoodsDivision == null) {
        break missingId;
      }

      id = R.id.tv_content_knowledge_sku_goods_name;
      TextView tvContentKnowledgeSkuGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentKnowledgeSkuGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_content_knowledge_sku_goods_periods;
      TextView tvContentKnowledgeSkuGoodsPeriods = ViewBindings.findChildViewById(rootView, id);
      if (tvContentKnowledgeSkuGoodsPeriods == null) {
        break missingId;
      }

      id = R.id.tv_content_knowledge_sku_goods_subscribes;
      TextView tvContentKnowledgeSkuGoodsSubscribes = ViewBindings.findChildViewById(rootView, id);
      if (tvContentKnowledgeSkuGoodsSubscribes == null) {
        break missingId;
      }

      id = R.id.tv_content_knowledge_sku_name;
      TextView tvContentKnowledgeSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentKnowledgeSkuName == null) {
        break missingId;
      }

      id = R.id.tv_content_knowledge_sku_subscribes;
      TextView tvContentKnowledgeSkuSubscribes = ViewBindings.findChildViewById(rootView, id);
      if (tvContentKnowledgeSkuSubscribes == null) {
        break missingId;
      }

      id = R.id.tv_content_knowledge_sku_subtitle;
      TextView tvContentKnowledgeSkuSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentKnowledgeSkuSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_content_knowledge_sku_time_counter_desc;
      TextView tvContentKnowledgeSkuTimeCounterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContentKnowledgeSkuTimeCounterDesc == null) {
        break missingId;
      }

      id = R.id.view_content_titleBar;
      ContentToolBar viewContentTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewContentTitleBar == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null; the second cast of rootView cannot
      // fail here, because the same cast already succeeded at the top of the method.
      return new ContentKnowledgeSkuDetailBinding((CollapsingToolbarLayout) rootView,
          collapseToolbarLayout, contentKnowledgeGroupBuyProtect, contentKnowledgeMemberLine,
          contentKnowledgeSkuDetailAtmosphere, contentKnowledgeSkuDetailGroupBuying,
          contentKnowledgeSkuDetailSale, contentKnowledgeSkuDivider1,
          contentKnowledgeSkuFloatingTipsStub, cvContentKnowledgeSkuGoods, integralItemView,
          ivContentKnowledgeSkuCover, ivContentKnowledgeSkuGoodsCover, ivContentKnowledgeSkuPlayicon,
          llCardview, llContent, llContentKnowledgeCustomerService, llContentKnowledgeSkuDiscounts,
          llContentKnowledgeSkuGiftContainer, llContentKnowledgeSkuGoodsCustomerService,
          llContentKnowledgeSkuGoodsSubscribes, llContentKnowledgeSkuTimecounterContainer,
          rlContentKnowledgeSkuSubscribes, rlToolbar, toolbar, tvContentKnowledgeSkuDiscountsLeft,
          tvContentKnowledgeSkuDiscountsRight, tvContentKnowledgeSkuGoodsDivision,
          tvContentKnowledgeSkuGoodsName, tvContentKnowledgeSkuGoodsPeriods,
          tvContentKnowledgeSkuGoodsSubscribes, tvContentKnowledgeSkuName,
          tvContentKnowledgeSkuSubscribes, tvContentKnowledgeSkuSubtitle,
          tvContentKnowledgeSkuTimeCounterDesc, viewContentTitleBar);
    }
    // getResourceName turns the int id into its package:type/entry name; for example, a missing
    // ll_content produces a message ending in :id/ll_content, which is easier to trace than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the lookups run in order, only the first absent view is reported when several are
    // missing; for example, content_knowledge_group_buy_protect would be named before toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout root exposing eleven children: a CardView, an ImageView, three
 * LinearLayouts and six TextViews. Either inflate creates the
 * content_freeknowledge_widget_detail_info layout and passes it to bind, or a caller binds an
 * existing tree directly. bind resolves the children in one fixed sequence and constructs the
 * binding only after all eleven are found. The first absent id stops the sequence and is named in
 * a NullPointerException. All fields are final, so the references are fixed once the binding is
 * returned.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class ContentFreeknowledgeWidgetDetailInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. No public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvContentKnowledgeSkuGoods;

  @NonNull
  public final ImageView ivContentKnowledgeSkuGoodsCover;

  @NonNull
  public final LinearLayout llCardview;

  @NonNull
  public final LinearLayout llContentKnowledgeSkuGoodsCustomerService;

  @NonNull
  public final LinearLayout llContentKnowledgeSkuGoodsSubscribes;

  @NonNull
  public final TextView tvContentKnowledgeSkuGoodsDivision;

  @NonNull
  public final TextView tvContentKnowledgeSkuGoodsName;

  @NonNull
  public final TextView tvContentKnowledgeSkuGoodsPeriods;

  @NonNull
  public final TextView tvContentKnowledgeSkuGoodsSubscribes;

  /**
   * Looked up by the same id the column-info binding uses. Each binding searches only under the
   * root it was given.
   */
  @NonNull
  public final TextView tvContentKnowledgeSkuName;

  @NonNull
  public final TextView tvContentKnowledgeSkuSubtitle;

  private ContentFreeknowledgeWidgetDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvContentKnowledgeSkuGoods,
      @NonNull ImageView ivContentKnowledgeSkuGoodsCover, @NonNull LinearLayout llCardview,
      @NonNull LinearLayout llContentKnowledgeSkuGoodsCustomerService,
      @NonNull LinearLayout llContentKnowledgeSkuGoodsSubscribes,
      @NonNull TextView tvContentKnowledgeSkuGoodsDivision,
      @NonNull TextView tvContentKnowledgeSkuGoodsName,
      @NonNull TextView tvContentKnowledgeSkuGoodsPeriods,
      @NonNull TextView tvContentKnowledgeSkuGoodsSubscribes,
      @NonNull TextView tvContentKnowledgeSkuName,
      @NonNull TextView tvContentKnowledgeSkuSubtitle) {
    this.rootView = rootView;
    this.cvContentKnowledgeSkuGoods = cvContentKnowledgeSkuGoods;
    this.ivContentKnowledgeSkuGoodsCover = ivContentKnowledgeSkuGoodsCover;
    this.llCardview = llCardview;
    this.llContentKnowledgeSkuGoodsCustomerService = llContentKnowledgeSkuGoodsCustomerService;
    this.llContentKnowledgeSkuGoodsSubscribes = llContentKnowledgeSkuGoodsSubscribes;
    this.tvContentKnowledgeSkuGoodsDivision = tvContentKnowledgeSkuGoodsDivision;
    this.tvContentKnowledgeSkuGoodsName = tvContentKnowledgeSkuGoodsName;
    this.tvContentKnowledgeSkuGoodsPeriods = tvContentKnowledgeSkuGoodsPeriods;
    this.tvContentKnowledgeSkuGoodsSubscribes = tvContentKnowledgeSkuGoodsSubscribes;
    this.tvContentKnowledgeSkuName = tvContentKnowledgeSkuName;
    this.tvContentKnowledgeSkuSubtitle = tvContentKnowledgeSkuSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFreeknowledgeWidgetDetailInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the view itself when attachToParent is true. A null
   * parent is therefore only valid when attachToParent is false.
   */
  @NonNull
  public static ContentFreeknowledgeWidgetDetailInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_freeknowledge_widget_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eleven lookups in a labeled block: each assigns id, searches under rootView and breaks
   * out on null, leaving id on the failing view. For example, a tree missing both ll_cardview and
   * tv_content_knowledge_sku_goods_name stops at ll_cardview, the third lookup, so only that name
   * appears in the message. The later gap shows up only after the first one is fixed.
   */
  @NonNull
  public static ContentFreeknowledgeWidgetDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order follows the field order, and it decides which id is reported when several
      // views are missing.
      id = R.id.cv_content_knowledge_sku_goods;
      CardView cvContentKnowledgeSkuGoods = ViewBindings.findChildViewById(rootView, id);
      if (cvContentKnowledgeSkuGoods == null) {
        break missingId;
      }

      id = R.id.iv_content_knowledge_sku_goods_cover;
      ImageView ivContentKnowledgeSkuGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivContentKnowledgeSkuGoodsCover == null) {
        break missingId;
      }

      id = R.id.ll_cardview;
      LinearLayout llCardview = ViewBindings.findChildViewById(rootView, id);
      if (llCardview == null) {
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

      id = R.id.tv_content_knowledge_sku_subtitle;
      TextView tvContentKnowledgeSkuSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentKnowledgeSkuSubtitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the only type check on it, and it runs after every
      // child has been found.
      return new ContentFreeknowledgeWidgetDetailInfoBinding((LinearLayout) rootView,
          cvContentKnowledgeSkuGoods, ivContentKnowledgeSkuGoodsCover, llCardview,
          llContentKnowledgeSkuGoodsCustomerService, llContentKnowledgeSkuGoodsSubscribes,
          tvContentKnowledgeSkuGoodsDivision, tvContentKnowledgeSkuGoodsName,
          tvContentKnowledgeSkuGoodsPeriods, tvContentKnowledgeSkuGoodsSubscribes,
          tvContentKnowledgeSkuName, tvContentKnowledgeSkuSubtitle);
    }
    // Converts the numeric id into its resource name for the message. The exception type is
    // NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Looks up every child view of one list item once, when the holder is built, and keeps them in
 * public fields for binding code to fill later. Lookups run in initView from the constructor, so
 * every field is ready before any bind.
 */
package com.ralvavan.niangaomama.micropage.component.actionv2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.niangaomama.micropage.widget.MicroMemberLinePriceView;
import com.ralvavan.niangaomama.micropage.widget.MicroPriceTextView;
import com.ralvavan.niangaomama.micropage.widget.MicroShopCartView;
import com.ralvavan.nicobox.R;

public class MicroActionRecyclerViewHolderV2 extends RecyclerView.ViewHolder {
    public LinearLayout goodsView;
    public ImageView ivGoods;
    public ImageView ivSoldOut;
    public ImageView ivSaleMark;
    public TextView tvLeftLabel;
    public TextView tvRightLabel;

    public TextView tvTitle1;
    public TextView tvTitle2;

    public MicroShopCartView shopCartView;
    public MicroPriceTextView mtvPrice;

    public LinearLayout lookMoreView;

    public ImageView ivVideoTag;

    public TextView tvBuy;

    //商品会员价
    public MicroMemberLinePriceView memberLinePriceView;

    //新品标签，特价标签，限时购标签
    public ImageView ivMarkTopLeft;
    public ImageView ivMark;

    //购物车（左侧用于补T0预计文案）
    public TextView tvPredictDesc;

    public TextView tvPredictPriceUnit;
    public TextView tvPredictPrice;
    public TextView tvPredictCountUnit;


    public LinearLayout llSaleReminder;
    public TextView tvSaleReminder;

    public TextView tvSlogan1;
    public TextView tvSlogan2;

    public TextView tvSloganCenter;

    /**
     * findViewById returns null for an id that is not in the inflated layout. A layout without one
     * of these children leaves that field null, and binding code must allow for it.
     */
    public MicroActionRecyclerViewHolderV2(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        goodsView = (LinearLayout) itemView.findViewById(R.id.ll_goods_container);
        ivGoods = (ImageView) itemView.findViewById(R.id.iv_goods_image);
        ivSoldOut = (ImageView) itemView.findViewById(R.id.iv_soldout);
        ivSaleMark = (ImageView) itemView.findViewById(R.id.iv_goods_sale_mark);
        // The two labels are looked up under goodsView rather than itemView. They must therefore
        // sit inside ll_goods_container, and goodsView must be assigned first, or this line throws
        // a NullPointerException.
        tvLeftLabel = (TextView) goodsView.findViewById(R.id.tv_goods_left_label);
        tvRightLabel = (TextView) goodsView.findViewById(R.id.tv_goods_right_label);
        tvTitle1 = (TextView) itemView.findViewById(R.id.tv_title1);
        tvTitle2 = (TextView) itemView.findViewById(R.id.tv_title2);
        //补t0
        llSaleReminder = (LinearLayout) itemView.findViewById(R.id.ll_sale_reminder);
        tvSaleReminder = (TextView) itemView.findViewById(R.id.tv_sale_reminder);
        // The view behind this id must actually be a MicroShopCartView, or the cast throws a
        // ClassCastException when the holder is created.
        shopCartView = (MicroShopCartView) itemView.findViewById(R.id.rl_goods_cart);

        mtvPrice = (MicroPriceTextView) itemView.findViewById(R.id.mtv_price);
        lookMoreView = (LinearLayout) itemView.findViewById(R.id.ll_base_look_more);
        ivVideoTag = (ImageView) itemView.findViewById(R.id.iv_goods_video_tag);
        tvBuy = (TextView) itemView.findViewById(R.id.tv_buy);

        //会员价
        memberLinePriceView = (MicroMemberLinePriceView) itemView.findViewById(R.id.view_member_line_price);

        //新品标签，特价标签，限时购标签
        ivMarkTopLeft = (ImageView) itemView.findViewById(R.id.iv_mark_top_left);
        ivMark = (ImageView) itemView.findViewById(R.id.iv_mark);

        //购物车（左侧用于补T0预计文案）
        tvPredictDesc = (TextView) itemView.findViewById(R.id.tv_predict_desc);
        tvPredictPriceUnit = (TextView) itemView.findViewById(R.id.tv_predict_price_unit);
        tvPredictPrice = (TextView) itemView.findViewById(R.id.tv_predict_price);
        tvPredictCountUnit = (TextView) itemView.findViewById(R.id.tv_predict_count_unit);

        //新增slogan
        tvSlogan1=itemView.findViewById(R.id.tv_slogan1);
        tvSlogan2=itemView.findViewById(R.id.tv_slogan2);

        tvSloganCenter=itemView.findViewById(R.id.tv_slogan_center);
    }
}

/*
 * Holds the child views of one action-list item so the adapter can set text, images and visibility
 * without looking them up again on every bind. Each public field is assigned once, in initView,
 * which the constructor calls right after the base ViewHolder stores the item view. A field whose
 * id is missing from the inflated layout stays null, so callers should check before use.
 */
package com.ralvavan.niangaomama.micropage.component.actionv1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.niangaomama.micropage.widget.MicroMemberLinePriceView;
import com.ralvavan.nicobox.R;

public class MicroActionRecyclerViewHolderV1 extends RecyclerView.ViewHolder {
    public TextView tvTitle1;
    public TextView tvTitle2;
    public TextView tvTitle3;
    public TextView tvTitle4;

    public TextView tvMark1;
    public TextView tvMark2;
    public TextView tvForAge;
    public ImageView ivVideoTag;

    public TextView tvPrice1;
    public TextView tvPrice1Unit;
    public TextView tvBuy;
    public TextView tvTaxFree;

    public ImageView ivSoldOut;

    public MicroMemberLinePriceView memberLinePriceView;

    public ImageView ivGoods;

    public ImageView ivBackground;
    public ImageView ivMark;

    public MicroActionRecyclerViewHolderV1(View view) {
        super(view);
        // Runs after super(view) because the lookups go through itemView, which the base
        // constructor sets.
        initView();
    }

    /**
     * Each lookup searches itemView's whole subtree, and the cast must match the view type
     * declared in the layout or a ClassCastException is thrown at bind setup.
     */
    private void initView() {
        ivBackground = (ImageView) itemView.findViewById(R.id.iv_background);
        ivGoods = (ImageView) itemView.findViewById(R.id.iv_goods_image);
        ivMark = (ImageView) itemView.findViewById(R.id.iv_mark);
        tvMark1 = (TextView) itemView.findViewById(R.id.tv_mark1);
        tvMark2 = (TextView) itemView.findViewById(R.id.tv_mark2);
        tvForAge = (TextView) itemView.findViewById(R.id.tv_forage);
        tvTitle1 = (TextView) itemView.findViewById(R.id.tv_title1);
        tvTitle2 = (TextView) itemView.findViewById(R.id.tv_title2);
        tvTitle3 = (TextView) itemView.findViewById(R.id.tv_title3);
        tvTitle4 = (TextView) itemView.findViewById(R.id.tv_title4);
        tvPrice1 = (TextView) itemView.findViewById(R.id.tv_price1);
        tvPrice1Unit = (TextView) itemView.findViewById(R.id.tv_price1_unit);
        tvBuy = (TextView) itemView.findViewById(R.id.tv_buy);
        ivSoldOut = (ImageView) itemView.findViewById(R.id.iv_soldout);
        tvTaxFree = (TextView) itemView.findViewById(R.id.tv_member_taxfree_mark);
        ivVideoTag = (ImageView) itemView.findViewById(R.id.iv_goods_video_tag);
        // A custom widget rather than a plain TextView, so the layout must declare this exact
        // class under this id.
        memberLinePriceView = (MicroMemberLinePriceView) itemView.findViewById(R.id.view_member_line_price);
    }
}

/*
 * Holds the views of one goods row in a limit-time-buy session. They are looked up once by id when
 * the holder is created, so each bind reuses the same references. The one-column and two-column
 * layouts share this holder, so any field whose id is absent from the inflated layout stays null;
 * the adapter null-checks several of these fields before using them.
 */
package com.ralvavan.niangaomama.micropage.component.limittimetobuy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.niangaomama.micropage.component.limittimetobuy.widget.MicroLTBProgressView;
import com.ralvavan.nicobox.R;

public class MicroLTBSessionRecyclerViewHolder extends RecyclerView.ViewHolder {
    public TextView tvGoodsName;      //商品名称
    public MicroLTBProgressView progress;    //抢货进度条
    public TextView tvLimitCount;    //限量购买

    public ImageView ivGoods;        //商品图片

    public TextView tvPrice1Unit;     //前售价格单位
    public TextView tvPrice1;        //前售格式
    public TextView tvPrice2;        //原价
    public ImageView ivBuy;//购买按钮
    public TextView tvNewUserActivity;//新人活动按钮
    public TextView tvMark1;//标签1
    public TextView tvMark2;//标签2

    public ImageView ivSoldOut;//售完


    public MicroLTBSessionRecyclerViewHolder(View itemView) {
        super(itemView);
        // Lookups run in the constructor, so every field is set before the adapter first binds the
        // holder.
        initView();
    }

    /**
     * findViewById returns null for ids missing from the current layout, so the fields that exist
     * depend on which row layout was inflated.
     */
    private void initView() {
        tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
        progress = (MicroLTBProgressView) itemView.findViewById(R.id.progress);
        tvLimitCount = itemView.findViewById(R.id.tv_limit_count);
        ivGoods = itemView.findViewById(R.id.iv_goods_image);

        tvPrice1 = itemView.findViewById(R.id.tv_price1);
        tvPrice1Unit = itemView.findViewById(R.id.tv_price1_unit);
        tvPrice2 = itemView.findViewById(R.id.tv_price2);

        ivBuy = itemView.findViewById(R.id.iv_buy);

        ivSoldOut = itemView.findViewById(R.id.iv_soldout);
        tvNewUserActivity = itemView.findViewById(R.id.tv_newuser_activity);
        tvMark1 = itemView.findViewById(R.id.tv_mark1);
        tvMark2 = itemView.findViewById(R.id.tv_mark2);
    }
}

/*
 * Holds the views of one grid item, all looked up once when the holder is built. The same ids are
 * looked up whatever item layout was inflated (one, two or three columns). A view absent from that
 * layout stays null, which is why the binding code checks several of these fields before use.
 */
package com.ralvavan.niangaomama.micropage.component.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class MicroGroupRecyclerViewHolder extends RecyclerView.ViewHolder {

    //全列展示
    public ImageView ivImage;
    public ImageView ivImageType;
    public ImageView ivSoldOut;
    public TextView tvName;
    /**
     * Null when the inflated item layout has no bottom label view; the adapter checks for this
     * before setting text.
     */
    public TextView tvBottomLabel;
    public TextView tvPrice;
    public TextView tvPriceDot;
    public TextView tvOriginalPrice;
    public TextView tvGroupBuy;
    public LinearLayout container;
    public LinearLayout llContainer;

    public MicroGroupRecyclerViewHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        container = itemView.findViewById(R.id.ll_container);
        ivImage = itemView.findViewById(R.id.iv_group_image);
        ivImageType = itemView.findViewById(R.id.iv_group_image_type);
        ivSoldOut = itemView.findViewById(R.id.iv_group_image_soldout);
        tvName = itemView.findViewById(R.id.tv_group_name);
        tvBottomLabel = itemView.findViewById(R.id.tv_group_bottom_label);
        tvPrice = itemView.findViewById(R.id.tv_group_price);
        tvPriceDot = itemView.findViewById(R.id.tv_group_price_dot);
        tvOriginalPrice = itemView.findViewById(R.id.tv_group_original_price);
        tvGroupBuy = itemView.findViewById(R.id.tv_group_buy);
        llContainer = itemView.findViewById(R.id.ll_group_container);
    }
}

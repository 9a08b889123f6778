/*
 * Holds the views of one knowledge row, namely the optional title, cover, name, subtitle,
 * subscriber count, price and label. They are looked up once when the holder is created, so each
 * bind in the adapter writes to stored references instead of searching the view tree again.
 */
package com.ralvavan.niangaomama.micropage.component.knowledgelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class MicroKnowledgeVH extends RecyclerView.ViewHolder {

    //标题
    public TextView tvHeader;
    //封面
    public ImageView ivFrontCover;
    //名称
    public TextView tvName;
    //简介
    public TextView tvSubTitle;
    //订阅数
    public TextView tvSubscribers;
    //价格
    public TextView tvPrice;
    //标签
    public TextView tvLabel;

    public MicroKnowledgeVH(@NonNull View itemView) {
        super(itemView);

        initView();
    }

    /**
     * The ids must exist in the inflated knowledge item layout; otherwise a field stays null and
     * the adapter's bind would fail on it.
     */
    private void initView(){
        tvHeader = itemView.findViewById(R.id.tv_header);
        ivFrontCover = itemView.findViewById(R.id.iv_frontcover);
        tvName = itemView.findViewById(R.id.tv_name);
        tvSubTitle = itemView.findViewById(R.id.tv_subtitle);
        tvSubscribers = itemView.findViewById(R.id.tv_subscribers);
        tvPrice = itemView.findViewById(R.id.tv_price);
        tvLabel = itemView.findViewById(R.id.tv_label);
    }
}

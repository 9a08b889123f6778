/*
 * Holds the views of the whole limit-time-buy block: the countdown, the tab indicator with its
 * container, and the nested RecyclerView that lists goods. All four are looked up once in the
 * constructor.
 */
package com.ralvavan.niangaomama.micropage.component.limittimetobuy;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.niangaomama.micropage.component.limittimetobuy.widget.MicroLTBCountDownView;
import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 会场页 - 限时购组件的ViewHolder
 */
public class MicroLTBViewHolder extends RecyclerView.ViewHolder {
    public MicroLTBCountDownView countDown;
    public LinearLayout llIndicatorContainer;
    public MagicIndicator indicator;
    public RecyclerView rvList;

    public MicroLTBViewHolder(View itemView) {
        super(itemView);
        initView();
    }

    /**
     * Each field is resolved from the item view by id; a missing id leaves that field null.
     */
    private void initView() {
        rvList = itemView.findViewById(R.id.rv_base_micro_recyclerview);
        countDown = itemView.findViewById(R.id.countdown);
        llIndicatorContainer = itemView.findViewById(R.id.ll_indicator_container);
        indicator = itemView.findViewById(R.id.indicator);
    }


}

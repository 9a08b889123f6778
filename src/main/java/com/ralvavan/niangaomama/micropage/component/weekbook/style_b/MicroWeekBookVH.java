package com.ralvavan.niangaomama.micropage.component.weekbook.style_b;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.niangaomama.micropage.component.weekbook.style_b.pile_layout.PileLayout6;
import com.ralvavan.niangaomama.widget.MicroGuideView;
import com.ralvavan.nicobox.R;

/**
 * Views for the week book row, looked up once when the holder is created.
 */
public class MicroWeekBookVH extends RecyclerView.ViewHolder {
    public static String tag = "MicroWeekBookVH";

    public MicroGuideView mGuideView;

    public View ivMore;

    public PileLayout6 pileLayout;


    public MicroWeekBookVH(View itemView) {
        super(itemView);
        ivMore = itemView.findViewById(R.id.iv_more);
        pileLayout = itemView.findViewById(R.id.pileLayout);
        mGuideView = itemView.findViewById(R.id.guide_container);
    }
}

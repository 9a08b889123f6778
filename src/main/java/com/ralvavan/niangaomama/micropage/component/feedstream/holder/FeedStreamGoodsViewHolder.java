/*
 * Shows a goods card: the title and subtitle come from the item bean, and the items scroll
 * sideways in a nested list. The view lookups and horizontal layout happen once in the
 * constructor. Each bindView then refreshes the texts, lets MicroFeedStreamHelper apply read
 * status to both text views, and replaces the nested adapter with a new MicroFeedGoodsItemAdapter
 * for this position.
 */
package com.ralvavan.niangaomama.micropage.component.feedstream.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamDataBean;
import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamItemBean;
import com.dorrotor.base_lib.utils.micropage.MicroSnapHelper;
import com.ralvavan.niangaomama.library.R;
import com.ralvavan.niangaomama.micropage.component.feedstream.MicroFeedStreamAdapter;
import com.ralvavan.niangaomama.micropage.component.feedstream.MicroFeedStreamHelper;
import com.ralvavan.niangaomama.micropage.component.feedstream.goods.MicroFeedGoodsItemAdapter;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class FeedStreamGoodsViewHolder extends BaseFeedStreamViewHolder{

    private EmojiconTextView tvGoodsItemTitle;
    private EmojiconTextView tvGoodsItemSubTitle;
    private RecyclerView recyclerView;

    public FeedStreamGoodsViewHolder(View itemView) {
        super(itemView);
        tvGoodsItemTitle = itemView.findViewById(R.id.tv_goods_item_title);
        tvGoodsItemSubTitle = itemView.findViewById(R.id.tv_goods_item_sub_title);
        recyclerView = itemView.findViewById(R.id.rv_recyclerview);
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void bindView(FeedStreamDataBean dataBean, FeedStreamItemBean itemBean, MicroFeedStreamAdapter feedStreamAdapter, int position) {
        // The title is set before the read-status call, and the subtitle after it, using the same
        // constant mode value as the early-learn card.
        tvGoodsItemTitle.setText(itemBean.getCardTitle());
        MicroFeedStreamHelper.getHelper().handlerFeedReadStatus(tvGoodsItemTitle, tvGoodsItemSubTitle, 2, itemBean);
        tvGoodsItemSubTitle.setText(itemBean.getCardExplain());
        // Building the adapter per bind keeps the position and outer adapter it holds in step with
        // the card being shown.
        MicroFeedGoodsItemAdapter itemAdapter = new MicroFeedGoodsItemAdapter(itemView.getContext(), feedStreamAdapter, position);
        itemAdapter.setMicroNodeRecord(feedStreamAdapter);
        recyclerView.setAdapter(itemAdapter);
        // Without this reset, the snap helper from the previous bind would leave its fling
        // listener on the reused list when the new one is attached.
        recyclerView.setOnFlingListener(null);
        new MicroSnapHelper().attachToRecyclerView(recyclerView);
        itemAdapter.setDataBean(itemBean);
    }
}

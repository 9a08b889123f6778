/*
 * Binds a feed card with a title, a subtitle and a horizontal row of items from
 * MicroFeedEarlyLearnItemAdapter. The constructor finds the views once and sets up the inner list.
 * Each bindView call fills the texts, passes the title and subtitle views to the shared
 * MicroFeedStreamHelper for read-status handling, and installs a fresh item adapter tied to the
 * outer feed adapter and this card's position.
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
import com.ralvavan.niangaomama.micropage.component.feedstream.earlylearn.MicroFeedEarlyLearnItemAdapter;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class FeedStreamEarlyLearnViewHolder extends BaseFeedStreamViewHolder{
    private EmojiconTextView tvEarlyLearnItemTitle;
    private EmojiconTextView tvEarlyLearnItemSubTitle;
    private EmojiconTextView tvEarlyLearnItemCourseTitle;
    private RecyclerView recyclerView;

    public FeedStreamEarlyLearnViewHolder(View itemView) {
        super(itemView);
        tvEarlyLearnItemTitle = itemView.findViewById(R.id.tv_early_learn_item_title);
        tvEarlyLearnItemSubTitle = itemView.findViewById(R.id.tv_early_learn_item_sub_title);
        tvEarlyLearnItemCourseTitle = itemView.findViewById(R.id.tv_early_learn_item_course_title);
        recyclerView = itemView.findViewById(R.id.rv_recyclerview);
        initRecyclerView();
    }

    /**
     * Runs once per holder from the constructor. Later binds only swap adapters, so the horizontal
     * layout manager set here stays across rebinds.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void bindView(FeedStreamDataBean dataBean, FeedStreamItemBean itemBean, MicroFeedStreamAdapter feedStreamAdapter, int position) {
        tvEarlyLearnItemTitle.setText(itemBean.getCardTitle());
        MicroFeedStreamHelper.getHelper().handlerFeedReadStatus(tvEarlyLearnItemTitle, tvEarlyLearnItemSubTitle, 2, itemBean);
        tvEarlyLearnItemSubTitle.setText(itemBean.getCardExplain());
        // A new adapter is built on every bind so it carries the current position and outer
        // adapter. The item bean is handed over last, after the adapter is attached to the list.
        MicroFeedEarlyLearnItemAdapter itemAdapter = new MicroFeedEarlyLearnItemAdapter(itemView.getContext(), feedStreamAdapter, position);
        itemAdapter.setMicroNodeRecord(feedStreamAdapter);
        recyclerView.setAdapter(itemAdapter);
        // The holder is reused for other cards, and a new MicroSnapHelper is attached on every
        // bind, so any fling listener left by an earlier bind is cleared first.
        recyclerView.setOnFlingListener(null);
        new MicroSnapHelper().attachToRecyclerView(recyclerView);
        itemAdapter.setDataBean(itemBean);
    }
}

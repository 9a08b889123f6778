/*
 * Binds a feed card that holds a horizontal strip of portrait short videos. Each bind creates a
 * new item adapter and restores the strip's scroll position from the item bean. A scroll listener
 * writes each change back into that bean, so the position survives recycling. Tapping the outer
 * layout opens the 60-second page and records a click at index 0. The card's exposure is
 * registered with the adapter after the strip is set up.
 */
package com.ralvavan.niangaomama.micropage.component.feedstream.holder;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamDataBean;
import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamItemBean;
import com.dorrotor.base_lib.net.feedstream.bean.shortvideo.MicroFeedShortVideoBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.niangaomama.micropage.component.feedstream.MicroFeedStreamAdapter;
import com.ralvavan.niangaomama.micropage.component.feedstream.MicroFeedStreamHelper;
import com.ralvavan.niangaomama.micropage.component.feedstream.portraitvideo.MicroFeedPortraitVideoItemAdapter;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class FeedStreamPortraitVideoViewHolder extends BaseFeedStreamViewHolder {

    private final LinearLayout allLay;
    private final EmojiconTextView subTitle;
    private final RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    /**
     * The accumulated horizontal scroll of the strip in pixels is loaded from the item bean on
     * bind and written back to it on every scroll.
     */
    public int offset;

    public FeedStreamPortraitVideoViewHolder(View itemView) {
        super(itemView);
        allLay = itemView.findViewById(R.id.all_lay);
        subTitle = itemView.findViewById(R.id.sub_title);
        recyclerView = itemView.findViewById(R.id.rv_recyclerview);
        initRecyclerView();
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void bindView(FeedStreamDataBean dataBean, FeedStreamItemBean feedItemBean, MicroFeedStreamAdapter adapter, int position) {
        // Listeners from an earlier bind are removed first. Otherwise one would keep adding scroll
        // deltas into the bean of the item that used this holder before.
        recyclerView.clearOnScrollListeners();
        offset = feedItemBean.getSelectItemPositionOffset();

        // Only the subtitle goes to the read-status helper; null is passed where the title view
        // would go.
        MicroFeedStreamHelper.getHelper().handlerFeedReadStatus(null, subTitle, 1, feedItemBean);

        RxHelper.clickViews(() -> {
            ARouterEx.Content.skipToNico60Page(true, false,
                    null, 0, "", 1, null)
                    .navigation(itemView.getContext());
            //节点异步埋点
            if (adapter != null) {
                adapter.recordExViewClick(0, allLay);
            }
        }, 1000L, allLay);

        // Each bind builds a new item adapter that carries the outer adapter and this card's
        // position.
        MicroFeedPortraitVideoItemAdapter itemAdapter = new MicroFeedPortraitVideoItemAdapter(itemView.getContext(), adapter, position);
        itemAdapter.setMicroNodeRecord(adapter);
        recyclerView.setAdapter(itemAdapter);
        // 复用时只添加一次间距，避免间距累加
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new FeedStreamPortraitVideoItemDecoration(ScreenUtils.dp2px(12)));
        }
        itemAdapter.setDataBean(feedItemBean);
        try {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // dx is positive when scrolling toward later items. Starting from 0, scrolls
                    // of 120 and then -20 leave offset at 100, and that value is stored in the
                    // bean straight away.
                    offset += dx;
                    feedItemBean.setSelectItemPositionOffset(offset);
                }
            });
            // Scrolling to item 0 with -offset moves it left by the saved distance, so an offset
            // of 100 puts item 0's start 100 px before the strip's edge.
            layoutManager.scrollToPositionWithOffset(0, -offset);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (adapter != null) {
            // Exposure is registered for the strip as a whole at sub-index 0, using a short-video
            // bean built from -100L rather than one of the listed videos.
            adapter.initPortraitVideoExposure(position, 0, feedItemBean, new MicroFeedShortVideoBean(-100L), allLay);
        }
    }

    /**
     * Gives every child, the last one included, the same right gap.
     */
    private static class FeedStreamPortraitVideoItemDecoration extends RecyclerView.ItemDecoration {

        private final int rightMargin;

        private FeedStreamPortraitVideoItemDecoration(int rightMargin) {
            this.rightMargin = rightMargin;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.right = rightMargin;
        }
    }
}

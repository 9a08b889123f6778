/*
 * Binds a feed card that shows a title, a subtitle and a horizontal list of posts. Each bind
 * resets the list's scroll listeners, sets up a new item adapter for the item bean and scrolls
 * back to the offset saved in that bean. A scroll listener writes every scroll change into the
 * bean, so the list reopens at the same place after recycling. Spacing between posts comes from a
 * decoration that leaves no gap after the last post.
 */
package com.ralvavan.niangaomama.micropage.component.feedstream.holder;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamDataBean;
import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamItemBean;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.niangaomama.micropage.component.feedstream.MicroFeedStreamAdapter;
import com.ralvavan.niangaomama.micropage.component.feedstream.MicroFeedStreamHelper;
import com.ralvavan.niangaomama.micropage.component.feedstream.post.MicroFeedPostItemAdapter;
import com.ralvavan.nicobox.R;

public class FeedStreamPostViewHolder extends BaseFeedStreamViewHolder {

    private TextView tvPostTitle;
    private TextView tvPostSubTitle;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    /**
     * Holds the horizontal scroll distance in pixels for the bound item, loaded from and saved
     * back to its bean.
     */
    public int offset;

    public FeedStreamPostViewHolder(View itemView) {
        super(itemView);
        tvPostTitle = itemView.findViewById(R.id.tv_post_title);
        tvPostSubTitle = itemView.findViewById(R.id.tv_post_sub_title);
        recyclerView = itemView.findViewById(R.id.rv_recyclerview);
        initRecyclerView();
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The decoration is added once in the constructor, so rebinding a recycled holder never
        // stacks up extra spacing.
        recyclerView.addItemDecoration(new FeedStreamPostItemDecoration(ScreenUtils.dp2px(16)));
    }

    @Override
    public void bindView(FeedStreamDataBean dataBean, FeedStreamItemBean feedItemBean, MicroFeedStreamAdapter adapter, int position) {
        // Listeners from the previous bind are cleared so they stop writing offsets into the
        // previous item's bean.
        recyclerView.clearOnScrollListeners();
        offset = feedItemBean.getSelectItemPositionOffset();

        tvPostTitle.setText(feedItemBean.getCardTitle());
        // The read-status helper gets both post text views before the subtitle text is set.
        MicroFeedStreamHelper.getHelper().handlerFeedReadStatus(tvPostTitle, tvPostSubTitle, 2, feedItemBean);
        tvPostSubTitle.setText(feedItemBean.getCardExplain());

        // A new adapter is created on every bind and is tied to the outer adapter and this card's
        // position.
        MicroFeedPostItemAdapter itemAdapter = new MicroFeedPostItemAdapter(itemView.getContext(), adapter, position);
        itemAdapter.setMicroNodeRecord(adapter);
        recyclerView.setAdapter(itemAdapter);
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
                    // Scroll deltas accumulate, so scrolls of 80 and then 40 save an offset of 120
                    // in the bean.
                    offset += dx;
                    feedItemBean.setSelectItemPositionOffset(offset);
                }
            });
            // A negative offset shifts item 0 left by the saved distance; any failure is only
            // printed.
            layoutManager.scrollToPositionWithOffset(0, -offset);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static class FeedStreamPostItemDecoration extends RecyclerView.ItemDecoration {
        private int rightMargin;
        private FeedStreamPostItemDecoration(int rightMargin) {
            this.rightMargin = rightMargin;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // With four items, positions 0 to 2 get the 16dp right gap and position 3 gets 0. A
            // position of NO_POSITION (-1) never equals the last index, so it gets the gap. When
            // there is no adapter, outRect is left as the superclass set it.
            int position = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter != null) {
                if (position == adapter.getItemCount() - 1) {
                    outRect.right = 0;
                } else {
                    outRect.right = rightMargin;
                }
            }
        }
    }
}

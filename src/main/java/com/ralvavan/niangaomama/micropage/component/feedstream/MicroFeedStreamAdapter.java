package com.ralvavan.niangaomama.micropage.component.feedstream;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamDataBean;
import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamItemBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.niangaomama.micropage.MicroPageFragment;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.feedstream.bean.MicroFeedStreamComponentBean;
import com.ralvavan.niangaomama.micropage.component.feedstream.dataexecutor.MainFeedDataExecutor;
import com.ralvavan.nicobox.R;

/**
 * The home feed of a micro page: its executor loads the feed page by page (a head row before the
 * cards, an end row after the last page); one row a card, by the card's server type.
 */
public class MicroFeedStreamAdapter extends BaseMicroAdapter<MicroFeedStreamComponentBean, RecyclerView.ViewHolder> {

    private static final int TYPE_HEAD = 101;
    private static final int TYPE_END = 102;

    private FeedStreamDataBean dataBean;

    public MicroFeedStreamAdapter(MicroPageFragment fragment, MicroFeedStreamComponentBean data) {
        super(fragment.getViewContext(), data);
        setAsyncDataExecutor(new MainFeedDataExecutor(fragment, this));
    }

    public FeedStreamDataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(FeedStreamDataBean dataBean) {
        this.dataBean = dataBean;
    }

    /** The cards of a page, 0 for none. */
    public int getItemCount(FeedStreamDataBean bean) {
        return bean == null ? 0 : CollectionUtils.size(bean.getData());
    }

    @Override
    public int getItemCount() {
        return getItemCount(dataBean);
    }

    @Override
    public int getItemViewType(int position) {
        FeedStreamItemBean item = dataBean.getData().get(position);
        return item == null ? 0 : item.getServerType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEAD ? R.layout.library_micro_feed_stream_heed
                : viewType == TYPE_END ? R.layout.library_micro_feed_stream_footer
                : R.layout.library_micro_feed_stream_node;
        View view = getLayoutInflater().inflate(layout, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }
}

/*
 * Turns the page that MainFeedDataExecutor loads into list rows, and it never loads anything
 * itself. Rows exist only once a page has been handed in through setDataBean. Each row's view type
 * picks its holder: content cards get a BaseFeedStreamViewHolder, which binds the card and reports
 * its exposure. Head, end and unrecognised rows get a plain holder that is inflated once and never
 * bound. Strip holders call back into initPostExposure and initPortraitVideoExposure to report
 * each part under an index derived from the card's own position.
 */
package com.ralvavan.niangaomama.micropage.component.feedstream;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamDataBean;
import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamItemBean;
import com.dorrotor.base_lib.micropage.MicroConvertExBean;
import com.dorrotor.base_lib.net.feedstream.bean.post.MicroFeedPostBean;
import com.dorrotor.base_lib.net.feedstream.bean.shortvideo.MicroFeedShortVideoBean;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.niangaomama.micropage.component.feedstream.holder.BaseFeedStreamViewHolder;
import com.ralvavan.niangaomama.micropage.component.feedstream.holder.FeedStreamNewParentingWikiViewHolder;
import com.ralvavan.niangaomama.micropage.component.feedstream.holder.FeedStreamNico60sVideoViewHolder;
import com.ralvavan.niangaomama.micropage.component.feedstream.holder.FeedStreamPortraitVideoViewHolder;
import com.ralvavan.niangaomama.micropage.component.feedstream.holder.FeedStreamPostViewHolder;
import com.ralvavan.niangaomama.micropage.component.feedstream.holder.FeedStreamWeekBookViewHolder;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.niangaomama.micropage.MicroPageFragment;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.feedstream.bean.MicroFeedStreamComponentBean;
import com.ralvavan.niangaomama.micropage.component.feedstream.dataexecutor.MainFeedDataExecutor;
import com.ralvavan.nicobox.R;

/**
 * The home feed of a micro page: its executor loads the feed page by page (a head row before the
 * cards, an end row after the last page); one row a card, by the card's server type (books 4 and
 * 8, wiki 7) or, for the strips of posts and of portrait videos and the sixty-second videos, by what it
 * holds.
 */
public class MicroFeedStreamAdapter extends BaseMicroAdapter<MicroFeedStreamComponentBean, RecyclerView.ViewHolder> {

    /**
     * These two are compared with the item's server type, so a row shows the head or end layout
     * only when the server sends 101 or 102.
     */
    private static final int TYPE_HEAD = 101;
    private static final int TYPE_END = 102;
    /**
     * These three view types are chosen from the card's content, not sent by the server. They must
     * differ from every server type returned unchanged by getItemViewType, or onCreateViewHolder
     * would build the wrong holder.
     */
    private static final int TYPE_POST = 201;
    private static final int TYPE_PORTRAIT_VIDEO = 202;
    private static final int TYPE_NICO60 = 203;

    /**
     * The page whose cards are shown; while it is null the list has no rows.
     */
    private FeedStreamDataBean dataBean;

    public MicroFeedStreamAdapter(MicroPageFragment fragment, MicroFeedStreamComponentBean data) {
        super(fragment.getViewContext(), data);
        // Loading is left to the executor, which is given this adapter; rows change only through
        // setDataBean.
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
        // A null page counts as zero rows, so nothing is drawn before the first page arrives.
        return bean == null ? 0 : CollectionUtils.size(bean.getData());
    }

    @Override
    public int getItemCount() {
        return getItemCount(dataBean);
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView only asks for positions below getItemCount, so dataBean is set whenever
        // this runs.
        FeedStreamItemBean item = dataBean.getData().get(position);
        // Type 0 matches no case in onCreateViewHolder, so a null item gets the plain node layout.
        if (item == null) {
            return 0;
        }
        int serverType = item.getServerType();
        // These server types are used unchanged as view types.
        if (serverType == TYPE_HEAD || serverType == TYPE_END
                || serverType == FeedStreamItemBean.SERVER_TYPE_TINGSHU
                || serverType == FeedStreamItemBean.SERVER_TYPE_new_weekbook
                || serverType == FeedStreamItemBean.SERVER_TYPE_new_parenting_wiki) {
            return serverType;
        }
        // The strips of posts and of portrait videos are told by what they hold.
        if (!CollectionUtils.isEmpty(item.getPost())) {
            return TYPE_POST;
        }
        if (!CollectionUtils.isEmpty(item.getShortVideo())) {
            return TYPE_PORTRAIT_VIDEO;
        }
        if (item.getNgmmSixtyVideo() != null) {
            return TYPE_NICO60;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case FeedStreamItemBean.SERVER_TYPE_TINGSHU:
            case FeedStreamItemBean.SERVER_TYPE_new_weekbook:
                return new FeedStreamWeekBookViewHolder(inflate(R.layout.library_micro_feed_stream_week_book, parent));
            case FeedStreamItemBean.SERVER_TYPE_new_parenting_wiki:
                return new FeedStreamNewParentingWikiViewHolder(inflate(R.layout.library_micro_feed_stream_new_parentingwiki, parent));
            case TYPE_POST:
                return new FeedStreamPostViewHolder(inflate(R.layout.library_micro_feed_stream_post, parent));
            case TYPE_NICO60:
                // A holder's parent is the RecyclerView itself, which the video holder keeps.
                return new FeedStreamNico60sVideoViewHolder(inflate(R.layout.library_micro_feed_stream_nico60s_video, parent), (RecyclerView) parent);
            case TYPE_PORTRAIT_VIDEO:
                return new FeedStreamPortraitVideoViewHolder(inflate(R.layout.library_micro_feed_stream_portrait_video, parent));
            default:
                // Head, end and type 0 rows share one plain holder that has no binding.
                int layout = viewType == TYPE_HEAD ? R.layout.library_micro_feed_stream_heed
                        : viewType == TYPE_END ? R.layout.library_micro_feed_stream_footer
                        : R.layout.library_micro_feed_stream_node;
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made
                // here.
                return new RecyclerView.ViewHolder(inflate(layout, parent)) {
                };
        }
    }

    private View inflate(int layout, ViewGroup parent) {
        // Passing the parent gives the view its layout params; attachToRoot stays false because
        // RecyclerView attaches the view itself.
        return getLayoutInflater().inflate(layout, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Plain holders are skipped, so head, end and node rows keep their layout as inflated. A
        // card is bound before its exposure is recorded.
        if (holder instanceof BaseFeedStreamViewHolder) {
            FeedStreamItemBean item = dataBean.getData().get(position);
            BaseFeedStreamViewHolder card = (BaseFeedStreamViewHolder) holder;
            card.bindView(dataBean, item, this, position);
            card.recordFeedItemExposure(position, this, item, dataBean);
        }
    }

    /** A post of a strip as a node of the page's exposure, after its strip's index. */
    public void initPostExposure(int outerPosition, int position, FeedStreamItemBean item, MicroFeedPostBean post, View view) {
        // The node carries the card's fields; its id is then replaced by the post's id.
        MicroConvertExBean node = MicroNodeUtil.createMicroFeedStreamNode(item, getData(), algoId());
        node.setId(String.valueOf(post.getPostId()));
        initExposure(childSindex(outerPosition, position), node, view);
    }

    /** A video of a strip (the whole strip at 0) as a node of the page's exposure. */
    public void initPortraitVideoExposure(int outerPosition, int position, FeedStreamItemBean item, MicroFeedShortVideoBean video, View view) {
        MicroConvertExBean node = MicroNodeUtil.createMicroFeedStreamNode(item, getData(), algoId());
        // The video's id and title replace the card's own.
        node.setId(String.valueOf(video.getRelaId()));
        node.setTitle(video.getRelaTitle());
        initExposure(childSindex(outerPosition, position), node, view);
    }

    /** Each card owns a block of 1000 above 1000000, its parts following it. */
    private static int childSindex(int outerPosition, int position) {
        // For example, card 3, part 0 gives 1,000,000 + 3,000 + 1 = 1,003,001, and card 3, part
        // 999 gives 1,004,000. Indexes stay unique only while a strip has fewer than 1000 parts;
        // part 1000 of card 3 would collide with part 0 of card 4.
        return 1000000 + outerPosition * 1000 + position + 1;
    }

    private long algoId() {
        // Without a page, the nodes are built with algo id 0.
        return dataBean == null ? 0 : dataBean.getAlgoId();
    }
}

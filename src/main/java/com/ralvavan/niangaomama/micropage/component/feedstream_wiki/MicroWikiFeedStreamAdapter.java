/*
 * Shows wiki nodes as rows, each with a node section and an optional book section. Rows live in an
 * AsyncListDiffer filled through submit, and item count and binding both read its current list.
 * Paging goes through the MicroWikiFeedItemExecutor set in the constructor and is reached by
 * loadMoreData. Each bind registers two exposure records and two click handlers, one for the node
 * (opening its detail) and one for the book category.
 */
package com.ralvavan.niangaomama.micropage.component.feedstream_wiki;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.micropage.MicroConvertExBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.wiki.WikiPageQueryRes;
import com.dorrotor.base_lib.utils.ARouterF;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.niangaomama.micropage.MicroPageFragment;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.feedstream_wiki.bean.MicroWikiFeedItemBean;
import com.ralvavan.niangaomama.micropage.component.feedstream_wiki.executor.MicroWikiFeedItemExecutor;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

public class MicroWikiFeedStreamAdapter extends BaseMicroAdapter<MicroWikiFeedItemBean, MicroWikiFeedStreamVH> {

    /**
     * Both checks use equals, so whatever WikiPageQueryRes.equals compares decides both identity
     * and content; an item that differs at all is treated as a different item.
     */
    private final AsyncListDiffer<WikiPageQueryRes> asyncListDiffer = new AsyncListDiffer<>(this,
            new DiffUtil.ItemCallback<WikiPageQueryRes>() {
                @Override
                public boolean areItemsTheSame(@NonNull WikiPageQueryRes oldItem, @NonNull WikiPageQueryRes newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull WikiPageQueryRes oldItem, @NonNull WikiPageQueryRes newItem) {
                    return oldItem.equals(newItem);
                }
            });

    public MicroWikiFeedStreamAdapter(MicroPageFragment fragment, MicroWikiFeedItemBean data) {
        super(fragment.getViewContext(), data);
        // The executor is given both the fragment and this adapter; loadMoreData reaches it
        // through asyncDataExecutor.
        setAsyncDataExecutor(new MicroWikiFeedItemExecutor(fragment, this));
    }

    @NonNull
    @Override
    public MicroWikiFeedStreamVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.library_micro_feed_stream_node, parent, false);
        return new MicroWikiFeedStreamVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MicroWikiFeedStreamVH holder, int position) {
        // position indexes the differ's current list, not the data field.
        WikiPageQueryRes wikiPageQueryRes = asyncListDiffer.getCurrentList().get(position);
        holder.bindData(position, wikiPageQueryRes);

        // Each row gets its own exposure slots, e.g. position 2 gives 1002000 for the node section
        // and 1002001 for the book section.
        final int contentStartPosition = position * 1000 + 1000000;
        final int bookStartPosition = contentStartPosition + 1;

        MicroConvertExBean bean = new MicroConvertExBean();
        StringBuilder builder = new StringBuilder();
        // Id example: category 12, node 345 gives "12_345"; a category of 0 or less is left out,
        // giving "_345".
        if (wikiPageQueryRes.getCategoryId() > 0) {
            builder.append(wikiPageQueryRes.getCategoryId());
        }
        bean.setId(builder.append("_").append(wikiPageQueryRes.getNodeId()).toString());
        bean.setTitle(wikiPageQueryRes.getNodeTitle());
        bean.setBuildUrl(AppUrlAddress.getAppHostUrl() + "/parentingChannel/baike/detailV2/" + wikiPageQueryRes.getNodeId());
        initExposure(contentStartPosition, bean, holder.llContainer);

        // A fresh bean is made instead of changing the one already handed to initExposure.
        bean = new MicroConvertExBean();
        // The category id is written as is here, even when it is 0 or negative.
        bean.setId(wikiPageQueryRes.getCategoryId() + "");
        bean.setTitle(wikiPageQueryRes.getBookName());
        bean.setBuildUrl(AppUrlAddress.getAppHostUrl() + "/parentingChannel/newBaike/subpage/" + wikiPageQueryRes.getCategoryId());
        initExposure(bookStartPosition, bean, holder.flBookContainer);

        // 上半部分有曝光
        RxHelper.clickViews(() -> {
            // The item is read again from the current list at click time, using the holder's
            // current position within this adapter (the delegate position minus this range's start).
            int clickPosition = holder.getAdapterPosition() - layoutHelper.getRange().getLower();
            // A holder that is no longer bound gives a negative clickPosition, which skips
            // navigation; the click exposure below is still recorded.
            if (data != null && clickPosition >= 0) {
                WikiPageQueryRes wikiPageQueryRes1 = asyncListDiffer.getCurrentList().get(clickPosition);
                ARouterF.INSTANCE.skipToYuerbaikeDetail(wikiPageQueryRes1.getNodeId()).navigation(context);
            }
            // Uses the exposure slot captured at bind time, not one recomputed from clickPosition.
            recordExViewClick(contentStartPosition, holder.llContainer);
        }, holder.llContainer);

        // 书有曝光
        RxHelper.clickViews(() -> {
            // Same offset-into-range calculation as the node section, so both sections of a row
            // resolve to the same list entry.
            int clickPosition = holder.getAdapterPosition() - layoutHelper.getRange().getLower();
            if (data != null && clickPosition >= 0) {
                WikiPageQueryRes wikiPageQueryRes1 = asyncListDiffer.getCurrentList().get(clickPosition);
                ARouterF.INSTANCE.skipToYuerbaikeCategory(wikiPageQueryRes1.getCategoryId())
                        .navigation(context);
            }
            recordExViewClick(bookStartPosition, holder.flBookContainer);
        }, holder.flBookContainer);
    }

    @Override
    public void loadMoreData() {
        // A null or different executor fails the instanceof check, making this a no-op.
        if (asyncDataExecutor instanceof MicroWikiFeedItemExecutor) {
            ((MicroWikiFeedItemExecutor) asyncDataExecutor).loadMoreWikiFeedData();
        }
    }

    @Override
    public int getItemCount() {
        // RecyclerView calls this often, so a log line is written on every call.
        NLog.info("MicroWikiFeedItemExecutor", "totalSize = " + asyncListDiffer.getCurrentList().size());
        return asyncListDiffer.getCurrentList().size();
    }

    /**
     * The diff runs off the main thread and the list is applied later; the differ keeps the list,
     * so callers must not change it afterwards.
     */
    public void submit(ArrayList<WikiPageQueryRes> dataList) {
        asyncListDiffer.submitList(dataList);
    }
}

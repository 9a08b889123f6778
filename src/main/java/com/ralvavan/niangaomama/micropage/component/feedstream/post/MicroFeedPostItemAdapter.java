/*
 * Shows the list of posts inside one feed-stream item as an inner RecyclerView adapter, linked
 * back to the outer feed through rootAdapter and outerPosition. setDataBean swaps in the item and
 * redraws every row, and getItemCount and getItem read that item's post list. Each bind loads the
 * avatar, a shortened author name and a width-limited cover, then registers the row's exposure
 * with the root adapter. A tap passes through GuestEngine and then, in delegateOnClick, opens the
 * article, records the click exposure and marks the outer item read.
 */
package com.ralvavan.niangaomama.micropage.component.feedstream.post;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamItemBean;
import com.dorrotor.base_lib.net.feedstream.bean.post.MicroFeedPostBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroRecyclerAdapter;
import com.ralvavan.niangaomama.micropage.component.feedstream.MicroFeedStreamAdapter;
import com.ralvavan.niangaomama.micropage.component.feedstream.MicroFeedStreamHelper;
import com.ralvavan.nicobox.R;

public class MicroFeedPostItemAdapter extends BaseMicroRecyclerAdapter<MicroFeedPostItemViewHolder> {

    private final Context mContext ;
    /**
     * Null until setDataBean is called; getItemCount returns 0 in that state, so getItem is never
     * reached with a null bean.
     */
    private FeedStreamItemBean dataBean ;
    private final MicroFeedStreamAdapter rootAdapter ;
    /**
     * Index of this item in the root feed adapter, fixed at construction and passed to exposure
     * and read-marking calls.
     */
    private final int outerPosition ;

    public MicroFeedPostItemAdapter(@NonNull Context context,
                                    MicroFeedStreamAdapter rootAdapter,
                                    int outerPosition) {
        this.mContext = context ;
        this.rootAdapter = rootAdapter ;
        this.outerPosition = outerPosition ;
    }

    @NonNull
    @Override
    public MicroFeedPostItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned view to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.library_micro_feed_stream_item_post, parent, false) ;
        return new MicroFeedPostItemViewHolder(view) ;
    }

    /**
     * There is no diffing: any new bean redraws every row.
     */
    public void setDataBean(FeedStreamItemBean dataBean) {
        this.dataBean = dataBean ;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MicroFeedPostItemViewHolder holder, int position) {
        MicroFeedPostBean bean = getItem(position) ;
        // A null entry still counts toward getItemCount, so its row is hidden rather than removed.
        if (bean == null) {
            holder.itemView.setVisibility(View.GONE);
            return ;
        }

        // Reset to VISIBLE because a recycled holder may have been hidden by an earlier null
        // entry.
        holder.itemView.setVisibility(View.VISIBLE);
        // 头像
        Glide.with(holder.ivAuthorAvatar)
                .load(bean.getAuthorAvatar())
                .error(R.drawable.base_share_ic_launcher)
                .placeholder(R.drawable.library_feed_stream_error_image)
                .into(holder.ivAuthorAvatar);

        // 标题
        holder.tvAuthorName.setText(handleAuthorName(bean.getAuthorName()));

        // 封面
        Glide.with(holder.ivPostImage).load(
                AliOssPhotoUtils.limitWidthSize(bean.getPostImage()
                        ,mContext.getResources().getDimensionPixelOffset(R.dimen.library_micropage_feed_stream_post_image_width))
        ).error(R.drawable.library_feed_stream_error_image)
                .placeholder(R.drawable.library_feed_stream_error_image)
                .into(holder.ivPostImage);

        // The navigation only runs if GuestEngine.pretreatmentMethod invokes the delegateOnClick
        // callback it receives; the tap itself does nothing else.
        RxHelper.clickViews(() -> GuestEngine.INSTANCE.pretreatmentMethod(3,
                () -> delegateOnClick(bean, holder, position), true, null), holder.itemView);

        // With no root adapter, neither view exposure nor click exposure is recorded, though
        // navigation and read marking still happen.
        if (rootAdapter != null) {
            // 记录曝光数据
            rootAdapter.initPostExposure(outerPosition, position, dataBean, bean, holder.itemView);
        }
    }

    /**
     * The position here is the one captured at bind time. Steps run in order: open the article for
     * the post id, record the click exposure, then mark the outer item read.
     */
    private void delegateOnClick(MicroFeedPostBean bean, MicroFeedPostItemViewHolder holder, int position) {
        ARouterEx.Home.skipToArticlePage(bean.getPostId())
                .navigation(mContext);

        // 记录点击曝光
        if (rootAdapter != null) {
            rootAdapter.recordExViewClick(position, holder.itemView);
        }

        // 记录点击阅读
        MicroFeedStreamHelper.getHelper().markFeedItemRead(dataBean, outerPosition, rootAdapter);
    }

    /**
     * Keeps the first 5 characters and appends an ellipsis, e.g. "abcdefg" becomes "abcde..."
     * while "abcde" is unchanged; null or empty input is returned as it is.
     */
    private String handleAuthorName(String authorName) {
        return !TextUtils.isEmpty(authorName) ?
                (authorName.length() > 5 ? (authorName.substring(0, 5) + "...") : authorName) : authorName ;
    }

    /**
     * Precondition: dataBean is set and position is inside its post list, which holds whenever
     * RecyclerView binds with a non-zero count.
     */
    private MicroFeedPostBean getItem(int position) {
        return dataBean.getPost().get(position) ;
    }

    @Override
    public int getItemCount() {
        if (dataBean == null) {
            return 0 ;
        }
        return CollectionUtils.size(dataBean.getPost());
    }
}

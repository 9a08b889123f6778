/*
 * Feeds the portrait-video sub-list inside one outer feed card, taking its short videos from the
 * outer item bean passed in through setDataBean. Each row gets a cover whose height follows the
 * picture's aspect ratio, plus a title. Tapping a row converts the video into a lore list item and
 * opens the video page with it. Every bound row also reports clicks and exposure to the outer feed
 * adapter, identifying the outer card by outerPosition and the video by its row position. No rows
 * appear until setDataBean is called, because the item count is zero while the bean is null.
 */
package com.ralvavan.niangaomama.micropage.component.feedstream.portraitvideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamItemBean;
import com.dorrotor.base_lib.net.feedstream.bean.shortvideo.MicroFeedShortVideoBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.nico60.HomeLoreRes;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.PictureUtils;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroRecyclerAdapter;
import com.ralvavan.niangaomama.micropage.component.feedstream.MicroFeedStreamAdapter;
import com.ralvavan.niangaomama.micropage.component.feedstream.MicroFeedStreamHelper;
import com.ralvavan.nicobox.R;

public class MicroFeedPortraitVideoItemAdapter extends BaseMicroRecyclerAdapter<MicroFeedPortraitVideoItemViewHolder> {

    private final Context mContext;
    /**
     * Replaced by setDataBean, which refreshes every row. getItemCount and getItem both read its
     * short-video list.
     */
    private FeedStreamItemBean dataBean;
    private final MicroFeedStreamAdapter rootAdapter;
    /**
     * Index of the enclosing card in the root adapter, fixed at construction and used for read
     * marking and exposure.
     */
    private final int outerPosition;

    /**
     * The fixed row width. imageHeight is the largest height a cover may take.
     */
    private final int imageWidth;
    private final int imageHeight;

    public MicroFeedPortraitVideoItemAdapter(Context context, MicroFeedStreamAdapter rootAdapter, int outerPosition) {
        this.mContext = context;
        this.rootAdapter = rootAdapter;
        this.outerPosition = outerPosition;
        imageWidth = mContext.getResources()
                .getDimensionPixelOffset(R.dimen.library_micropage_feed_stream_portrait_video_image_width);
        imageHeight = mContext.getResources()
                .getDimensionPixelOffset(R.dimen.library_micropage_feed_stream_portrait_video_image_height);
    }

    @NonNull
    @Override
    public MicroFeedPortraitVideoItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.library_micro_feed_stream_item_portrait_video, parent, false);
        return new MicroFeedPortraitVideoItemViewHolder(view);
    }

    public void setDataBean(FeedStreamItemBean dataBean) {
        this.dataBean = dataBean;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MicroFeedPortraitVideoItemViewHolder holder, int position) {
        MicroFeedShortVideoBean bean = getItem(position);
        // A null entry in the list hides its row instead of binding it.
        if (bean == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        // The view's size is set before the image load starts, so the load targets the final size.
        setImageParams(holder.ivCover, bean.getFrontCoverUrl());
        Glide.with(holder.ivCover)
                .load(AliOssPhotoUtils.limitWidthSize(bean.getFrontCoverUrl(),
                        mContext.getResources().getDimensionPixelOffset(R.dimen.library_micropage_feed_stream_portrait_video_image_width)))
                .error(R.drawable.library_feed_stream_error_image)
                .placeholder(R.drawable.library_feed_stream_error_image)
                .into(holder.ivCover);
        holder.tvName.setText(bean.getRelaTitle());

        // RxHelper receives the value 1000 together with the row view and runs this action when
        // the row is tapped.
        RxHelper.clickViews(() -> {
            HomeLoreRes.LoreVOListItem loreItem = convertLoreVOListItem(bean);
            ARouterEx.Content.skipToNico60Page(
                    true,
                    true,
                    null,
                    0,
                    loreItem.getContentId(),
                    0,
                    loreItem
            ).navigation(mContext);
            // A tap on any row marks the whole outer item as read.
            MicroFeedStreamHelper.getHelper().markFeedItemRead(dataBean, outerPosition, rootAdapter);

            if (rootAdapter != null) {
                // Clicks report the zero-based row position.
                rootAdapter.recordExViewClick(position, holder.itemView);
            }
        }, 1000, holder.itemView);

        if (rootAdapter != null) {
            // Exposure reports position + 1, so the first row reports 1 while its click reports 0.
            rootAdapter.initPortraitVideoExposure(outerPosition, position + 1,
                    dataBean, bean, holder.itemView);
        }
    }

    /**
     * The code treats element 0 as the source width and element 1 as the source height, scaling
     * the height to the fixed width and capping it. With imageWidth 200 and a 400x600 picture,
     * 600*200/400 = 300, and if imageHeight is 260 the result is capped to 260. Missing or zero
     * sizes keep imageHeight.
     */
    private void setImageParams(ImageView ivCover, String url) {
        int heightRes = imageHeight;
        // 按图片宽高比计算高度，不超过最大高度
        int[] imageWidthAndeight = PictureUtils.handlerImageInfo(url);
        if (imageWidthAndeight != null && imageWidthAndeight.length == 2 &&
                imageWidthAndeight[0] != 0 && imageWidthAndeight[1] != 0) {
            int widthInterval = imageWidth;
            int widthResByInterval = imageWidthAndeight[1] * widthInterval / imageWidthAndeight[0];
            if (widthResByInterval > heightRes) {
                widthResByInterval = heightRes;
            }
            heightRes = widthResByInterval;
        }

        ViewGroup.LayoutParams imageViewLayoutParams = ivCover.getLayoutParams();
        imageViewLayoutParams.height = heightRes;
        imageViewLayoutParams.width = imageWidth;
        ivCover.setLayoutParams(imageViewLayoutParams);
    }

    /**
     * Indexes the list directly, so callers pass positions below getItemCount.
     */
    private MicroFeedShortVideoBean getItem(int position) {
        return dataBean.getShortVideo().get(position);
    }


    @Override
    public int getItemCount() {
        if (dataBean == null) {
            return 0;
        }
        return CollectionUtils.size(dataBean.getShortVideo());
    }

    /**
     * Copies the title, ids, cover and the like, play and share counts with their display text
     * into a new item for the video page.
     */
    private HomeLoreRes.LoreVOListItem convertLoreVOListItem(MicroFeedShortVideoBean bean) {
        HomeLoreRes.LoreVOListItem item = new HomeLoreRes.LoreVOListItem();
        item.setRelaId(bean.getRelaId());
        item.setContentName(bean.getContentName());
        item.setTitle(bean.getRelaTitle());
        item.setFrontCoverUrl(bean.getFrontCoverUrl());
        item.setContentId(bean.getContentId());
        item.setPraiseNum(bean.getPraiseNum());             // 点赞人数
        item.setPraiseNumStr(bean.getPraiseNumStr());       // 点赞人数文案
        item.setPlayNum(bean.getPlayNum());                 // 播放数
        item.setPlayNumStr(bean.getPlayNumStr());           // 播放数文案
        item.setShareNum(bean.getShareNum());               // 分享数
        item.setShareNumStr(bean.getShareNumStr());         // 分享数文案

        return item;
    }
}

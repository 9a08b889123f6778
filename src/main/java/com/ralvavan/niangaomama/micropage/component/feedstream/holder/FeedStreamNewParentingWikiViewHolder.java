/*
 * Binds the parenting-wiki feed card. When the item bean has no wiki data the card is hidden;
 * otherwise it fills the title, the subtitle, the cover image and the page-view count. There are
 * two click targets. A tap on the whole card records a click under the node sindex and marks the
 * item read. A tap on the cover records a click under the book sindex, opens the wiki book H5 page
 * and marks the item read. recordFeedItemExposure registers the cover under the same book sindex,
 * so exposure and clicks share one index scheme from getBookSindex and getNodeSindex.
 */
package com.ralvavan.niangaomama.micropage.component.feedstream.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.micropage.MicroConvertExBean;
import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamDataBean;
import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamItemBean;
import com.dorrotor.base_lib.net.feedstream.bean.parentingwiki.MicroFeedParentingWikiBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.niangaomama.micropage.component.feedstream.MicroFeedStreamAdapter;
import com.ralvavan.niangaomama.micropage.component.feedstream.MicroFeedStreamHelper;
import com.ralvavan.niangaomama.micropage.component.feedstream.bean.MicroFeedStreamComponentBean;
import com.ralvavan.niangaomama.micropage.component.feedstream.click.FeedStreamItemClick;
import com.ralvavan.niangaomama.micropage.component.feedstream.datatrace.FeedStreamDataTraceHelper;
import com.ralvavan.nicobox.R;

public class FeedStreamNewParentingWikiViewHolder extends BaseFeedStreamViewHolder {

    private final TextView tvTitle;
    private final TextView tvSubtitle;
    private final RCImageView ivCover;
    private final TextView tvPlayCount;

    public FeedStreamNewParentingWikiViewHolder(View itemView) {
        super(itemView);
        this.tvTitle = itemView.findViewById(R.id.tv_title);
        this.tvSubtitle = itemView.findViewById(R.id.tv_subtitle);
        this.tvPlayCount = itemView.findViewById(R.id.tv_play_count);
        this.ivCover = itemView.findViewById(R.id.iv_cover);
    }

    @Override
    public void bindView(FeedStreamDataBean dataBean, FeedStreamItemBean feedItemBean, MicroFeedStreamAdapter adapter, int index) {
        MicroFeedParentingWikiBean parentingWiki = feedItemBean.getParentingWiki();
        // With no wiki data the item view is hidden and binding stops before any text, image or
        // click listener is set.
        if (parentingWiki == null) {
            setItemViewVisible(false);
            return;
        }
        setItemViewVisible(true);
        //标题
        tvTitle.setText(parentingWiki.getNodeTitle());
        // Both text views go to the read-status helper once the title text is in place.
        MicroFeedStreamHelper.getHelper().handlerFeedReadStatus(tvTitle, tvSubtitle, 1, feedItemBean);
        //描述
        StringBuilder sb = new StringBuilder("百科");
        // The subtitle always starts with "百科". The introduction is added after the separator only
        // when it is non-empty, so an introduction of "辅食" gives "百科丨辅食" and an empty one leaves
        // just "百科".
        if (!TextUtils.isEmpty(parentingWiki.getIntroduction())) {
            sb.append("丨");
            sb.append(parentingWiki.getIntroduction());
        }
        tvSubtitle.setText(sb);
        //封面
        Glide.with(ivCover)
                .load(
                        AliOssPhotoUtils.limitWidthSize(parentingWiki.getBookFrontCover(),
                                itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.library_micropage_feed_stream_weekbook_image_width))
                )
                .error(R.drawable.library_feed_stream_error_image_baike)
                .placeholder(R.drawable.library_feed_stream_error_image)
                .into(ivCover);
        //点击量
        tvPlayCount.setText(parentingWiki.getPageviewNumStr());
        // A click anywhere on the card is recorded under the node sindex of the bound index, which
        // differs from the cover's sindex by 1.
        itemView.setOnClickListener(new FeedStreamItemClick(feedItemBean) {
            @Override
            public void onFilterClick(View v, FeedStreamItemBean itemBean) {
                //节点异步埋点
                adapter.recordExViewClick(FeedStreamNewParentingWikiViewHolder.this.getNodeSindex(index),
                        FeedStreamNewParentingWikiViewHolder.this.itemView);
                FeedStreamDataTraceHelper.getInstance().trackFeedUserGroupName((MicroFeedStreamComponentBean) adapter.getData());
                //标记已读
                MicroFeedStreamHelper.getHelper().markFeedItemRead(itemBean, index, adapter);
            }
        });
        //卡片封面
        RxHelper.clickViews(() -> {
            //节点异步埋点
            adapter.recordExViewClick(getBookSindex(index), ivCover);

            // The wiki bean is read again from feedItemBean when the click happens, and its node
            // course id builds the URL that is opened.
            H5LinkSkipper.newInstance().skip(AppUrlAddress.getNewWikiBookUrl(feedItemBean.getParentingWiki().getNodeCourseId()));
            //项目点击
            FeedStreamDataTraceHelper.getInstance().trackFeedUserGroupName(adapter.getData());
            //标记已读
            MicroFeedStreamHelper.getHelper().markFeedItemRead(feedItemBean, index, adapter);
        }, ivCover);
    }

    @Override
    public void recordFeedItemExposure(int position, MicroFeedStreamAdapter adapter, FeedStreamItemBean sdkItemBean, FeedStreamDataBean dataBean) {
        // Without a data bean there is no algo id to pass, so neither the card exposure nor the
        // cover exposure is recorded.
        if (dataBean == null) {
            return;
        }
        //cms埋点中心
        FeedStreamDataTraceHelper.getInstance().recordFeedItemExposure(getNodeSindex(position), adapter, sdkItemBean, itemView, dataBean.getAlgoId());
        //节点异步埋点
        if (ivCover != null) {
            //卡片内容
            MicroConvertExBean microConvertExBean = MicroNodeUtil.createMicroFeedStreamNode(sdkItemBean, adapter.getData(), dataBean.getAlgoId());
            // The build URL is set only when wiki data is present, and it is the same URL that a
            // cover click opens.
            if (sdkItemBean.getParentingWiki() != null) {
                microConvertExBean.setBuildUrl(AppUrlAddress.getNewWikiBookUrl(sdkItemBean.getParentingWiki().getNodeCourseId()));
            }
            // The cover exposure uses the book sindex, the same value the cover click passes to
            // recordExViewClick, so the two match up.
            adapter.initExposure(getBookSindex(position), microConvertExBean, ivCover);
        }
    }

    //课程埋点sindex
    private int getBookSindex(int contentPosition) {
        //1000000（主体卡片）
        int number = 1000000;
        // The value is the base plus position times 1000 plus 1, so position 3 gives 1003001; the
        // +1 marks the cover inside the card.
        return number + contentPosition * 1000 + 1;
    }

    //项目（整体）
    public int getNodeSindex(int contentPosition) {
        //1000000（主体卡片）
        int number = 1000000;
        // The card-level index for position 3 is 1003000, one less than its cover's index.
        return number + contentPosition * 1000;
    }

}

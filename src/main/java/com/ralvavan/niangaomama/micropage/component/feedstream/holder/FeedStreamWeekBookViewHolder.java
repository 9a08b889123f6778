/*
 * Binds one feed card for a listening-book item, reading its title, subtitle, cover, play count,
 * free flag and book and category ids from either the course bean (server type 4) or the weekbook
 * bean (server type 8). Any other type, or a missing bean, hides the card. Tapping the card
 * reports a click and marks the item read, while tapping the cover opens the book detail page.
 * Exposure recording follows the same split, registering the card and the cover under two indices
 * derived from the same position, so click and exposure records for one card line up.
 */
package com.ralvavan.niangaomama.micropage.component.feedstream.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.micropage.MicroConvertExBean;
import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamDataBean;
import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamItemBean;
import com.dorrotor.base_lib.net.feedstream.bean.course.MicroFeedCourseBean;
import com.dorrotor.base_lib.net.feedstream.bean.weekbook.MicroFeedWeekbookBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.niangaomama.micropage.component.feedstream.MicroFeedStreamAdapter;
import com.ralvavan.niangaomama.micropage.component.feedstream.MicroFeedStreamHelper;
import com.ralvavan.niangaomama.micropage.component.feedstream.bean.MicroFeedStreamComponentBean;
import com.ralvavan.niangaomama.micropage.component.feedstream.click.FeedStreamItemClick;
import com.ralvavan.niangaomama.micropage.component.feedstream.datatrace.FeedStreamDataTraceHelper;
import com.ralvavan.nicobox.R;

public class FeedStreamWeekBookViewHolder extends BaseFeedStreamViewHolder {

    private final TextView tvTitle;
    private final TextView tvSubtitle;
    private final TextView tvPlayCount;
    private final RCImageView ivCover;
    /**
     * Shown only when the item is free or on trial, and hidden otherwise.
     */
    private final View freeLay;

    public FeedStreamWeekBookViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvSubtitle = itemView.findViewById(R.id.tv_subtitle);
        tvPlayCount = itemView.findViewById(R.id.tv_play_count);
        ivCover = itemView.findViewById(R.id.iv_cover);
        freeLay = itemView.findViewById(R.id.free_lay);
    }

    @Override
    public void bindView(FeedStreamDataBean dataBean, FeedStreamItemBean feedItemBean, MicroFeedStreamAdapter adapter, int position) {
        String title;
        String subTitle;
        String cover;
        String playStr;
        boolean isFree = false;
        // Both ids default to 0, and the cover click below acts only when both end up positive.
        long bookId = 0, categoryId = 0;

        // Types 4 and 8 fill the same locals from different beans, and every other server type
        // hides the card and returns before any view is touched.
        if (feedItemBean.getServerType() == 4) {
            MicroFeedCourseBean course = feedItemBean.getCourse();
            if (course == null) {
                // A missing bean hides the card rather than showing it with empty or earlier
                // content.
                setItemViewVisible(false);
                return;
            }
            title = course.getRelaTitle();
            // The subtitle is the fixed prefix label, followed by the separator and the category
            // name only when the name is non-empty, so an item with no category shows the prefix
            // alone.
            StringBuilder subTitleBuilder = new StringBuilder("听书");
            if (!TextUtils.isEmpty(course.getCategoryName())) {
                subTitleBuilder.append("丨").append(course.getCategoryName());
            }
            subTitle = subTitleBuilder.toString();
            cover = course.getCategoryFrontCover();
            playStr = course.getPlayCountStr();
            // Free means the flag equals exactly 1 or the item is on trial, and either condition
            // shows the free badge.
            isFree = course.getIsFree() == 1 || course.isOnTrail();

            bookId = course.getCourseId();
            categoryId = course.getCategoryId();
        } else if (feedItemBean.getServerType() == 8) {
            MicroFeedWeekbookBean weekbookBean = feedItemBean.getWeekBook();
            if (weekbookBean == null) {
                setItemViewVisible(false);
                return;
            }
            title = weekbookBean.getRelaTitle();
            StringBuilder subTitleBuilder = new StringBuilder("听书");
            if (!TextUtils.isEmpty(weekbookBean.getCategoryName())) {
                subTitleBuilder.append("丨").append(weekbookBean.getCategoryName());
            }
            subTitle = subTitleBuilder.toString();
            cover = weekbookBean.getCategoryFrontCover();
            playStr = weekbookBean.getPlayCountStr();
            isFree = weekbookBean.isFree() == 1 || weekbookBean.isOnTrail();

            bookId = weekbookBean.getCourseId();
            categoryId = weekbookBean.getCategoryId();
        } else {
            setItemViewVisible(false);
            return;
        }
        // Visibility is restored explicitly because an earlier bind of this same holder may have
        // hidden it.
        setItemViewVisible(true);

        tvTitle.setText(title);
        // Read-state styling is applied after the title text is set and before the subtitle text
        // is set.
        MicroFeedStreamHelper.getHelper().handlerFeedReadStatus(tvTitle, tvSubtitle, 1, feedItemBean);
        tvSubtitle.setText(subTitle);
        // The cover URL is sized to the width from the dimension resource, and an empty result
        // falls back to a fixed default image.
        String coverUrl = AliOssPhotoUtils.limitWidthSize(cover,
                itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.library_micropage_feed_stream_weekbook_image_width));
        if (TextUtils.isEmpty(coverUrl)) {
            coverUrl = "https://static.example/a9da295fbf514b12d8e4576290356b2f-w177_h240.png";
        }
        Glide.with(ivCover)
                .load(coverUrl)
                .error(R.drawable.library_feed_stream_error_image)
                .into(ivCover);
        freeLay.setVisibility(isFree ? View.VISIBLE : View.GONE);
        tvPlayCount.setText(playStr);

        // A card tap records the click at the node index, tracks the user group name and marks the
        // item read, with no page navigation on this path.
        itemView.setOnClickListener(new FeedStreamItemClick(feedItemBean) {
            @Override
            public void onFilterClick(View v, FeedStreamItemBean feedItemBean) {
                adapter.recordExViewClick(getNodeSindex(position), itemView);

                FeedStreamDataTraceHelper.getInstance()
                        .trackFeedUserGroupName((MicroFeedStreamComponentBean) adapter.getData());
                MicroFeedStreamHelper.getHelper().markFeedItemRead(feedItemBean, position, adapter);
            }
        });
        // The ids are copied into effectively final locals so the click lambda can capture them.
        long finalBookId = bookId;
        long finalCategoryId = categoryId;
        RxHelper.clickViews(() -> {
            // A cover tap does nothing unless both ids are positive, so an item whose course id is
            // 0 ignores taps on its cover.
            if (finalBookId > 0 && finalCategoryId > 0) {
                adapter.recordExViewClick(getBookSindex(position), ivCover);

                ARouterEx.Content.skipToBookDetail(finalBookId, finalCategoryId).navigation();
                FeedStreamDataTraceHelper.getInstance().trackFeedUserGroupName(adapter.getData());
                MicroFeedStreamHelper.getHelper().markFeedItemRead(feedItemBean, position, adapter);
            }
        }, ivCover);
    }

    /**
     * Nothing is recorded when feedDataBean is null. Otherwise the card exposure is registered
     * first, then a separate exposure for the cover that carries a book detail URL.
     */
    @Override
    public void recordFeedItemExposure(int position, MicroFeedStreamAdapter adapter, FeedStreamItemBean feedItemBean, FeedStreamDataBean feedDataBean) {
        if (feedDataBean != null) {
            FeedStreamDataTraceHelper.getInstance()
                    .recordFeedItemExposure(getNodeSindex(position), adapter, feedItemBean, itemView, feedDataBean.getAlgoId());

            // 书籍
            if(ivCover != null){
                // These default to -1 and stay -1 when the bean is missing or the type is neither
                // 4 nor 8, and that value then goes into the built URL.
                long bookId = -1, categoryId = -1;
                if (feedItemBean.getServerType() == 4) {
                    MicroFeedCourseBean course = feedItemBean.getCourse();
                    if (course != null) {
                        bookId = course.getCourseId();
                        categoryId = course.getCategoryId();
                    }
                } else if (feedItemBean.getServerType() == 8) {
                    MicroFeedWeekbookBean weekbookBean = feedItemBean.getWeekBook();
                    if (weekbookBean != null) {
                        bookId = weekbookBean.getCourseId();
                        categoryId = weekbookBean.getCategoryId();
                    }
                }

                MicroConvertExBean convertExBean = MicroNodeUtil.createMicroFeedStreamNode(feedItemBean,
                        adapter.getData(), feedDataBean.getAlgoId());
                // The URL builder takes the category id first and the book id second.
                convertExBean.setBuildUrl(AppUrlAddress.getBookDetail(categoryId, bookId));
                adapter.initExposure(getBookSindex(position), convertExBean, ivCover);
            }
        }
    }

    /**
     * This is the node index plus one, so position 3 gives 1003001 against a node index of
     * 1003000. Each position takes a stride of 1000, which keeps the indices of different
     * positions apart.
     */
    private int getBookSindex(int position) {
        return position * 1000 + 1000000 + 1;
    }

    public int getNodeSindex(int position) {
        return position * 1000 + 1000000;
    }

}

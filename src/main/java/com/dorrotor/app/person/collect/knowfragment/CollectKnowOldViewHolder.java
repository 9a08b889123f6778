/*
 * Binds one collected knowledge item in the older layout, showing its title as the name next to
 * its front cover. The card click is wired once in the constructor and reads the current mItem. It
 * routes by server type to the same two detail destinations as the newer holder, then reports the
 * click to the exposure tracker. Any exception raised while doing so is caught and printed. Each
 * bind registers the card for exposure with the title, server id, 1-based position and a detail
 * URL from AppUrlAddress.
 */
package com.dorrotor.app.person.collect.knowfragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.exposure.ExposureTracker;
import com.dorrotor.base_lib.exposure.bean.NativeConvertExBean;
import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.solidfood.CollectKnow;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ARouterF;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CollectKnowOldViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final Context mContext;
    /**
     * Replaced on each bind and read at click time.
     */
    private CollectKnow mItem;
    private ImageView ivImg;
    private TextView tvBookName;
    public ExLinearLayout llContainer;

    public CollectKnowOldViewHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
        initView(itemView);
        initListener();
    }

    private void initListener() {
        RxHelper.clickViews(() -> {
            // A failure during navigation or click reporting is printed and dropped rather than
            // passed out of the click handler.
            try {
                if (mItem != null) {
                    if (mItem.getServerType() == 1) {
                        ARouterEx.Parenting.skipToChannelDetailPage(mItem.getServerId()).navigation(itemView.getContext());
                    } else {
                        ARouterF.INSTANCE
                                .skipToYuerbaikeDetail(mItem.getServerId())
                                .navigation(itemView.getContext());
                    }
                    ExposureTracker.newInstance().exViewClick(llContainer);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }, llContainer);

    }

    /**
     * Only a view with id ll_book_container opens the category page, and it reports a click on the
     * whole item view; every tap, matched or not, is passed to SensorsDataAutoTrackHelper.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_book_container) {
            if (mItem != null) {
                ARouterF.INSTANCE
                        .skipToYuerbaikeCategory(mItem.getCategoryId())
                        .navigation(itemView.getContext());
                ExposureTracker.newInstance().exViewClick(itemView);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initView(View itemView) {
        ivImg = itemView.findViewById(R.id.iv_img);
        tvBookName = itemView.findViewById(R.id.tv_book_name);
        llContainer = itemView.findViewById(R.id.ll_container);
    }

    public void bindItemData(CollectKnow item, int position) {
        mItem = item;
        if (mItem == null) {
            return;
        }

        // The exposure id here is the server id alone, and the title fills both the title and the
        // type slots; the position is 1-based.
        ExposureTracker.newInstance().initExposureNativeView(llContainer, 0, new NativeConvertExBean("我的收藏页_知识",
                mItem.getTitle(),
                "" + mItem.getServerId(),
                mItem.getTitle(), position + 1,
                AppUrlAddress.getMicroBaiKeDetailUrl(mItem.getServerId())));


        bindOldWikiView(item);
    }

    private void bindOldWikiView(CollectKnow item) {
        // The name view shows the item's title, not a book name, after passing it through
        // StringUtils.notNullToString; the cover is the item's front cover.
        String frontCover = item.getFrontCover();
        String bookName = item.getTitle();
        tvBookName.setText(StringUtils.notNullToString(bookName));
        Glide.with(mContext).load(frontCover)
                .apply(GlideHelper.getNormalOptions(mContext)).into(ivImg);
    }
}

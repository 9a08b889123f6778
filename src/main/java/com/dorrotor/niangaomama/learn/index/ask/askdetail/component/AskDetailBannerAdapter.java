/*
 * Shows at most one full-width banner image in a vlayout DelegateAdapter section. The owner sets
 * bannerBean and, optionally, appElementClickVO through the setters. isValid then decides both the
 * item count (0 or 1) and whether a bound row is shown. Binding sizes the image to the screen
 * width minus margins and loads it with Glide. A tap opens the bean's jump URL and, when a click
 * builder is set, records tracking.
 */
package com.dorrotor.niangaomama.learn.index.ask.askdetail.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.res.learn.EarlyLeanBannerBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.MicroViewUtil;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.yieldtrace.node_build.YNBannerResult;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class AskDetailBannerAdapter extends DelegateAdapter.Adapter<AskDetailBannerVH> {

    private final Context            context;
    /**
     * The click listener reads this field when the tap happens, so a later setBannerBean changes
     * what a tap opens.
     */
    public EarlyLeanBannerBean          bannerBean;
    public CommonAppElementClickBean.Builder appElementClickVO;

    public AskDetailBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public AskDetailBannerVH onCreateViewHolder(ViewGroup parent, int viewType) {
        AskDetailBannerVH holder = new AskDetailBannerVH(LayoutInflater.from(context).inflate(R.layout.learn_layout_recycler_item_image, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(AskDetailBannerVH holder, int position) {
        // Repeats the isValid check because bannerBean is public and can change after the count
        // was read; an invalid bean collapses the row with GONE.
        if (!isValid()) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        // Screen width less 16 dp on each side; if dp2px(16) gives 48, a 1080-pixel screen yields
        // 984.
        int viewWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(16) * 2);
        // A failure in height sizing is only printed, so the image still loads.
        try {
            MicroViewUtil.setViewHeight(holder.iv, viewWidth, bannerBean.getFrontCover());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Glide.with(holder.iv)
                .load(AliOssPhotoUtils.limitWidthSize(bannerBean.getFrontCover(), viewWidth))
                .into(holder.iv);
        holder.iv.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                H5LinkSkipper.newInstance().skip(bannerBean.getAppJumpUrl());
                if (appElementClickVO != null) {
                    Tracker.App.appElementClick(appElementClickVO);
                    YNBannerResult.INSTANCE.recordCommonBannerNode(appElementClickVO.getPage_name());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (!isValid()) {
            return 0;
        }
        return 1;
    }

    public boolean isValid() {
        // Valid only with a non-null bean whose isOpen is exactly 1 and whose cover URL is
        // non-empty; an isOpen of 0 or 2 hides the banner.
        return !(bannerBean == null
                || bannerBean.getIsOpen() != 1
                || TextUtils.isEmpty(bannerBean.getFrontCover()));
    }

    /**
     * Only stores the bean and sends no change notification, so the new value shows on the next
     * count and bind.
     */
    public void setBannerBean(EarlyLeanBannerBean bannerBean) {
        this.bannerBean = bannerBean;
    }

    public void setAppElementClickVO(CommonAppElementClickBean.Builder appElementClickVO) {
        this.appElementClickVO = appElementClickVO;
    }
}

/*
 * Lays out coupon images in a grid with the bean's column count, one cell per coupon. Binding
 * loads each image scaled to its column width and sizes the cell to match. A tap passes the coupon
 * to GuestEngine with a callback that forwards it to the registered MicroFetchCouponListener, then
 * records the click; each bound cell is also registered for exposure.
 */
package com.ralvavan.niangaomama.micropage.component.coupon;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.micropage.MicroCouponBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.MicroViewUtil;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.listener.MicroFetchCouponListener;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class MicroCouponListAdapter extends BaseMicroAdapter<MicroCouponListBean, MicroCouponListVH> {

    /**
     * May be null; clicks then still record the click but notify nobody.
     */
    public MicroFetchCouponListener fetchCouponListener;

    public void setFetchCouponListener(MicroFetchCouponListener fetchCouponListener) {
        this.fetchCouponListener = fetchCouponListener;
    }

    public MicroCouponListAdapter(Context context, MicroCouponListBean data) {
        super(context, data);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Built once and cached, so later calls return the same helper and the column count is
        // read from the first data only.
        if (layoutHelper == null) {
            GridLayoutHelper lt = new GridLayoutHelper(data.getColumn());
            // Turning auto-expand off keeps items of a partly filled row at a single column's
            // width.
            lt.setAutoExpand(false);
            layoutHelper = lt;
        }
        return layoutHelper;
    }

    @Override
    public MicroCouponListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.library_micro_layout_recycler_item_coupon, parent, false);
        return new MicroCouponListVH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MicroCouponListVH holder, int position) {
        // Null data or an empty list leaves the holder as it was; getItemCount returns 0 in that
        // case anyway.
        if (data == null || CollectionUtils.isEmpty(data.getList())) {
            return;
        }
        // Entries without an image are cleared so a recycled holder does not keep the previous
        // coupon's picture or click handler.
        MicroCouponBean couponBean = data.getList().get(position);
        // Entries without an image are cleared and left otherwise unbound.
        if (couponBean == null || TextUtils.isEmpty(couponBean.getImage())) {
            if (!ActivityUtils.isDestroy(context)) {
                Glide.with(context).clear(holder.iv);
            }
            holder.iv.setImageDrawable(null);
            holder.iv.setOnClickListener(null);
            return;
        }
        // Each cell gets an equal share of the screen width, e.g. 1080 px with 2 columns gives 540
        // px, used both for the cell height and for the requested image width.
        int spaceWidth = ScreenUtils.getScreenWidth() / data.getColumn();
        // 设置条目高度为ImageView的比例高度
        try {
            MicroViewUtil.setViewHeight(holder.itemView, spaceWidth, couponBean.getImage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Glide is skipped when the context's activity is destroyed, since loading into it would
        // fail.
        if (!ActivityUtils.isDestroy(context)) {
            Glide.with(context)
                    .load(AliOssPhotoUtils.limitWidthSize(couponBean.getImage(), spaceWidth))
                    .into(holder.iv);
        }
        // The status overlay is hidden on every bind; no code here ever makes it visible.
        holder.ivStatus.setVisibility(View.INVISIBLE);

        //处理ImageView点击事件
        holder.iv.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // The listener call is wrapped in the callback passed to GuestEngine, so whether
                // it runs depends on that engine; the second callback is empty.
                GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
                    if (fetchCouponListener != null) {
                        fetchCouponListener.onClickCoupon(couponBean);
                    }
                }, false, () -> {
                });
                // Click recording runs right after the GuestEngine call, whatever it decides.
                recordExViewClick(position, holder.itemView);
            }
        });

        // Exposure is keyed by the adapter position and the coupon bean.
        initExposure(position, couponBean, holder.itemView);
    }

    @Override
    public int getItemCount() {
        // Matches the empty check in onBindViewHolder so no position is bound past the list.
        return data != null && !CollectionUtils.isEmpty(data.getList()) ? data.getList().size() : 0;
    }
}

/*
 * Shows one "load more" row under a micro-page list and decides what a tap on it does. For
 * ordinary lists, the row shows while the bean allows more items. A tap asks the owning adapter to
 * load more, and the row then disappears. For the "actionListAI" type, the row waits for the
 * owning adapter's dataRequestComplete LiveData, which the constructor observes. A tap opens the
 * bean's more link and records a click.
 */
package com.ralvavan.niangaomama.micropage.component.loadmore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.micropage.BaseMicroActionListLoadMoreBean;
import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;
import com.dorrotor.base_lib.micropage.MicroImageBean;
import com.dorrotor.base_lib.utils.ColorsUtils;
import com.ralvavan.niangaomama.micropage.component.action_ai.MicroActionListAdapterAI;
import com.ralvavan.niangaomama.micropage.component.actionv2.MicroActionListBeanV2;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class MicroActionLoadMoreAdapter extends BaseMicroAdapter<BaseMicroComponentBean, MicroActionLoadMoreViewHolder> {

    /**
     * The list this row belongs to. For the "actionListAI" type it must be a
     * MicroActionListAdapterAI, because the constructor and getItemCount cast it.
     */
    public final BaseMicroAdapter baseMicroAdapter;
    public final boolean isActionListAI;


    public MicroActionLoadMoreAdapter(Context context, BaseMicroActionListLoadMoreBean microTypeBean, BaseMicroAdapter baseMicroAdapter) {
        super(context, microTypeBean);
        this.baseMicroAdapter = baseMicroAdapter;
        loadMoreBean = microTypeBean;
        isActionListAI = "actionListAI".equals(microTypeBean.getType());
        // Observing needs a LifecycleOwner context; with any other context no observer is added,
        // and nothing here refreshes the row when the data completes.
        if (isActionListAI && context instanceof LifecycleOwner) {
            // 数据全部回来后才做显示
            ((MicroActionListAdapterAI) baseMicroAdapter).dataRequestComplete.observe(((LifecycleOwner) context), aBoolean -> {
                if (aBoolean != null && aBoolean) {
                    notifyDataSetChanged();
                }
            });
        }
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        int bgDefaultColor = 0xFFF5F7FA;
        // The bean's border colour becomes the section background; when ColorsUtils cannot use it,
        // the opaque light grey 0xFFF5F7FA is used instead.
        linearLayoutHelper.setBgColor(ColorsUtils.parseColor(loadMoreBean.getBorderColor(), bgDefaultColor));
        layoutHelper = linearLayoutHelper;
        return layoutHelper;
    }


    @NonNull
    @Override
    public MicroActionLoadMoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.library_micro_layout_load_more, parent, false);
        return new MicroActionLoadMoreViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MicroActionLoadMoreViewHolder holder, int position) {
        MicroActionListBeanV2 finalBeanV = null;
        if (isActionListAI) {
            // The AI branch relies on the load-more bean being a MicroActionListBeanV2, and the
            // cast throws otherwise.
            MicroActionListBeanV2 beanV2 = (MicroActionListBeanV2) loadMoreBean;
            finalBeanV = beanV2;
            holder.tvLoadMore.setText("查看更多");
        }
        // This copy is never reassigned, so the anonymous listener below can capture it;
        // finalBeanV is assigned twice and could not be captured.
        MicroActionListBeanV2 finalBeanV1 = finalBeanV;
        holder.itemView.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                if (isActionListAI && finalBeanV1 != null) {
                    MicroImageBean imageBean = MicroNodeUtil.createLinkNode(finalBeanV1.getMoreLink(), "LINK");
                    MicroNodeUtil.onMicroImageClick(MicroActionLoadMoreAdapter.this, imageBean);
                    recordExViewClick(finalBeanV1.getPosition(), holder.itemView);
                } else {
                    // Ordinary lists: the next page is requested, and isShowMore makes
                    // getItemCount return 0, so the button disappears on this refresh.
                    baseMicroAdapter.loadMoreData();
                    isShowMore = true;
                    notifyDataSetChanged();
                }
            }
        });
        if (isActionListAI && finalBeanV != null) {
            initExposure(finalBeanV.getPosition(),
                    MicroNodeUtil.createMicroNodeSeeMore(finalBeanV.getMoreLink(), null), holder.itemView);
        }

    }


    private final BaseMicroActionListLoadMoreBean loadMoreBean;
    /**
     * Set by the first load-more tap and never reset here, so the first branch of getItemCount
     * stays closed afterwards.
     */
    public boolean isShowMore;

    @Override
    public int getItemCount() {
        // Example: showLoadMore and canShowMore true and not yet tapped gives 1. After a tap an
        // ordinary list gives 0. An AI list gives 1 only while dataRequestComplete holds true;
        // null or false gives 0.
        if (loadMoreBean.showLoadMore() && loadMoreBean.canShowMore() && !isShowMore) {
            return 1;
        } else {
            if (isActionListAI) {
                // 数据全部回来后才做显示
                Boolean aBoolean = ((MicroActionListAdapterAI) baseMicroAdapter).dataRequestComplete.getValue();
                return aBoolean != null && aBoolean ? 1 : 0;
            }
            return 0;
        }
    }

}

/*
 * Feeds a vlayout DelegateAdapter section as one vertical list: a baby summary header at position
 * 0, then one card per history report at positions 1..n, so adapter position p shows reportList
 * entry p - 1. Each card's view type depends on how many results its report holds, and each card
 * holder gets this adapter back as its SmoothToTopListener. When a card asks to open, the adapter
 * records it as the single open position. It then smooth scrolls that card to the top through the
 * shared layout manager and rebinds everything, so only that card is expanded.
 */
package com.dorrotor.evaluation.home.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.net.evaluation.EvHistoryReport;
import com.dorrotor.base_lib.net.evaluation.EvaBabyInfo;
import com.dorrotor.evaluation.home.EvaluationHomePresenter;
import com.dorrotor.evaluation.home.listener.SmoothToTopListener;
import com.dorrotor.evaluation.home.viewholder.EvBabyInfoViewHolder;
import com.dorrotor.evaluation.home.viewholder.EvReportOneViewHolder;
import com.dorrotor.evaluation.home.viewholder.EvReportTwoViewHolder;
import com.ralvavan.nicobox.R;

import java.util.List;

public class EvReportAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> implements SmoothToTopListener {
    public final Context context;
    private final VirtualLayoutManager vLayoutManager;
    private final EvaluationHomePresenter mPresenter;

    private final int REPORT_TYPE_TOP_BABY = 0;
    private final int REPORT_TYPE_ONE = 1;
    private final int REPORT_TYPE_TWO = 2;

    private EvaBabyInfo babyInfo;
    private boolean isShowChangeBaby;
    private List<EvHistoryReport> reportList;

    private LinearSmoothScroller smoothScroller;
    /**
     * Adapter position of the one expanded card. The default 1 opens the first report card on the
     * first bind, and position 0, the header, never matches a card.
     */
    private int openPosition = 1;

    public EvReportAdapter(Context context, VirtualLayoutManager vLayoutManager, EvaluationHomePresenter presenter) {
        this.context = context;
        this.vLayoutManager = vLayoutManager;
        this.mPresenter = presenter;
        initSmooth();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 always falls through to the header type, as does every position when no
        // reports are loaded. Otherwise position 3, for example, reads reportList.get(2) and gets
        // the two-report layout only if that entry holds more than one result.
        if (reportList != null && reportList.size() > 0){
            if (position > 0){
                if (reportList.get(position - 1).getReportList().size() > 1){
                    return REPORT_TYPE_TWO;
                }else {
                    return REPORT_TYPE_ONE;
                }
            }
        }
        return REPORT_TYPE_TOP_BABY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == REPORT_TYPE_TOP_BABY){
            View babyInfoView = LayoutInflater.from(context).inflate(R.layout.evaluation_home_item_babyinfo,parent,false);
            return new EvBabyInfoViewHolder(babyInfoView, mPresenter);
        }else if (viewType == REPORT_TYPE_ONE){
            View oneView = LayoutInflater.from(context).inflate(R.layout.evaluation_home_item_one_report,parent,false);
            return new EvReportOneViewHolder(oneView, this);
        }else if (viewType == REPORT_TYPE_TWO){
            View twoView = LayoutInflater.from(context).inflate(R.layout.evaluation_home_item_two_report,parent,false);
            return new EvReportTwoViewHolder(context, twoView, this);
        }
        View view = new View(context);
        return new EvReportOneViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Cards get their zero-based report index and entry through position - 1. A card is
        // expanded when its position equals openPosition and treated as last when its position
        // equals reportList.size(); with 4 reports, position 4 is the last card.
        if (holder instanceof EvBabyInfoViewHolder){
            ((EvBabyInfoViewHolder)holder).bindItem(babyInfo, isShowChangeBaby);
        }else if (holder instanceof EvReportOneViewHolder){
            ((EvReportOneViewHolder)holder).bindItem(position - 1,
                    reportList.get(position - 1),
                    position == openPosition,
                    position == reportList.size());
        }else if (holder instanceof EvReportTwoViewHolder){
            ((EvReportTwoViewHolder)holder).bindItem(position - 1,
                    reportList.get(position - 1),
                    position == openPosition,
                    position == reportList.size());
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so even a null list still shows the baby summary.
        return reportList != null ? reportList.size() + 1 : 1;
    }

    /**
     * Only stores the header data without notifying, so it appears on the next bind, such as the
     * one setData triggers.
     */
    public void setTopBabyData(EvaBabyInfo babyInfo, boolean isShowChangeBaby) {
        this.babyInfo = babyInfo;
        this.isShowChangeBaby = isShowChangeBaby;
    }

    public void setData(List<EvHistoryReport> reportList) {
        this.reportList = reportList;

        notifyDataSetChanged();
    }

    @Override
    public void smoothToTopPosition(int position) {
        if (vLayoutManager != null){
            // openPosition is set before the rebind so every card is rebound against the new
            // value: the previously opened card collapses and only the target expands.
            this.openPosition = position;
            //将需要展开的RV中的Item平滑定位到最顶部
            smoothScroller.setTargetPosition(position);
            vLayoutManager.startSmoothScroll(smoothScroller);
            notifyDataSetChanged();
        }
    }

    /**
     * 初始化平滑滚动器（滚动速度与顶部对齐）
     */
    private void initSmooth() {
        smoothScroller = new LinearSmoothScroller(context) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The return value is milliseconds per pixel. With the same density on both sides,
                // e.g. 3.0, this gives 0.03f * 3 / 3 = 0.03 ms, so a 1000 pixel scroll takes about
                // 30 ms.
                float scale = context.getResources().getDisplayMetrics().density;
                return 0.03f * scale / displayMetrics.density;
            }

            @Override
            protected int getVerticalSnapPreference() {
                // Aligns the target card's top with the list's top instead of scrolling only until
                // it becomes visible.
                return SNAP_TO_START;
            }
        };
    }

}

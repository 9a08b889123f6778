/*
 * Renders a time-limited-sale block as a single row in a vlayout list. bindData picks a session
 * that has not ended, then builds the session tab indicator, the countdown line and a two-column
 * goods grid for it. selectSessionIndex is the shared state: tab clicks change it and rebind the
 * countdown and grid, and the grid's span lookup reads it at layout time. Each bind replaces the
 * MicroLTBDataMonitor; its ticks refresh the countdown, and a session status change cancels it and
 * rebinds everything through notifyDataSetChanged. onDestroy also cancels the monitor.
 */
package com.ralvavan.niangaomama.micropage.component.limittimetobuy;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.base.lifecycle.NicoLifecycleObserver;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.constant.MainHomeTabKey;
import com.dorrotor.base_lib.exposure.bean.MicroPageExposureBean;
import com.dorrotor.base_lib.exposure.view.contract.ExViewContract;
import com.dorrotor.base_lib.micropage.IMicroNodeBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.MyGridLayoutManager;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.limittimetobuy.widget.LTBIndicatorNavigator;
import com.ralvavan.niangaomama.micropage.component.limittimetobuy.widget.LTBIndicatorTitleAdapter;
import com.ralvavan.niangaomama.micropage.component.limittimetobuy.widget.LTBIndicatorTitleInfo;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>微页面 - 组件 - 限时抢</p>
 */
public class MicroLTBAdapter extends BaseMicroAdapter<MicroLTBBean, MicroLTBViewHolder> implements NicoLifecycleObserver {

    //选中的时间段索引
    public int selectSessionIndex;

    //数据监控
    public MicroLTBDataMonitor monitor;

    /**
     * Kept across binds so the same instance is removed and re-added, which stops decorations from
     * stacking on the grid.
     */
    private MicroLTBSessionDecoration sessionDecoration;

    private final String originalWebUrl;
    /**
     * Empty means the URL has not been built yet; getMicroPageUrl fills it once and returns the
     * cached value afterwards.
     */
    private String microPageUrl = "";

    public MicroLTBAdapter(Context context, MicroLTBBean dataBean, String webUrl) {
        super(context, dataBean);
        // Starts on the last session that has started and not ended; this is -1 when none is
        // running, and bindData then corrects it.
        selectSessionIndex = dataBean.getIndexOfLastStartSession();
        originalWebUrl = webUrl;
        // Ties the adapter to the context's lifecycle, so onDestroy can cancel the countdown
        // monitor.
        bindLifecycle(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The background comes from countdownColor, with MicroLTBBean's fallback colour if parsing
        // fails.
        layoutHelper = new LinearLayoutHelper();
        ((LinearLayoutHelper) layoutHelper).setBgColor(data.getCountdownColorInt());
        return layoutHelper;
    }

    @Override
    public MicroLTBViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MicroLTBViewHolder(LayoutInflater.from(context).inflate(R.layout.library_micro_layout_limittimebuy, parent, false));
    }

    @Override
    public void onBindViewHolder(MicroLTBViewHolder holder, int position) {
        bindData(holder);
        dataMonitor(holder);
    }

    private void bindData(MicroLTBViewHolder holder) {
        // The row is GONE when there is no data, the list is empty, or every session has ended;
        // getItemCount also returns 0 in the last case.
        if (data != null && !CollectionUtils.isEmpty(data.getList()) && !data.isAllEnd()) {
            holder.itemView.setVisibility(View.VISIBLE);

            //检测当前选中的时间段是否已结束
            MicroLTBSessionBean selectSession = data.getSession(selectSessionIndex);
            //未找到指定时间段 或 时间段已结束
            if (selectSession == null || selectSession.isEnd()) {
                // Example: if the index is -1 and the sessions are [ended, upcoming],
                // getSession(-1) is null and the default index is 1, the first session not ended.
                int defaultSession = data.getIndexOfDefaultSession();
                if (defaultSession >= 0) {
                    selectSessionIndex = defaultSession;
                } else {
                    selectSessionIndex = 0;
                }
            }
            // The indicator, countdown and grid all read selectSessionIndex, so it must be
            // corrected before these calls.
            bindIndicator(holder);
            bindCountDown(holder);
            bindSession(holder);

            initExposure(-1, this.data, holder.itemView);
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * 指示器
     */
    private void bindIndicator(MicroLTBViewHolder holder) {
        if (data == null) {
            return;
        }
        int size = CollectionUtils.size(data.getList());
        List<LTBIndicatorTitleInfo> indicatorTitles = new ArrayList<>();
        // Only this session is labelled as in progress ("抢购中"); earlier sessions that started and
        // have not ended get "已开抢".
        int startIndex = data.getIndexOfLastStartSession();
        for (int i = 0; i < size; i++) {
            MicroLTBSessionBean sessionBean = data.getSession(i);
            // Ended sessions get no tab, so tab positions differ from list indices; sessionIndex
            // on each title maps back to the list.
            if (sessionBean == null || sessionBean.isEnd()) {
                continue;
            }
            LTBIndicatorTitleInfo titleInfo = new LTBIndicatorTitleInfo();
            titleInfo.selectedColor = data.getSelectionColorInt();
            titleInfo.title = TimeFormatterUtils.getLTBStartStr(sessionBean.getStartDate());
            titleInfo.sessionIndex = i;

            boolean isStart = sessionBean.isStart();
            boolean isLatest = startIndex == i;
            if (!isStart) {//即将开抢
                // Upcoming sessions get a grey summary. Example: [ended, started, started,
                // upcoming] gives tabs for sessions 1, 2 and 3, labelled 已开抢, 抢购中 and 即将开抢.
                titleInfo.summaryNormalColor = 0xFF999999;
            }
            titleInfo.summary = isStart ? (isLatest ? "抢购中" : "已开抢") : "即将开抢";
            indicatorTitles.add(titleInfo);
        }
        LTBIndicatorNavigator navigator = new LTBIndicatorNavigator(context);
        LTBIndicatorTitleAdapter titleAdapter = new LTBIndicatorTitleAdapter(indicatorTitles) {
            @Override
            public void onTitleClick(int index, int sessionIndex, String exReportExContent) {
                super.onTitleClick(index, sessionIndex, exReportExContent);
                // The index is a tab position. Scrolling and then selecting moves the highlight
                // directly, without a ViewPager driving it.
                holder.indicator.onPageScrolled(index, 0, 0);
                holder.indicator.onPageSelected(index);

                // Stores the list index rather than the tab position, because getSession works on
                // list indices.
                selectSessionIndex = sessionIndex;
                bindCountDown(holder);
                bindSession(holder);

                // Reports the click with the tapped title's exposure content.
                recordExViewClick(holder, exReportExContent);
            }
        };
        navigator.setAdapter(titleAdapter);
        holder.indicator.setNavigator(navigator);
        // Converts the selected list index into its tab position for the first highlight.
        int position = titleAdapter.findPosition(selectSessionIndex);
        holder.indicator.onPageSelected(position);
    }

    /**
     * 时间
     */
    public void bindCountDown(MicroLTBViewHolder holder) {
        if (data == null) {
            return;
        }
        MicroLTBSessionBean sessionBean = data.getSession(selectSessionIndex);
        if (sessionBean == null) {
            return;
        }

        //特殊倒计时（该场次未开抢）
        if (!sessionBean.isStart()) {
            // A session that has not started shows fixed text with no countdown info.
            holder.countDown.setText("提前了解更多好物", null, 0xFF6B3A3A);
            return;
        }

        //普通倒计时
        spanCountdownTime(holder, sessionBean.getEndDate());
    }

    private void spanCountdownTime(MicroLTBViewHolder holder, long endDate) {
        // Computes the time remaining until the session's endDate for the countdown view.
        TimeFormatterUtils.CountDownInfo countDownInfo = TimeFormatterUtils.spanCountdownTime(endDate, false);
        holder.countDown.setText("距结束仅剩", countDownInfo, 0xFF222222);
    }

    /**
     * 场次
     */
    public void bindSession(MicroLTBViewHolder holder) {
        if (data == null) {
            return;
        }
        MicroLTBSessionBean sessionBean = data.getSession(selectSessionIndex);
        if (sessionBean == null) {
            return;
        }
        //场次
        MicroLTBSessionRecyclerAdapter sessionAdapter = new MicroLTBSessionRecyclerAdapter(context, sessionBean, this);
        // Passing this lets clicks and records on child items go through this adapter, including
        // the recordYieldTrace override below.
        sessionAdapter.setMicroNodeRecord(this);

        MyGridLayoutManager layoutManager = new MyGridLayoutManager(context, 2);
        // Items for which isOneColumn is true span both columns, and the others take one of two.
        // The lookup reads the current selection each time it is asked.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                MicroLTBSessionBean session = data.getSession(selectSessionIndex);
                if (session != null && session.isOneColumn(position)) {
                    return 2;
                }
                return 1;
            }
        });
        layoutManager.setScrollEnabled(false);//禁止微页面内滚动
        holder.rvList.setLayoutManager(layoutManager);
        if (sessionDecoration == null) {
            sessionDecoration = new MicroLTBSessionDecoration(sessionBean);
        } else {
            sessionDecoration.setSession(sessionBean);
        }
        // Removing before adding keeps exactly one copy of the decoration when the grid is
        // rebound.
        holder.rvList.removeItemDecoration(sessionDecoration);
        holder.rvList.addItemDecoration(sessionDecoration);
        holder.rvList.setAdapter(sessionAdapter);

    }

    /**
     * The old monitor is cancelled first so only one monitor per adapter drives the holder.
     */
    private void dataMonitor(MicroLTBViewHolder holder) {
        if (monitor != null) {
            monitor.cancel();
            monitor = null;
        }
        if (data == null || data.isAllEnd()) {
            return;
        }
        monitor = new MicroLTBDataMonitor(data, holder) {
            @Override
            public void onSessionStatusChange(MicroLTBBean microLTBBean) {
                // Cancelling before notifyDataSetChanged means the rebind's dataMonitor starts a
                // fresh monitor for the new session statuses.
                if (monitor != null) {
                    monitor.cancel();
                    monitor = null;
                }
                notifyDataSetChanged();//更新数据
            }

            @Override
            protected void onTimeTik(MicroLTBViewHolder holder) {
                bindCountDown(holder);
            }
        };
        monitor.start();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        NicoLifecycleObserver.super.onDestroy(owner);
        // Any exception from cancel is printed and swallowed, so destroy always completes.
        try {
            if (monitor != null) {
                monitor.cancel();
                monitor = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The block is a single row while any session has not ended.
        if (data == null || data.isAllEnd()) {
            return 0;
        }
        return 1;
    }

    @Override
    public void recordYieldTrace(int childIndex, IMicroNodeBean childBean) {
        // Encodes the selected session into the child index. Example: selected session 2 and child
        // 5 give (2+1)*100+5 = 305.
        childIndex = (selectSessionIndex + 1) * 100 + childIndex;//记录时 - 当前选中的时间段
        super.recordYieldTrace(childIndex, childBean);
    }

    public String getMicroPageUrl() {
        // Built once; later calls reuse the cached string.
        if (microPageUrl.isEmpty()) {
            microPageUrl = originalWebUrl;

            // A positive pageType replaces the web URL with the H5 URL for pageId, and adds a tab
            // parameter when a tab key exists for that type.
            if (pageType > 0) {
                microPageUrl = AppUrlAddress.getMicroPageH5Url(String.valueOf(pageId));

                String tabKey = MainHomeTabKey.getTabKeyByAppType(pageType);
                if (!tabKey.isEmpty()) {
                    microPageUrl = Uri.parse(microPageUrl).buildUpon().appendQueryParameter("tab", tabKey).toString();
                }
            }

            // Both parameters are always appended, after any tab parameter, for example
            // ...?tab=k&showOpenAppBar=1&channelCodeMall=msrltx.
            microPageUrl = Uri.parse(microPageUrl).buildUpon()
                    .appendQueryParameter("showOpenAppBar", "1")
                    .appendQueryParameter("channelCodeMall", "msrltx")//来源渠道统计
                    .toString();
        }
        return microPageUrl;
    }

    public void recordExViewClick(MicroLTBViewHolder holder, String exReportExContent) {
        if (holder.itemView instanceof ExViewContract) {
            // The shared builder is changed only for this report; restoring the content afterwards
            // keeps later exposure reports on the original value.
            MicroPageExposureBean.Builder exposureBuilder = ((ExViewContract) holder.itemView).getViewData();
            String originalStr = exposureBuilder.getExposure_content();

            exposureBuilder.setExposure_content(exReportExContent);//更改content
            recordExViewClick(-1, holder.itemView);//重新上报点击
            exposureBuilder.setExposure_content(originalStr);//还原content
        }
    }
}

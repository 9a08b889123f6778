/*
 * Renders one collapsible history-report card: a colored header row with the age and a report
 * count, and an expandable body with a five-axis radar and a paged result view. Opening goes
 * through the SmoothToTopListener, which scrolls the card to the top and rebinds the list with
 * this card as the open one. Closing only hides the body locally. The radar and the pager stay in
 * step through two callbacks: tapping a radar axis turns the pager to that page, and turning the
 * pager selects the matching radar button.
 */
package com.dorrotor.evaluation.home.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.evaluation.EvHistoryReport;
import com.dorrotor.base_lib.net.evaluation.EvResultListBean;
import com.dorrotor.base_lib.net.evaluation.EvaluationResult;
import com.dorrotor.base_lib.utils.ColorsUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.evaluation.home.listener.SmoothToTopListener;
import com.dorrotor.evaluation.listener.RadarViewListener;
import com.dorrotor.evaluation.listener.ViewPagerChangeListener;
import com.dorrotor.evaluation.widget.EvViewPagerGroup;
import com.dorrotor.evaluation.widget.RadarGroupClickableView;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class EvReportOneViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, RadarViewListener, ViewPagerChangeListener {
    private final SmoothToTopListener listener;

    private final RelativeLayout rootCard;
    private final LinearLayout topllReport;
    private final TextView tvReportAge;
    private final TextView tvReportNum;
    private final ImageView ivReportArrow;
    private final RadarGroupClickableView bottomRadarGroup;
    private final View bottomCardView;
    private final EvViewPagerGroup viewPagers;
    private final LinearLayout bottomPointers;

    /**
     * Holds the expanded state last applied by openCard, so a click knows whether to open or
     * close.
     */
    private boolean isOpened;

    public EvReportOneViewHolder(View itemView, SmoothToTopListener listener) {
        super(itemView);
        this.listener = listener;
        rootCard = itemView.findViewById(R.id.root_card);
        topllReport = itemView.findViewById(R.id.ll_report_top);
        tvReportAge = itemView.findViewById(R.id.tv_report_age);
        tvReportNum = itemView.findViewById(R.id.tv_report_num);
        ivReportArrow = itemView.findViewById(R.id.iv_report_arrow);
        bottomRadarGroup = itemView.findViewById(R.id.radar_report_bottom);
        bottomCardView = itemView.findViewById(R.id.card_report_bottom);
        viewPagers = itemView.findViewById(R.id.viewpagers);
        bottomPointers = itemView.findViewById(R.id.pointers_report_bottom);
        initListener();
    }

    private void initListener() {
        tvReportNum.setOnClickListener(this);
        ivReportArrow.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_report_num || view.getId() == R.id.iv_report_arrow){
            // A closed card does not expand itself here. The listener's rebind later calls
            // bindItem with isOpened true, and getLayoutPosition gives the header-inclusive
            // position that the adapter compares with its bind positions.
            if (listener != null && !isOpened){
                listener.smoothToTopPosition(getLayoutPosition());
            }
            if (isOpened){
                openCard(false);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void bindItem(int position, EvHistoryReport evHistoryReport, boolean isOpened, boolean isLast) {
        if (evHistoryReport == null) {
            return;
        }
        // Applied on every bind because holders are recycled, so a card reused from an expanded
        // slot is reset to this item's state.
        openCard(isOpened);

        setRandomColors(position);
        //设置月龄
        tvReportAge.setText(evHistoryReport.getMonthAgeStr());
        RecyclerView.LayoutParams layoutParams =(RecyclerView.LayoutParams) rootCard.getLayoutParams();

        Context context = itemView.getContext();
        // The last card gets a 60 dp bottom margin so the list ends with space below it. All other
        // cards keep 15 dp sides and no vertical margin.
        if (isLast){
            layoutParams.setMargins(ScreenUtils.dp2px(context,15),ScreenUtils.dp2px(context,0),ScreenUtils.dp2px(context,15),ScreenUtils.dp2px(context,60));
        }else {
            layoutParams.setMargins(ScreenUtils.dp2px(context,15),ScreenUtils.dp2px(context,0),ScreenUtils.dp2px(context,15),ScreenUtils.dp2px(context,0));
        }
        List<EvResultListBean> reportList = evHistoryReport.getReportList();
        // The adapter gives this holder only reports with at most one result, so the count text is
        // fixed and only the first result is shown.
        if (reportList != null && reportList.size() > 0) {
            tvReportNum.setText("1个测评报告");
            EvResultListBean evResultListBean = reportList.get(0);
            if (evResultListBean != null){
                // The score order sets the axis order: sports, action, cognize, language,
                // sociality, as indexes 0 to 4. These are the positions exchanged with the pager
                // in radarViewClick and viewPagerChange.
                List<Integer> radarDatas = new ArrayList<>(5);
                radarDatas.add(evResultListBean.getSportsScore());
                radarDatas.add(evResultListBean.getActionScore());
                radarDatas.add(evResultListBean.getCognizeScore());
                radarDatas.add(evResultListBean.getLanguageScore());
                radarDatas.add(evResultListBean.getSocialityScore());
                bottomRadarGroup.setData(radarDatas, this, 12);
                List<EvaluationResult> datas = evResultListBean.getResult();
                // The pager is filled only when there are exactly five results, one page per radar
                // axis; otherwise it is not updated on this bind.
                if (datas != null && datas.size() > 0 && datas.size() == 5){
                    viewPagers.setDatasAndPointers(datas,radarDatas,bottomPointers, this);
                }
            }
        }
    }

    /**
     * 打开/关闭 卡片
     */
    private void openCard(boolean isOpened){
        this.isOpened = isOpened;
        // The radar, the result pager card and the page pointers are shown or hidden together, and
        // the arrow icon flips to match.
        if (isOpened){
            bottomRadarGroup.setVisibility(View.VISIBLE);
            bottomCardView.setVisibility(View.VISIBLE);
            bottomPointers.setVisibility(View.VISIBLE);
            ivReportArrow.setImageResource(R.drawable.base_arrow_up_white);
        }else {
            bottomRadarGroup.setVisibility(View.GONE);
            bottomCardView.setVisibility(View.GONE);
            bottomPointers.setVisibility(View.GONE);
            ivReportArrow.setImageResource(R.drawable.base_arrow_down_white);
        }
    }

    /**
     * 按位置设置背景颜色和雷达选中颜色
     */
    private void setRandomColors(int position) {
        //设置背景颜色
        topllReport.setBackgroundResource(ColorsUtils.evaluationBgColors[position % 4]);
        // position % 4 cycles through the first four entries of both arrays, e.g. report index 5
        // uses entry 1, so the header background and the radar highlight share the same slot.
        bottomRadarGroup.setSelectedColor(ColorsUtils.evaluationTextColors[position % 4]);
    }

    @Override
    public void radarViewClick(int position) {
        // The radar axis index is used directly as the pager page.
        viewPagers.setCurrentItem(position);
    }

    @Override
    public void viewPagerChange(int position) {
        // Keeps the radar highlight on the axis that matches the visible page.
        bottomRadarGroup.setSelectButton(position);
    }
}

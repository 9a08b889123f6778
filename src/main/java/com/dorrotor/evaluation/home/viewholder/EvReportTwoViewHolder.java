/*
 * Binds one history entry holding two evaluation reports into a card that can fold and unfold.
 * bindItem sets the fold state, a colour style from the position, the age text and the list
 * margins. It then fills a radar chart, a date and five scores for each of the first two reports,
 * plus a trend icon for each dimension comparing them. The holder keeps the two bound reports and
 * the open flag so onClick can later fold the card or ask the listener to scroll, or open the
 * result page of the report whose button was tapped.
 */
package com.dorrotor.evaluation.home.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.evaluation.EvHistoryReport;
import com.dorrotor.base_lib.net.evaluation.EvResultListBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ColorsUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.evaluation.home.listener.SmoothToTopListener;
import com.dorrotor.evaluation.widget.ColorFulSocreViewRound;
import com.dorrotor.evaluation.widget.RadarView;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the four tappable views, so onClick tells them apart by view
 * id.
 */
public class EvReportTwoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final Context context;
    private final RelativeLayout rootCard;
    private final SmoothToTopListener listener;
    /**
     * The reports shown in the left and right halves, taken by bindItem from the first and second
     * list entries and read by onClick to pick the navigation target; they stay null until a list
     * with at least two entries has been bound.
     */
    private EvResultListBean reportBean1 = null;
    private EvResultListBean reportBean2 = null;
    /**
     * Mirrors the visibility of the two bottom sections; only openCard writes it, and onClick
     * reads it to choose between folding the card and asking the listener to scroll.
     */
    private boolean isOpened;//是否展开


    // header
    private final LinearLayout topllReport;

    // top
    private final RadarView radarView1;
    private final TextView radarTvTime1;
    private final TextView  radarBotton1;
    private final ColorFulSocreViewRound left1;
    private final ColorFulSocreViewRound left2;
    private final ColorFulSocreViewRound left3;
    private final ColorFulSocreViewRound left4;
    private final ColorFulSocreViewRound left5;
    private final RadarView radarView2;

    private final TextView  radarTvTime2;
    private final TextView  radarBotton2;
    private final ColorFulSocreViewRound right1;
    private final ColorFulSocreViewRound right2;
    private final ColorFulSocreViewRound right3;
    private final ColorFulSocreViewRound right4;
    private final ColorFulSocreViewRound right5;
    /**
     * Trend icons in the same dimension order as the score lists built in bindItem, so one index
     * addresses both.
     */
    private final List<ImageView> trendImages;

    // bottom
    private final TextView tvReportAge;
    private final TextView tvReportNum;
    private final ImageView ivReportArrow;
    private final View bottomReportTwo;
    private final RelativeLayout bottomReportScore;


    public EvReportTwoViewHolder(Context context, View itemView, SmoothToTopListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;

        rootCard = itemView.findViewById(R.id.root_card);

        //头部
        topllReport = itemView.findViewById(R.id.ll_report_top);

        // top
        radarView1 = itemView.findViewById(R.id.radar_view1);
        radarTvTime1 = itemView.findViewById(R.id.radar_tv_age1);
        radarBotton1 = itemView.findViewById(R.id.radar_botton1);
        left1 = itemView.findViewById(R.id.left_socre1);
        left2 = itemView.findViewById(R.id.left_socre2);
        left3 = itemView.findViewById(R.id.left_socre3);
        left4 = itemView.findViewById(R.id.left_socre4);
        left5 = itemView.findViewById(R.id.left_socre5);

        radarView2 = itemView.findViewById(R.id.radar_view2);
        radarTvTime2 = itemView.findViewById(R.id.radar_tv_age2);
        radarBotton2 = itemView.findViewById(R.id.radar_botton2);
        right1 = itemView.findViewById(R.id.right_socre1);
        right2 = itemView.findViewById(R.id.right_socre2);
        right3 = itemView.findViewById(R.id.right_socre3);
        right4 = itemView.findViewById(R.id.right_socre4);
        right5 = itemView.findViewById(R.id.right_socre5);

        ImageView trend1 = itemView.findViewById(R.id.trend1);
        ImageView trend2 = itemView.findViewById(R.id.trend2);
        ImageView trend3 = itemView.findViewById(R.id.trend3);
        ImageView trend4 = itemView.findViewById(R.id.trend4);
        ImageView trend5 = itemView.findViewById(R.id.trend5);
        // The add order must match the order scores are added in bindItem, because the trend loop
        // uses the same index for icon and score.
        trendImages = new ArrayList<>(5);
        trendImages.add(trend1);
        trendImages.add(trend2);
        trendImages.add(trend3);
        trendImages.add(trend4);
        trendImages.add(trend5);

        // bottom
        tvReportAge = itemView.findViewById(R.id.tv_report_age);
        tvReportNum = itemView.findViewById(R.id.tv_report_num);
        ivReportArrow = itemView.findViewById(R.id.iv_report_arrow);
        bottomReportTwo = itemView.findViewById(R.id.ll_report_two);
        bottomReportScore = itemView.findViewById(R.id.rl_report_bottom);

        // Runs last because it needs tvReportNum, ivReportArrow and both radar buttons to be found
        // already.
        initListener();
    }

    private void initListener() {
        tvReportNum.setOnClickListener(this);
        ivReportArrow.setOnClickListener(this);
        radarBotton1.setOnClickListener(this);
        radarBotton2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_report_num
                || v.getId() == R.id.iv_report_arrow) {
            // While closed, the holder does not open itself here; it only hands its current layout
            // position to the listener.
            if (listener != null && !isOpened) {
                listener.smoothToTopPosition(getLayoutPosition());
            }
            // While open, the same tap folds the card, hiding both bottom sections and turning the
            // arrow down.
            if (isOpened) {
                openCard(false);
            }
        }else if(v.getId() == R.id.radar_botton1 ){
            // Null until a two-report list was bound, in which case the tap does nothing but the
            // tracking call.
            if (reportBean1 != null){
                ARouterEx.Evaluation.skipToEvaluationReportResult(reportBean1.getId()).navigation();
            }
        }else if(v.getId() == R.id.radar_botton2 ){
            if (reportBean2 != null){
                ARouterEx.Evaluation.skipToEvaluationReportResult(reportBean2.getId()).navigation();
            }
        }

        // Reported for every click, including ones that match none of the ids above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void bindItem(int position, EvHistoryReport reportBean, boolean isFirstCard, boolean isLast) {

        // A null entry leaves every view as the previous bind set it.
        if (reportBean == null) {
            return;
        }

        //bottom 1 默认展开第一项
        openCard(isFirstCard);

        //0 四个颜色轮换
        setRandomColors(position);

        //bottom 2 月龄
        tvReportAge.setText(reportBean.getMonthAgeStr());

        //margin
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) rootCard.getLayoutParams();
        // The last card gets a 60dp bottom margin and the others none, with 15dp on both sides and
        // 0 on top; both branches set all four values so a recycled holder cannot keep the last
        // card's bottom margin.
        if (isLast) {
            lp.setMargins(ScreenUtils.dp2px(context
                    , 15), ScreenUtils.dp2px(context
                    , 0), ScreenUtils.dp2px(context
                    , 15), ScreenUtils.dp2px(context
                    , 60));
        } else {
            lp.setMargins(ScreenUtils.dp2px(context
                    , 15), ScreenUtils.dp2px(context
                    , 0), ScreenUtils.dp2px(context
                    , 15), ScreenUtils.dp2px(context
                    , 0));
        }

        List<EvResultListBean> list = reportBean.getReportList();

        // Everything below needs two reports; with a null or one-entry list the method stops after
        // the fold state, colours, age and margins, and the report fields and top views keep what
        // they held before.
        if (list == null || list.size() <= 1) {
            return;
        }

        //top2 个测评底部
        tvReportNum.setText("2个测评报告");

        //top1
        reportBean1 = list.get(0);
        //top2
        reportBean2 = list.get(1);

        // The add order sets the dimension order shared by the radar, the five score views and the
        // trend icons: sports, action, cognize, language, sociality.
        List<Integer> itemBeans1 = null;
        if (reportBean1 != null){
            itemBeans1 = new ArrayList<>(5);
            itemBeans1.add(reportBean1.getSportsScore());
            itemBeans1.add(reportBean1.getActionScore());
            itemBeans1.add(reportBean1.getCognizeScore());
            itemBeans1.add(reportBean1.getLanguageScore());
            itemBeans1.add(reportBean1.getSocialityScore());
            //雷达
            radarView1.setData(itemBeans1, true,true, false);
            //时间
            radarTvTime1.setText(reportBean1.getSubmitDay());
            //分数
            left1.setSocre(itemBeans1.get(0),false);
            left2.setSocre(itemBeans1.get(1),false);
            left3.setSocre(itemBeans1.get(2),false);
            left4.setSocre(itemBeans1.get(3),false);
            left5.setSocre(itemBeans1.get(4),false);
        }

        List<Integer> itemBeans2 = null;
        if (reportBean2 != null){
            itemBeans2 = new ArrayList<>(5);
            itemBeans2.add(reportBean2.getSportsScore());
            itemBeans2.add(reportBean2.getActionScore());
            itemBeans2.add(reportBean2.getCognizeScore());
            itemBeans2.add(reportBean2.getLanguageScore());
            itemBeans2.add(reportBean2.getSocialityScore());
            //雷达
            radarView2.setData(itemBeans2, true,true, false);
            //时间
            radarTvTime2.setText(reportBean2.getSubmitDay());
            //分数
            right1.setSocre(itemBeans2.get(0),true);
            right2.setSocre(itemBeans2.get(1),true);
            right3.setSocre(itemBeans2.get(2),true);
            right4.setSocre(itemBeans2.get(3),true);
            right5.setSocre(itemBeans2.get(4),true);
        }

        //trend
        if (itemBeans1 != null && itemBeans2 != null && itemBeans1.size() == 5){
            for( int i=0 ; i<itemBeans1.size(); i++) {
                int value1 = itemBeans1.get(i);
                int value2 = itemBeans2.get(i);
                if (value1 > value2){
                    trendImages.get(i).setImageResource(R.drawable.evaluation_score_down);
                }else if (value1 == value2){
                    trendImages.get(i).setImageResource(R.drawable.evaluation_score_same);
                }else {
                    trendImages.get(i).setImageResource(R.drawable.evaluation_score_up);
                }
            }
        }
    }


    /**
     * 设置颜色
     */
    private void setRandomColors(int position) {
        //上半部分背景
        topllReport.setBackgroundResource(ColorsUtils.evaluationBgColors[position % 4]);
        //文字颜色
        radarBotton1.setTextColor(ContextCompat.getColor(context, ColorsUtils.evaluationTextColors[position % 4]));
        // Background and both button text colours use index position % 4, so positions 2 and 6
        // share index 2 and the cards cycle through four styles.
        radarBotton2.setTextColor(ContextCompat.getColor(context, ColorsUtils.evaluationTextColors[position % 4]));
    }

    /**
     * true 展开 false  关闭
     */
    private void openCard(boolean isOpened) {
        // The flag, both sections and the arrow icon are always set together here, so isOpened
        // cannot differ from what is shown.
        this.isOpened = isOpened;
        if (isOpened) {
            //展开
            bottomReportTwo.setVisibility(View.VISIBLE);
            bottomReportScore.setVisibility(View.VISIBLE);
            ivReportArrow.setImageResource(R.drawable.base_arrow_up_white);
        } else {
            //关闭
            bottomReportTwo.setVisibility(View.GONE);
            bottomReportScore.setVisibility(View.GONE);
            ivReportArrow.setImageResource(R.drawable.base_arrow_down_white);
        }
    }
}
